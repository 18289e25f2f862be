/*
 * Sends a local file's bytes as the body of a POST to upload.php under a base URL, and returns the
 * server's reply as one string. uploadImage keeps the connection, streams, byte counts and reply
 * text in fields, so they hold the last upload's state and calls on one instance overwrite each
 * other.
 */
package com.veltavia.imageIO;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadImageFromFS {
    private HttpURLConnection httpUrlConnection;
    private OutputStream outputStream;
    private BufferedInputStream fileInputStream;
    private BufferedReader serverReader;
    /**
     * totalBytes is what available() reported when the file was opened; bytesTransferred counts
     * bytes written and ends equal to totalBytes.
     */
    int totalBytes, bytesTransferred;
    String response, serverResponse;
    
    public UploadImageFromFS() {
        response = "";
        serverResponse = "";
    }
    
    public static void main(String[] args) throws IOException {
        UploadImageFromFS upload = new UploadImageFromFS();
        
        upload.uploadImage("http://localhost", "input/logo1");
    }
    
    
    public String uploadImage(String uploadURL, String uploadImageLocOnFS) throws IOException {
        httpUrlConnection = (HttpURLConnection) new URL(uploadURL + "/upload.php").openConnection();
        
        httpUrlConnection.setDoOutput(true);
        httpUrlConnection.setRequestMethod("POST");
        
        // The body is the file's raw bytes, with no form fields or multipart boundaries around
        // them.
        outputStream = httpUrlConnection.getOutputStream();
        try {
            fileInputStream = new BufferedInputStream(new FileInputStream(uploadImageLocOnFS));
            
            totalBytes = fileInputStream.available();
            
            for(int i = 0; i < totalBytes; i++) {
                outputStream.write(fileInputStream.read());
                bytesTransferred = i + 1;
            }
            // The request body is closed before the response is read, so the POST is complete when
            // the reply is requested.
            outputStream.close();
            
            serverReader = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream()));
            
            serverResponse = "";
            // readLine strips line terminators, so a reply of "a" and "b" on two lines becomes
            // "ab".
            while((response = serverReader.readLine()) != null) {
                serverResponse = serverResponse + response;
            }
        } finally {
            // the streams are closed also when the upload fails
            outputStream.close();
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            if (serverReader != null) {
                serverReader.close();
            }
        }
        
        return serverResponse;
    }
    
}
