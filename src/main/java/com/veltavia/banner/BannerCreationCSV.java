/*
 * Renders one banner from per-template metadata read from a CSV file, either from the command line
 * (main) or as a configured bean. main calls initialize to create the output folder, then
 * getBannerMetaData, constructInput and generateBanner, timing that last call. generateBanner has
 * a DynamicBanner write the image, then returns its local path or uploads it and deletes the local
 * file.
 */
package com.veltavia.banner;

import com.veltavia.db.ImageMetaData;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.springframework.core.io.Resource;

public class BannerCreationCSV extends BannerCreationUtil implements
		BannerCreation {

	/**
	 * Null until the first getBannerMetaData call, then reused for every later call.
	 */
	private Map<AdvertiserTemplates, ImageMetaData> bannerMetaData;

	public BannerCreationCSV() {

	}

	public BannerCreationCSV(String inputCSV, String outputDir, boolean localOrUrl) {
		this.inputCSV = inputCSV;
		this.outputDir = outputDir;
		this.localOrURL = localOrUrl;
	}

	public static void main(String[] args) throws IOException {

		// With fewer than nine arguments the usage text is printed and nothing is created.
		if (args.length < 9) {
			System.out
					.println("Usage: java -jar bannerservice.jar <banner.csv>"
							+ " <outputdir> <FS/URL> <advertiser> <template> <bannersize> <mainImage> <price> <productname>");
			return;
		}

		// Only "FS", in any letter case, selects local images; any other value makes
		// generateBanner upload the result.
		boolean isImageLocal = args[2].equalsIgnoreCase("FS");

		BannerCreationCSV bannerCreator = new BannerCreationCSV(args[0], args[1], isImageLocal);
		bannerCreator.initialize();

		Map<AdvertiserTemplates, ImageMetaData> imd = bannerCreator
				.getBannerMetaData();

		DynamicBanner banner = new JavaGraphicsDynamicBanner();
		ImageInput input;

		// constructInput takes the product name (args[8]) before the main image (args[6]) and
		// price (args[7]).
		input = constructInput(args[3], Integer.parseInt(args[4]), args[5], args[8], args[6], args[7],isImageLocal);
		long start = new Date().getTime();
		bannerCreator.generateBanner(imd, banner, input);
		long end = new Date().getTime();
		// Prints the end time, the start time and the elapsed milliseconds.
		System.out.println(end + " " + start + " " + (end - start));
	}

	public boolean initialize() {

		File dir = new File(getOutputDir());
		if (!dir.exists()) {
			System.out.println("The directory " + getOutputDir()
					+ " does not exists. Creating output directory");
			// mkdirs also creates missing parent folders; the method returns true in every case.
			dir.mkdirs();
			System.out.println(dir.getAbsolutePath());
		}

		return true;
	}

	public Map<AdvertiserTemplates, ImageMetaData> getBannerMetaData()
			throws IOException {

		if (bannerMetaData == null) {
			// Read once; changing inputCSV after this does not reload the map.
			bannerMetaData = ImageMetaData.getMetaData(getInputCSV());
		}

		return bannerMetaData;

	}
	
	private String outputDir;

	public String getOutputDir() {
		return outputDir;
	}

	public void setOutputDir(String outputDir) {
		this.outputDir = outputDir;
	}

	public void setOutputDirResource(Resource dir) {

		try {
			// Spring's Resource.getFile throws IOException when the resource has no file-system
			// location, which is reported here as an IllegalArgumentException.
			this.outputDir = dir.getFile().getAbsolutePath();
		} catch (IOException e) {
			throw new IllegalArgumentException("Output directory " + dir + " is not a file system folder", e);
		}
	}

	private String inputCSV;
	
	public String getInputCSV() {
		return inputCSV;
	}

	public void setInputCSV(String inputCSV) {
		this.inputCSV = inputCSV;
	}

	public void setInputCSVResource(Resource inputCSV) {

		try {
			this.inputCSV = inputCSV.getFile().getAbsolutePath();
		} catch (IOException e) {
			throw new IllegalArgumentException("Input CSV " + inputCSV + " is not a file", e);
		}
	}

	/**
	 * True means images are local files and the banner stays on disk; false means the banner is
	 * uploaded.
	 */
	private boolean localOrURL;
	
	@Override
	public boolean areImagesLocal() {

		return localOrURL;
	}

	public void setLocalOrURL(boolean localOrURL) {
		this.localOrURL = localOrURL;
	}

	@Override
	public String generateBanner(
			Map<AdvertiserTemplates, ImageMetaData> imd,
			DynamicBanner banner, ImageInput input) throws IOException {
		// The output folder must be set before createBanner, which builds the output file path
		// from it.
		banner.setOutputDirectory(new File(this.getOutputDir()));
		// Map.get returns null when no entry matches the advertiser, template and size key, and
		// that null is passed to createBanner.
		String bannerUrl = banner.createBanner(
				imd.get(new AdvertiserTemplates(input.getAdvertiser(), input
						.getTemplate(), input.getBannerSize())), input);

		if (!areImagesLocal()) {
			// The upload runs before cleanup, so if it throws, the local file is kept.
			String url = uploadBannerToWebServer(bannerUrl);
			cleanup(bannerUrl);
			System.out.println("Banner uploaded to output/" + url);
			return url;
		} else {

			return bannerUrl;
		}
	}

}
