package com.veltavia.banner;

import com.veltavia.util.ImageUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class ImageQuality {

	/**
	 * Writes the image (a file path or an http URL) re-encoded as JPEG at the
	 * given quality (0 to 100) to a temporary file and returns that file's location;
	 * the caller deletes the file once it has read it.
	 */
	public static String getImageQuality(String image, int quality) throws IOException {
		BufferedImage source = ImageUtil.read(image);
		if (source == null) {
			throw new IOException("Can't read image " + image);
		}
		// The JPEG writer needs an image without alpha. Drawing onto an RGB copy drops
		// transparency, and transparent pixels become black.
		BufferedImage rgb = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
		rgb.createGraphics().drawImage(source, 0, 0, null);

		File out = File.createTempFile("background", ".jpg");
		// The standard JDK always registers a JPEG writer; without one, next() throws.
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpg").next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		// The 0 to 100 scale maps to ImageIO's 0.0 to 1.0, e.g. 75 becomes 0.75.
		param.setCompressionQuality(quality / 100f);
		ImageOutputStream stream = ImageIO.createImageOutputStream(out);
		try {
			writer.setOutput(stream);
			writer.write(null, new IIOImage(rgb, null, null), param);
		} finally {
			// Runs even when writing fails, so the stream and writer are always released.
			stream.close();
			writer.dispose();
		}
		return out.getPath();
	}
}
