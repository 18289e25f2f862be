// Stand-in for the Rackspace Cloud Files client (not on Maven Central): see README, "Stand-ins".
package com.rackspacecloud.client.cloudfiles;

import org.apache.http.HttpException;

public class FilesException extends HttpException {

    public FilesException(String message) {
        super(message);
    }
}
