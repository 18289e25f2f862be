/*
 * Loads master data into the database from a CSV file. The first row must hold one cell naming the
 * resource type; start reads it and hands the same reader to one loader, which turns every
 * remaining row into an entity by fixed column position and saves it through that entity's DAO.
 * Each row is saved as it is read, so rows before a failure stay stored. Failures inside start are
 * logged rather than thrown.
 */
package com.veltavia.util;

import au.com.bytecode.opencsv.CSVReader;

import com.veltavia.dao.BannerHtmlTemplateDao;
import com.veltavia.dao.CampaignDao;
import com.veltavia.dao.CategoryDao;
import com.veltavia.dao.PixelDao;
import com.veltavia.db.BannerHtmlTemplate;
import com.veltavia.db.Campaign;
import com.veltavia.db.Category;
import com.veltavia.db.PixelObj;
import com.veltavia.db.PixelType;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImportDBMaster {

	private static Logger log = LoggerFactory
			.getLogger(ImportDBMaster.class);

	private String fileName;

    /**
     * Expects exactly two arguments: the first is ignored and the second is the CSV path; with any
     * other count fileName stays unset.
     */
    public ImportDBMaster(String[] args) {
        if (args.length != 2) {
            System.out.println("Format is: --import  <fileName>.csv");
            log.info("Imporper number of arguments.");
        } else {
        	log.info("Importing into the database.");
            fileName = args[1];
        }
    }

    public void start(){
    	// try-with-resources closes the CSV reader however the import ends.
    	try (CSVReader reader = new CSVReader(new FileReader(fileName))) {
			// readNext returns null on an empty file; the resulting exception is logged by the
			// catch below.
			String[] nextLine = reader.readNext();
            
            if(nextLine.length == 1){
            	DBResources resType = DBResources.fromString(nextLine[0]);
            	
            	switch (resType) {
				case PixelDB:
					loadPixel(reader);
					break;
				case CampaignDB:
					loadCampaign(reader);
					break;
				case CategoryDB:
					loadCategory(reader);
					break;
				case TemplateDB:
					loadTemplates(reader);
					break;
				default :
					break;
				}
            }else{
            	log.error("We are expecting the following headers.");
            	log.error("ResourceName");
            }
		} catch (Exception ex) {
			log.error("Error while reading the file: ", ex);
		} 
    }
    
    /**
     * Columns: 0 campaign id, 1 pixel id, 2 name, 3 domain. A shorter row throws out of the loop
     * and ends the import.
     */
    private void loadCampaign(CSVReader reader) throws IOException {
        Campaign campObj;
        String[] nextLine = null;
        while ((nextLine = reader.readNext()) != null) {
            campObj = new Campaign();
            campObj.setCampaignId(nextLine[0]);
            campObj.setPixelId(nextLine[1]);
            campObj.setCampaignName(nextLine[2]);
            campObj.setDomainName(nextLine[3]);

            CampaignDao.INSTANCE().save(campObj);
        }

    }

    /**
     * Reads columns 0 to 5 of each row, so rows need at least six cells.
     */
    private static void loadPixel(CSVReader reader) throws IOException{
    	PixelObj pixelObj;
        String[] nextLine = null;
        while ((nextLine = reader.readNext()) != null) {
            pixelObj = new PixelObj();
            pixelObj.setPixelId(nextLine[0]);
            pixelObj.setCampaignID(nextLine[1]);
            pixelObj.setDomainName(nextLine[2]);
            pixelObj.setCallPixelJS(nextLine[3]);
            pixelObj.setPiggybackCall(nextLine[4]);
            pixelObj.setPixelType(PixelType.fromString(nextLine[4]));
            pixelObj.setPiggybackCall(nextLine[5]);

            PixelDao.INSTANCE().save(pixelObj);
        }
    }
    
    /**
     * Only column 0, the category name, is used.
     */
    private static void loadCategory(CSVReader reader) throws IOException {
        Category catObj;
        String[] nextLine = null;
        while ((nextLine = reader.readNext()) != null) {
            catObj = new Category();
            catObj.setCategoryName(nextLine[0]);
            
            CategoryDao.INSTANCE().save(catObj);
        }
    }

    /**
     * Rows need eighteen cells (0 to 17); column 3 is a file path whose contents become the HTML
     * template.
     */
    private static void loadTemplates(CSVReader reader) throws IOException{
    	String[] nextLine = null;
        while ((nextLine = reader.readNext()) != null) {
        	 BannerHtmlTemplate template = new BannerHtmlTemplate();
        	 
        	 template.setAdvertiserSiteId(nextLine[0]);
        	 template.setCampaignId(nextLine[1]);
        	 template.setBannerSize(nextLine[2]);
        	 template.setHtmlTemplate(readFileAsString(nextLine[3]));
        	 template.setLandingUrl(nextLine[4]);
        	 template.setProductImageUrl(nextLine[5]);
        	 template.setProductName(nextLine[6]);
        	 template.setOldPrice(nextLine[7]);
        	 template.setNewPrice(nextLine[8]);
        	 template.setBuyButtonImageUrl(nextLine[9]);
        	 template.setNewImageUrl(nextLine[10]);
        	 template.setLogoImageUrl(nextLine[11]);
        	 template.setTagImageUrl(nextLine[12]);
        	 template.setLogoImageUrlPlaceHolder(nextLine[13]);
        	 template.setNewImagePlaceHolder(nextLine[14]);
        	 template.setTagImageUrlPlaceHolder(nextLine[15]);
        	 template.setBuyButtonImageUrlPlaceholder(nextLine[16]);
        	 template.setDiscount(nextLine[17]);
        	 
        	 System.out.println(template);
        	 
        	 BannerHtmlTemplateDao.instance.save(template);
         }
    }
    
    /**
     * Reads the file in 1024-char chunks using the platform's default charset.
     */
    private static String readFileAsString(String filePath) throws IOException {
        StringBuffer fileData = new StringBuffer(5000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[] buf = new char[1024];
        int numRead = 0;
        while ((numRead = reader.read(buf)) != -1) {
        	String readData = String.valueOf(buf, 0, numRead);
            fileData.append(readData);
            buf = new char[1024];
        }
        reader.close();
        return fileData.toString();
    }
 
	/**
	 * Runs a pixel import with a fixed path; the first array element only fills the ignored first
	 * argument.
	 */
	public static void main(String args[]){
    	String[] ag = {"test", "DBData/PixelDB.csv"};
    	ImportDBMaster pxlImport = new ImportDBMaster(ag);
    	pxlImport.start();
    }

}
