package com.veltavia.catalog.util;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;
import com.mongodb.gridfs.GridFS;
import com.mongodb.gridfs.GridFSDBFile;
import com.mongodb.gridfs.GridFSInputFile;
import com.veltavia.common.Constants;
import com.veltavia.dao.WebsiteDao;
import com.veltavia.db.DBAttachment;
import com.veltavia.db.Item;
import com.veltavia.db.WebsiteDB;
import com.veltavia.service.ImageMetaInfo;
import com.veltavia.util.ConfigProperties;
import com.veltavia.util.MongoDB;
import com.rackspacecloud.client.cloudfiles.FilesAuthorizationException;
import com.rackspacecloud.client.cloudfiles.FilesClient;
import com.rackspacecloud.client.cloudfiles.FilesException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.http.HttpException;
import org.bson.types.ObjectId;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class has functions which saves Image information to the database
 * Called from catalogDBUtility functions
 * 
 */

public class ImageDBUtil {
	// Used to save images to MongoDB database.
	private static GridFS gridStore = null;
	
	// Used to save/update images to cloud files
	private static FilesClient client = null;

	// This mapping is used to identify which CDN URL
	// has to be saved against the particular site along
	// with site name.
	private static HashMap<String, String> urlAndCDNURLMap = null;
	
	// This mapping is used to identify which site's
	// container to store the image to.
	// The key is the site and the value is the
	// container name.
	private static HashMap<String, String> urlAndContainerNameMap = null;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ImageDBUtil.class);

	/**
	 * 
	 * @param configFilePath
	 * @throws FilesAuthorizationException
	 * @throws FilesException
	 * @throws IOException
	 * @throws HttpException
	 */
	public static void init(String configFilePath)
			throws FilesAuthorizationException, FilesException, IOException,
			HttpException {

		// Loads the configuration before any other step of init.
		ConfigProperties.initialize(configFilePath);
		
		List<WebsiteDB> listOfWebsiteDBs = new WebsiteDao().getWebsiteDBInfo();
		
		client = new FilesClient();
		// Login must come before any container call below.
		client.login();
		
		urlAndCDNURLMap = new HashMap<String, String>();
		urlAndContainerNameMap = new HashMap<String, String>();
		
		for(WebsiteDB wDB : listOfWebsiteDBs)
		{
			String siteURL = wDB.getSiteName();
			String containerName = wDB.getBannerContainerName();
			
			// Containers are created only when missing, so running init again reuses them.
			if (!client.containerExists(containerName)) {
				client.createContainer(containerName);
			}
			
			String cdnURL = client.getCDNContainerInfo(containerName).getCdnURL();
			// The trailing '/' lets a file name be appended directly when building a CDN URL, so
			// ".../abc" becomes ".../abc/".
			if (!cdnURL.endsWith("/")) { // Check if the URL is properly formatted,
											// i.e. we have a '/' at the end.
				cdnURL = cdnURL + "/";
			}
            // Both maps are keyed by site name. Later look-ups must pass that same value as the
            // site.
            urlAndCDNURLMap.put(siteURL, cdnURL);
            urlAndContainerNameMap.put(siteURL, containerName);
		}

        // GridFS is set last. saveImage and the CDN upload both need it, so they work only after
        // init completes.
        gridStore = new GridFS(MongoDB.getDB(Constants.catalogDBName),Constants.imageCollectionName);
	}

	/**
	 * 
	 * @param imgURL
	 * @return This function stores image of an item to the database and get the
	 *         path frm where the image is saved
	 * @throws IOException
	 * @throws FilesException 
	 * @throws HttpException 
	 * @throws MalformedURLException 
	 */
	public static DBAttachment saveImage(String siteURL,String imgURL) throws MalformedURLException, IOException, FilesException, HttpException 
	{
		URL urlObj = new URL(imgURL);
		InputStream in = urlObj.openStream();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			int curByte;
			// The whole image is held in memory, because it is decoded and then stored from the
			// same bytes.
			while ((curByte = in.read()) != -1) {
				bos.write(curByte);
			}
		} finally {
			in.close();
		}
		bos.flush();
		byte[] data = bos.toByteArray();
		if (bos != null) {
			bos.close();
		}
		
		// The name is the last path segment and the extension is the text after its last dot.
		// "x/photo.large.jpg" gives "photo.large.jpg" and "jpg". A name without a dot yields the
		// whole name as extension.
		String[] tmpStrs = imgURL.split("/");
		String imgName = tmpStrs[tmpStrs.length-1];
		tmpStrs = imgName.split("\\.");
		String extension = tmpStrs[tmpStrs.length-1];
		
        // Decoding comes before any storage, so undecodable data throws without writing to GridFS
        // or the cloud container.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
        if (image == null) {
            throw new IOException("Not an image: " + imgURL);
        }
        GridFSInputFile localFile = gridStore.createFile(data);
        localFile.setContentType("Image");
        localFile.setFilename(imgName);
        localFile.save();
        
        DBAttachment attachment = new DBAttachment();
        // The id must be set before the file path is built, since the upload looks the GridFS file
        // up by this id.
        attachment.setId(localFile.getId().toString());
        attachment.setMimeType("Image")
		          .setImageURL(imgURL)
		          .setFileName(imgName)
		          .setExtension(extension)
		          .setHeight(image.getHeight())
		          .setWidth(image.getWidth())
		          .setFilePath(getCDNUrlOfSavedImage(siteURL, attachment));
		
        return attachment;       
	}

	/**
	 * 
	 * @param item
	 * @return This function saves all Attachments of an item to the database
	 */
	public static List<ImageMetaInfo> saveDBAttachmentsOfItem(Item item) 
	{
		List<ImageMetaInfo> listOfImgInfo = new ArrayList<ImageMetaInfo>();
		// The first failure ends the loop. The list then holds only the images before it, which is
		// why callers compare its size with the attachment count.
		try
		{
			List<DBAttachment> dbattachments = item.getAttachmentList();
			for (DBAttachment dbattachment : dbattachments)
			{
				// Only attachments without a file path are uploaded. The resulting URL is written
				// back onto the attachment.
				if(dbattachment.getFilePath() == null || dbattachment.getFilePath().isEmpty())
				{
					dbattachment.setFilePath(getCDNUrlOfSavedImage(item.getItemSiteID(),  dbattachment));
				}
				ImageMetaInfo metaInfoObj = new ImageMetaInfo();
				metaInfoObj.setFileName(dbattachment.getFileName())
						   .setExtension(dbattachment.getExtension())
						   .setFilePath(dbattachment.getFilePath())
						   .setHeight(dbattachment.getHeight())
						   .setWidth(dbattachment.getWidth());
				listOfImgInfo.add(metaInfoObj);	
			}
		}
		catch (Exception ex)
		{
			
			LOGGER.error(ex.getMessage(), ex);
		}
		return listOfImgInfo;
	}

	
	/**
	 * 
	 * @param dbattachment
	 * @return this function returns the CDN URL at where the image is store
	 * @throws FilesException
	 * @throws IOException
	 * @throws HttpException 
	 */
	private static String getCDNUrlOfSavedImage(String siteID,DBAttachment dbattachment) throws FilesException, IOException, HttpException 
	{
		String cdnUrl = null;
		DBObject query = new BasicDBObject();
		// The id must be a valid ObjectId string. get(0) throws when no stored file matches.
		query.put("_id", new ObjectId(dbattachment.getId()));
		GridFSDBFile file = gridStore.find(query).get(0);
		String fileName = file.getFilename();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		file.writeTo(stream);
		byte[] byteArr = stream.toByteArray();

		Map<String, String> map = new HashMap<String, String>();
		// The object is named after the stored file name, so its CDN URL is the site's CDN base
		// plus that name.
		client.storeObject(urlAndContainerNameMap.get(siteID), byteArr, "image", fileName, map);
		
		stream.close();
		cdnUrl = urlAndCDNURLMap.get(siteID) + fileName;
		return cdnUrl;
	}
	
}
