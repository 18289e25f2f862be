// Stand-in for the Rackspace Cloud Files client (not on Maven Central): see README, "Stand-ins".
package com.rackspacecloud.client.cloudfiles;

public class FilesAuthorizationException extends FilesException {

    public FilesAuthorizationException(String message) {
        super(message);
    }
}
