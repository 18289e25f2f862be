/*
 * Holds one embedded attachment record (image URL, file name, MIME type, extension, pixel height
 * and width, file path) with setters that return the object for chaining. It also has a flat text
 * form, so an attachment can sit inside a plain string value. toString joins the fields as
 * comma-separated key=value pairs, each value passed through toKeyValue. getAttachmentFromString
 * splits that text back and decodes each value with fromKeyValue. A field added to the class needs
 * adding to both methods, or it is lost in the round trip.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

@Embedded
public class DBAttachment {
	@Id
	private String id;
	@Property private String imageURL;
	@Property private String fileName;
	@Property private String mimeType;
	@Property private String extension;
	@Property private int height;
	@Property private int width;
	@Property private String filePath;

	public String getId() {
		return id;
	}
	/**
	 * Unlike the other setters this returns void, so the parser sets id in its own statement
	 * before the chain.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public String getImageURL() {
		return imageURL;
	}
	public DBAttachment setImageURL(String imageURL) {
		this.imageURL = imageURL;
		return this;
	}
	public String getMimeType() {
		return mimeType;
	}
	public DBAttachment setMimeType(String mimeType) {
		this.mimeType = mimeType;
		return this;
	}
	public String getFileName() {
		return fileName;
	}
	public DBAttachment setFileName(String fileName) {
		this.fileName = fileName;
		return this;
	}
	public String getExtension() {
		return extension;
	}
	public DBAttachment setExtension(String extension) {
		this.extension = extension;
		return this;
	}
	public int getHeight() {
		return height;
	}
	public DBAttachment setHeight(int height) {
		this.height = height;
		return this;
	}
	public int getWidth() {
		return width;
	}
	public DBAttachment setWidth(int width) {
		this.width = width;
		return this;
	}
	public String getFilePath() {
		return filePath;
	}
	public DBAttachment setFilePath(String filePath) {
		this.filePath = filePath;
		return this;
	}
	public String toString(){
		// Field order is free, since parsing looks keys up by name; height and width are ints, so
		// they are never null and always carry a value. For example, an imageURL of "a,b" is
		// written as "imageURL=a%2Cb".
		String str=toKeyValue("id",id)+","+toKeyValue("imageURL",imageURL)+","+toKeyValue("fileName",fileName)+","+toKeyValue("mimeType",mimeType)+","+toKeyValue("extension",extension)+","+toKeyValue("height",height)+","+toKeyValue("width",width)+","+toKeyValue("filePath",filePath);
		return str;
	}
	// One pair of the comma-separated key=value form: the value is URL-encoded, so that it may
	// hold ',', '=' and '#'; a null value is written as the key alone.
	public static String toKeyValue(String key,Object value){
		return value==null ? key : key+"="+URLEncoder.encode(String.valueOf(value),StandardCharsets.UTF_8);
	}
	// The value of a pair split at its first '=', as toKeyValue() wrote it.
	public static String fromKeyValue(String[] keyvalues){
		return keyvalues.length>1 ? URLDecoder.decode(keyvalues[1],StandardCharsets.UTF_8) : null;
	}
	// Parses the comma-separated key=value form produced by toString().
	public static DBAttachment getAttachmentFromString(String str){
		DBAttachment attachment=new DBAttachment();
		// Splitting at every ',' only works because toKeyValue encoded any comma inside a value.
		String[] tmpStr=str.split(",");
		HashMap<String,String> map=new HashMap<String,String>();
		for(int index=0;index<tmpStr.length;index++){
			// A null field was written as the bare key, which gives a one-element array that
			// fromKeyValue maps back to null.
			String[] keyvalues=tmpStr[index].split("=", 2);
			map.put(keyvalues[0],fromKeyValue(keyvalues));
		}
		attachment.setId(map.get("id"));
		// Integer.parseInt throws NumberFormatException if the height or width key is absent,
		// because map.get then returns null.
		attachment.setImageURL(map.get("imageURL")).setFileName(map.get("fileName")).setMimeType(map.get("mimeType")).setExtension(map.get("extension")).setHeight(Integer.parseInt(map.get("height"))).setWidth(Integer.parseInt(map.get("width"))).setFilePath(map.get("filePath"));
		return attachment;
	}
}
