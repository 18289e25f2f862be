// Stand-in for the Rackspace Cloud Files client (not on Maven Central): see README, "Stand-ins".
package com.rackspacecloud.client.cloudfiles;

public class FilesCDNContainer {

    private final String cdnURL;

    FilesCDNContainer(String cdnURL) {
        this.cdnURL = cdnURL;
    }

    public String getCdnURL() {
        return cdnURL;
    }
}
