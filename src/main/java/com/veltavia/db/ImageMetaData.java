/*
 * Keeps the stored layout record for one banner: start/end pairs for the logo, main image, text,
 * price and buy button, plus style groups for price, text, background, buy button and logo. Each
 * record is keyed by an advertiser/template/banner-size triple. getMetaData reads a CSV file that
 * has a header row, builds one record per data row, and returns the records in a map keyed by that
 * triple. The accessors only store and return references; nothing is derived from them after
 * loading.
 */
package com.veltavia.db;

import com.csvreader.CsvReader;
import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.veltavia.banner.AdvertiserTemplates;
import com.veltavia.input.BackgroundInfo;
import com.veltavia.input.BuyInfo;
import com.veltavia.input.LogoInfo;
import com.veltavia.input.PriceInfo;
import com.veltavia.input.TextInfo;

import java.io.IOException;
import java.util.HashMap;

import org.bson.types.ObjectId;

/**
 * getMetaData never sets id, so records built there carry none.
 */
@Entity
public class ImageMetaData {
	@Id
	private ObjectId id;
	@Embedded
	private ImageProperty logoImage;
	@Embedded
	private ImageProperty adImage;
	@Embedded
	private ImageProperty text;
	@Embedded
	private ImageProperty price;
	@Embedded
	private ImageProperty buyButton;
	@Embedded
	private AdvertiserTemplates adt;
	/**
	 * getPriceInfo and setPriceInfo read and write this field.
	 */
	@Embedded
	private PriceInfo priecInfo;
	@Embedded
	private TextInfo textInfo;
	@Embedded
	private BackgroundInfo backgroundInfo;
	@Embedded
	private BuyInfo buyInfo;
	@Embedded
	private LogoInfo logoInfo;

	/**
	 * Only id, logoImage, adImage and text are printed, and the output ends with an empty
	 * "bannerType=" entry.
	 */
	@Override
	public String toString() {
		return "ImageMetaData [id=" + id + ", logoImage=" + logoImage
				+ ", adImage=" + adImage + ", text=" + text + ", bannerType="
				+ "]";
	}

	public ImageProperty getBuyButton() {
		return buyButton;
	}

	public void setBuyButton(ImageProperty buyButton) {
		this.buyButton = buyButton;
	}

	public ImageProperty getPrice() {
		return price;
	}

	public void setPrice(ImageProperty price) {
		this.price = price;
	}

	public ImageProperty getLogoImage() {
		return logoImage;
	}

	public void setLogoImage(ImageProperty logoImage) {
		this.logoImage = logoImage;
	}

	public ImageProperty getAdImage() {
		return adImage;
	}

	public void setAdImage(ImageProperty adImage) {
		this.adImage = adImage;
	}

	public ImageProperty getText() {
		return text;
	}

	public void setText(ImageProperty text) {
		this.text = text;
	}

