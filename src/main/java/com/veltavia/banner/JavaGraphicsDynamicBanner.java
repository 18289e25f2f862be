/*
 * Draws a banner in memory with Java 2D and writes it as a PNG into the folder given by
 * setOutputDirectory. createBanner builds a background, then adds each layer in turn: logo, main
 * ad image, wrapped product name, price and buy button. Each layer is placed using the coordinates
 * in ImageMetaData, and each step takes the previous step's image. The file name comes from the
 * input's output image name, and the method returns the file's absolute path.
 */
package com.veltavia.banner;

import com.veltavia.db.ImageMetaData;
import com.veltavia.util.ImageUtil;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class JavaGraphicsDynamicBanner extends BannerCreationUtil implements
		DynamicBanner {

	/**
	 * Null until setOutputDirectory is called; createBanner uses it to build the file path.
	 */
	private File outputDir;

	public void setOutputDirectory(File out) {
		this.outputDir = out;
	}

	public String createBanner(ImageMetaData im, ImageInput input) {
		File outputfile = null;

		try {
			BufferedImage background = createBackGround(input, im);

			// The crop width and height are end minus start, e.g. a logo from x 10 to 110 gives a
			// width of 100.
			BufferedImage croppedLogoArea = ImageUtil.cropImage(background,
					toInt(im.getLogoImage().getStartXCoordinate()),
					toInt(im.getLogoImage().getStartYCoordinate()),
					toInt(im.getLogoImage().getEndXCoordinate())
							- toInt(im.getLogoImage().getStartXCoordinate()),
					toInt(im.getLogoImage().getEndYCoordinate())
							- toInt(im.getLogoImage().getStartYCoordinate()));

			// The logo is placed inside the cropped area according to the gravity from the
			// metadata, then that area is pasted back at the logo's start point.
			BufferedImage logoInArea = ImageUtil.insertImageInBanner(ImageUtil
					.read(im.getLogoInfo().getLogoLocation()),
					croppedLogoArea, im.getLogoInfo().getLogoGravity());

			BufferedImage bannerWithLogo = ImageUtil.insertImageInBanner(logoInArea, background,
					toInt(im.getLogoImage().getStartXCoordinate()),
					toInt(im.getLogoImage().getStartYCoordinate()));

			// Add main ad image
			int[] mainImageResize = imageRectangleDimensions(im.getAdImage()
					.getImageStartCoordinate(), im.getAdImage()
					.getImageEndCoordinate());

			BufferedImage resizedAdImage = ImageUtil.resize(ImageUtil.read(input
					.getAdImage()), mainImageResize[0], mainImageResize[1]);
			
			// Trimming takes place after the resize, so the trimmed image can be smaller than the
			// slot; it is centred in the slot next.
			BufferedImage trimmedAdImage = ImageUtil.trim(resizedAdImage);
			BufferedImage croppedImageArea = ImageUtil.cropImage(bannerWithLogo,
					toInt(im.getAdImage().getStartXCoordinate()), toInt(im
							.getAdImage().getStartYCoordinate()),
					toInt(im.getAdImage().getEndXCoordinate())
							- toInt(im.getAdImage().getStartXCoordinate()),
					toInt(im.getAdImage().getEndYCoordinate())
							- toInt(im.getAdImage().getStartYCoordinate()));

			BufferedImage insertImageInCroppedArea = ImageUtil.insertImageInBanner(
					trimmedAdImage, croppedImageArea, ImageUtil.GRAVITY_CENTER);

			BufferedImage bannerWithAdImage = ImageUtil.insertImageInBanner(
					insertImageInCroppedArea, bannerWithLogo, toInt(im.getAdImage()
							.getStartXCoordinate()), toInt(im.getAdImage()
							.getStartYCoordinate()));

			// The last argument is the width the text wraps to, taken as text end X minus start X.
			BufferedImage bannerWithText = ImageUtil.drawWrappedTextInBanner(bannerWithAdImage, input
					.getProductName(), im.getTextInfo().getTextFont(), im
					.getTextInfo().getTextFontSize(), toInt(im.getText()
					.getStartXCoordinate()), toInt(im.getText()
					.getStartYCoordinate()), toInt(im.getText()
					.getEndXCoordinate())
					- toInt(im.getText().getStartXCoordinate()));

			// The price colour is decoded from the metadata string, and the price text gets a
			// maximum width of end X minus start X.
			BufferedImage bannerWithPrice = ImageUtil.drawTextInBanner(bannerWithText, input.getPrice(),
					toInt(im.getPrice().getStartXCoordinate()), toInt(im
							.getPrice().getStartYCoordinate()), ImageUtil
							.decode(im.getPriceInfo().getPriceColor()), im
							.getPriceInfo().getPriceFontSize(),
					toInt(im.getPrice().getEndXCoordinate())
							- toInt(im.getPrice().getStartXCoordinate()), im
							.getPriceInfo().getPriceFont());

			// The button is drawn at the size given by imageRectangle, e.g. "20x200" to "120x240"
			// gives "100x40", and is pasted at the button's start point.
			BufferedImage buyButton = ImageUtil.createBuyButton(im.getBuyInfo()
					.getBuyText(), ImageUtil.decode(im.getBuyInfo()
					.getBuyBackGroundColor()), ImageUtil.decode(im
					.getBuyInfo().getBuyTextColor()), im.getBuyInfo()
					.getBuyFont(), imageRectangle(im.getBuyButton()
					.getImageStartCoordinate(), im.getBuyButton()
					.getImageEndCoordinate()));

			BufferedImage bannerWithBuyButton = ImageUtil.insertImageInBanner(buyButton, bannerWithPrice,
					toInt(im.getBuyButton().getStartXCoordinate()), toInt(im
							.getBuyButton().getStartYCoordinate()));

			// The output folder and the name are joined with "/" into a .png path.
			outputfile = new File(this.outputDir + "/" + input.getOutputImageName() + ".png");

			ImageIO.write(bannerWithBuyButton, "png", outputfile);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Some Error while creating banner");
		}

		return outputfile.getAbsolutePath();
	}

	/**
	 * Produces a background of the banner size, e.g. "300x250" gives a 300 by 250 image.
	 */
	public BufferedImage createBackGround(ImageInput input, ImageMetaData imd)
			throws IOException {

		BufferedImage result = null;

		if (imd.getBackgroundInfo().isUseBackGroundImage()) {

			// The background image is re-encoded as JPEG at the metadata quality into a temporary
			// file.
			String modifiedImageLocation = ImageQuality.getImageQuality(imd
					.getBackgroundInfo().getBackGroundImage(), imd
					.getBackgroundInfo().getBackGroundImageQuality());

			BufferedImage im = ImageUtil.read(modifiedImageLocation);
			// The temporary JPEG is deleted as soon as it has been read.
			new File(modifiedImageLocation).delete();
			result = ImageUtil.resize(im, getCrossX(input.getBannerSize()),
					getCrossY(input.getBannerSize()));
		} else {
			// Without a background image, a plain RGB canvas is filled entirely with the decoded
			// background colour.
			result = new BufferedImage(
					getCrossX(input.getBannerSize()),
					getCrossY(input.getBannerSize()),
					BufferedImage.TYPE_INT_RGB);
			final Graphics2D g = result.createGraphics();
			g.setColor(ImageUtil.decode(imd.getBackgroundInfo()
					.getBackGroundColor()));
			g.fillRect(0, 0, result.getWidth(), result.getHeight());

		}

		return result;
	}
}
