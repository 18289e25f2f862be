// Stand-in for the Rackspace Cloud Files client (not on Maven Central): see README, "Stand-ins".
// Containers are folders under cdn/ in the run directory, stored objects are files in them,
// and a container's CDN URL is its folder's file: URL.
package com.rackspacecloud.client.cloudfiles;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

public class FilesClient {

    private final File root = new File("cdn");

    public boolean login() {
        return root.isDirectory() || root.mkdirs();
    }

    public boolean containerExists(String container) {
        return new File(root, container).isDirectory();
    }

    public void createContainer(String container) throws FilesException {
        if (!new File(root, container).mkdirs()) {
            throw new FilesException("Could not create container " + container);
        }
    }

    public FilesCDNContainer getCDNContainerInfo(String container) throws FilesException {
        if (!containerExists(container)) {
            throw new FilesException("No such container " + container);
        }
        return new FilesCDNContainer(new File(root, container).getAbsoluteFile().toURI().toString());
    }

    public void storeObject(String container, byte[] obj, String contentType, String name,
            Map<String, String> metadata) throws IOException, FilesException {
        if (container == null || !containerExists(container)) {
            throw new FilesException("No such container " + container);
        }
        Files.write(new File(new File(root, container), name).toPath(), obj);
    }
}