	public static HashMap<AdvertiserTemplates, ImageMetaData> getMetaData(String csvFile) throws IOException {
		System.out.println("Reading File "+csvFile);
		// The reader is closed in the finally block, so a row that fails to parse still releases
		// the file.
		CsvReader bannerDetails = new CsvReader(csvFile);
		// 20 is only the initial capacity; the map grows as rows are added.
		HashMap<AdvertiserTemplates, ImageMetaData> list = new HashMap<AdvertiserTemplates, ImageMetaData>(20);
		try {
			// The header row must be read first, so that get(name) can find columns by header
			// name; column order in the file does not matter.
			bannerDetails.readHeaders();
			while (bannerDetails.readRecord()) {
				String logoStart = bannerDetails.get("logostart");
				String logoEnd = bannerDetails.get("logoend");
				String mainImageStart = bannerDetails.get("imagestart");
				String mainImageEnd = bannerDetails.get("imageend");
				String textStart = bannerDetails.get("textstart");
				String textEnd = bannerDetails.get("textend");
				String bannerSize = bannerDetails.get("bannersize");
				String advertiser = bannerDetails.get("advertiser");
				// A blank or non-numeric template cell makes Integer.parseInt throw
				// NumberFormatException. That ends the whole read, and no map is returned. The
				// same holds for the other parseInt columns below.
				int template = Integer.parseInt(bannerDetails.get("template"));

				String priceStart = bannerDetails.get("pricestart");
				String priceEnd = bannerDetails.get("priceend");
				String buybuttonstart = bannerDetails.get("buybuttonstart");
				String buybuttonend = bannerDetails.get("buybuttonend");

				ImageMetaData imgMD = new ImageMetaData();
				// Start and end cells are passed on as raw strings; no parsing happens here.
				imgMD.setLogoImage(new ImageProperty(logoStart, logoEnd));
				imgMD.setAdImage(new ImageProperty(mainImageStart, mainImageEnd));
				imgMD.setText(new ImageProperty(textStart, textEnd));

				imgMD.setPrice(new ImageProperty(priceStart, priceEnd));
				imgMD.setBuyButton(new ImageProperty(buybuttonstart, buybuttonend));
			
				PriceInfo priceInfo = new PriceInfo();
				priceInfo.setPriceColor(bannerDetails.get("pricecolor"));
				priceInfo.setPriceFont(bannerDetails.get("pricefont"));
				priceInfo.setPriceFontSize(Integer.parseInt(bannerDetails.get("pricefontsize")));
			
				TextInfo textInfo=new TextInfo();
				textInfo.setTextBackGroundColor(bannerDetails.get("textbackgroundcolor"));
				textInfo.setTextColor(bannerDetails.get("textcolor"));
				textInfo.setTextFont(bannerDetails.get("textfont"));
				textInfo.setTextFontSize(Integer.parseInt(bannerDetails.get("textfontsize")));
			
				BackgroundInfo backgroundInfo=new BackgroundInfo();
				backgroundInfo.setBackGroundColor(bannerDetails.get("backgroundcolor"));
				backgroundInfo.setBackGroundImage(bannerDetails.get("backgroundimage"));
				backgroundInfo.setBackGroundImageQuality(Integer.parseInt(bannerDetails.get("backgroundimagequality")));
				// Only the exact text "Y" turns the background image on; "y", "yes" or an empty
				// cell give false.
				backgroundInfo.setUseBackGroundImage(bannerDetails.get("useBackGroundImage").equals("Y"));
			
				BuyInfo buyInfo=new BuyInfo();
				buyInfo.setBuyBackGroundColor(bannerDetails.get("buybackgroundcolor"));
				buyInfo.setBuyFont(Integer.parseInt(bannerDetails.get("buyfont")));
				buyInfo.setBuyText(bannerDetails.get("buytext"));
				buyInfo.setBuyTextColor(bannerDetails.get("buytextcolor"));
			
				LogoInfo logoInfo=new LogoInfo();
				logoInfo.setLogoGravity(bannerDetails.get("logogravity"));
				logoInfo.setLogoLocation(bannerDetails.get("logoimage"));
			
				imgMD.setPriceInfo(priceInfo);
				imgMD.setTextInfo(textInfo);
				imgMD.setBackgroundInfo(backgroundInfo);
				imgMD.setBuyInfo(buyInfo);
				imgMD.setLogoInfo(logoInfo);
			
				// The advertiser, template number and banner size together form the map key.
				AdvertiserTemplates adt = new AdvertiserTemplates(advertiser,template, bannerSize);
				imgMD.setAdt(adt);

				// HashMap.put replaces the value of a key equal to adt, so when two rows have
				// equal keys the later row wins.
				list.put(adt, imgMD);
			}
		} finally {
			bannerDetails.close();
		}
		System.out.println("Reading Over");
		return list;
	}

	public LogoInfo getLogoInfo() {
		return logoInfo;
	}

	public void setLogoInfo(LogoInfo logoInfo) {
		this.logoInfo = logoInfo;
	}

	public AdvertiserTemplates getAdt() {
		return adt;
	}

	public void setAdt(AdvertiserTemplates adt) {
		this.adt = adt;
	}

	public PriceInfo getPriceInfo() {
		return priecInfo;
	}

	public void setPriceInfo(PriceInfo priceInfo) {
		this.priecInfo = priceInfo;
	}

	public TextInfo getTextInfo() {
		return textInfo;
	}

	public void setTextInfo(TextInfo textInfo) {
		this.textInfo = textInfo;
	}

	public BackgroundInfo getBackgroundInfo() {
		return backgroundInfo;
	}

	public void setBackgroundInfo(BackgroundInfo backgroundInfo) {
		this.backgroundInfo = backgroundInfo;
	}

	public BuyInfo getBuyInfo() {
		return buyInfo;
	}

	public void setBuyInfo(BuyInfo buyInfo) {
		this.buyInfo = buyInfo;
	}
}
