/*
 * Downloads the resource at a URL byte by byte into a local file named after the URL's last path
 * segment, and returns that file's path; an empty URL returns an empty string with no download.
 */
package com.veltavia.imageIO;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageURLDownload {

    public static void main(String[] args) throws IOException {
        String url = "http://localhost/input/logo1";
        getImages(url, "output");
    }

    
    static public String getImages(String imageUrl, String imageDir) throws IOException {
        if(imageUrl.equals("")) {
            return "";
        }
        
        URL url = new URL(imageUrl);

        String imageLocation = imageDir + imageUrl.substring(imageUrl.lastIndexOf("/"), imageUrl.length());
        try (InputStream in = url.openStream();
                OutputStream out = new BufferedOutputStream(new FileOutputStream(imageLocation))) {
            for (int b; (b = in.read()) != -1;) {
                out.write(b);
            }
        }
        return imageLocation;
    }
}
