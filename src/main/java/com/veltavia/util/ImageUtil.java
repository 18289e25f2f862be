/*
 * Static helpers for building banner images with Java2D: scaling, cropping, trimming white
 * borders, placing one image on another, drawing plain or wrapped text, making a button from text,
 * and loading images and named colours. Most methods create a Graphics2D, draw, then dispose it.
 * Note that drawWrappedTextInBanner and drawTextInBanner paint onto the banner passed in and
 * return that same object, while the other drawing methods return a new image. createBuyButton
 * chains makeImageFromText and the gravity form of insertImageInBanner.
 */
package com.veltavia.util;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.AttributedString;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.imageio.ImageIO;

public class ImageUtil {

	public static final String GRAVITY_CENTER = "CENTER";

	public static BufferedImage resize(BufferedImage image, int newWidth,
			int newHeight) throws IOException {

		// Type 0 is TYPE_CUSTOM, which the BufferedImage constructor rejects, so custom-typed
		// sources are scaled into an ARGB image instead.
		BufferedImage resizedImage = new BufferedImage(newWidth, newHeight,
				image.getType() == 0 ? BufferedImage.TYPE_INT_ARGB : image
						.getType());
		Graphics2D g = resizedImage.createGraphics();

		// Src replaces destination pixels outright, so source alpha is copied rather than blended
		// with the empty target.
		g.setComposite(AlphaComposite.Src);
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		g.drawImage(image, 0, 0, newWidth, newHeight, null);
		g.dispose();

		return resizedImage;
	}
	
	public static BufferedImage cropImage(BufferedImage image, int startX, int startY, int width, int height) throws IOException{
		// getSubimage shares pixel data with the source, so later writes to either image show in
		// both; a rectangle outside the source makes it throw.
		BufferedImage crop = image.getSubimage(startX, startY, width, height);
		
		return crop;
	}

	public static BufferedImage insertImageInBanner(BufferedImage image,
			BufferedImage banner, String gravity) throws IOException {
		int startCoordinates[] = getCoordinatesForGravity(gravity, image, banner);

		return insertImageInBanner(image, banner, startCoordinates[0],
				startCoordinates[1]);
	}

	public static BufferedImage insertImageInBanner(BufferedImage image,
			BufferedImage banner, int startX, int startY) throws IOException {
		// The result is always TYPE_INT_RGB, so any transparency in the banner or image is lost;
		// whatever part of the image falls outside the banner is clipped.
		BufferedImage result = new BufferedImage(banner.getWidth(),
				banner.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = result.createGraphics();

		g.drawImage(banner, 0, 0, null);
		g.drawImage(image, startX, startY, null);

		g.dispose();

		return result;
	}

	private static int[] getCoordinatesForGravity(String gravity,
			BufferedImage logo, BufferedImage banner) {
		int result[] = new int[2];

		// Only CENTER is recognised (case-insensitively); any other gravity leaves both
		// coordinates at 0, the top-left corner. Example: banner 300x250, logo 100x50 gives (100,
		// 100); a logo larger than the banner gives negative offsets.
		if(gravity.equalsIgnoreCase(GRAVITY_CENTER)){
			result[0] = (banner.getWidth() - logo.getWidth()) / 2;
			result[1] = (banner.getHeight() - logo.getHeight()) / 2;
		}
		
		return result;
	}

	/**
	 * Finds the smallest box holding every pixel that is not exactly opaque white, by scanning all
	 * pixels and widening the min/max bounds.
	 */
	public static BufferedImage trim(BufferedImage image) {
		int x1 = Integer.MAX_VALUE;
		int y1 = Integer.MAX_VALUE;
		int x2 = 0;
		int y2 = 0;

		// Determine the bounds of the content
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				int argb = image.getRGB(x, y);

				// Ignore opaque white
				if (argb != 0xffffffff) {
					x1 = Math.min(x1, x);
					y1 = Math.min(y1, y);

					x2 = Math.max(x2, x);
					y2 = Math.max(y2, y);
				}
			}
		}

		// An image that is all opaque white has nothing to trim to.
		if (x1 == Integer.MAX_VALUE) {
			return image;
		}

		WritableRaster r = image.getRaster();

		ColorModel cm = image.getColorModel();

		// Example: non-white pixels spanning x 3..7 and y 2..5 give a 5x4 child raster at (3, 2).
		// The child shares the parent's pixel data rather than copying it.
		r = r.createWritableChild(x1, y1, x2 - x1 + 1, y2 - y1 + 1, 0, 0, null);
		return new BufferedImage(cm, r, cm.isAlphaPremultiplied(), null);
	}

	public static BufferedImage drawWrappedTextInBanner(BufferedImage banner,
			String text, String fontFamily, int fontSize, int startX,
			int startY, int breakWidth) throws IOException {

		Hashtable<TextAttribute, Object> map = new Hashtable<TextAttribute, Object>();

		Font font = new Font(fontFamily, Font.BOLD, fontSize);

		map.put(TextAttribute.FONT, font);

		Graphics2D g = banner.createGraphics();

		AttributedString attributedText = new AttributedString(text, map);

		FontRenderContext frc = g.getFontRenderContext();

		int paragraphStart = attributedText.getIterator().getBeginIndex();
		int paragraphEnd = attributedText.getIterator().getEndIndex();

		LineBreakMeasurer lineMeasurer = new LineBreakMeasurer(
				attributedText.getIterator(), frc);

		lineMeasurer.setPosition(paragraphStart);

		/* Draw the text line by line */
		float drawPosY = startY;

		g.setColor(Color.black);

		// Each line is broken to at most breakWidth pixels; the baseline moves down by the ascent
		// before drawing and by descent plus leading after it. Example: startY 10, ascent 12,
		// descent 3, leading 1 puts the first baseline at 22 and starts the next line at 26.
		while (lineMeasurer.getPosition() < paragraphEnd) {

			TextLayout layout = lineMeasurer.nextLayout(breakWidth);

			float drawPosX = startX;

			drawPosY += layout.getAscent();

			layout.draw(g, drawPosX, drawPosY);

			drawPosY += layout.getDescent() + layout.getLeading();

		}

		g.dispose();

		return banner;
	}

	public static BufferedImage drawTextInBanner(BufferedImage banner,
			String text, int startX, int startY, Color c, int fontSize,
			int width, String font) {

		Graphics2D g = banner.createGraphics();
		g.setColor(c);
		Font f = new Font(font, Font.BOLD, fontSize);

		FontMetrics fm = g.getFontMetrics(f);
		double textWidth = fm.getStringBounds(text, g).getWidth();

		g.setFont(f);

		// Right-aligns the text so it ends at startX + width; startY is the baseline. Example:
		// startX 20, width 200, text 80 wide gives x = 140.
		g.drawString(text, (int) (startX + (width - textWidth)), startY);

		g.dispose();

		return banner;
	}

	public static BufferedImage createBuyButton(String buyText,
			Color backGroundColor, Color textColor, int textFontSize,
			String size) throws IOException {
		BufferedImage textImage = makeImageFromText(buyText, backGroundColor,
				textColor, textFontSize);

		// size must be "WIDTHxHEIGHT", such as "120x40"; other forms throw from parseInt or the
		// array index.
		int width = Integer.parseInt(size.split("x")[0]);
		int height = Integer.parseInt(size.split("x")[1]);

		BufferedImage im = new BufferedImage(width, height,
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = im.createGraphics();
		g.setColor(backGroundColor);
		g.fillRect(0, 0, width, height);
		g.dispose();

		// The text image is centred on a background of the same colour, so only the text stands
		// out.
		BufferedImage result = insertImageInBanner(textImage, im,
				GRAVITY_CENTER);

		return result;
	}

	private static BufferedImage makeImageFromText(String text,
			Color backGroundColor, Color textColor, int textFontSize) {
		Font font = new Font("Serif", Font.PLAIN, textFontSize);
		FontRenderContext frc = new FontRenderContext(null, true, true);
		// The bounds' y is negative (the ascent above the baseline), so drawing at -y puts the top
		// of the text at row 0; widths are truncated to whole pixels.
		Rectangle2D bounds = font.getStringBounds(text, frc);
		int w = (int) bounds.getWidth();
		int h = (int) bounds.getHeight();
		BufferedImage image = new BufferedImage(w, h,
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(backGroundColor);
		g.fillRect(0, 0, w, h);
		g.setColor(textColor);
		g.setFont(font);
		g.drawString(text, (float) bounds.getX(), (float) -bounds.getY());
		g.dispose();

		return image;
	}

	/**
	 * Keys are lowercase so decode can match after lower-casing its input.
	 */
	private static Map<String, Color> colorNames;

	static {
		colorNames = new HashMap<String, Color>();
		colorNames.put("black", new Color(0x000000));
		colorNames.put("green", new Color(0x008000));
		colorNames.put("silver", new Color(0xC0C0C0));
		colorNames.put("lime", new Color(0x00FF00));
		colorNames.put("gray", new Color(0x808080));
		colorNames.put("olive", new Color(0x808000));
		colorNames.put("white", new Color(0xFFFFFF));
		colorNames.put("yellow", new Color(0xFFFF00));
		colorNames.put("maroon", new Color(0x800000));
		colorNames.put("navy", new Color(0x000080));
		colorNames.put("red", new Color(0xFF0000));
		colorNames.put("blue", new Color(0x0000FF));
		colorNames.put("purple", new Color(0x800080));
		colorNames.put("teal", new Color(0x008080));
		colorNames.put("fuchsia", new Color(0xFF00FF));
		colorNames.put("aqua", new Color(0x00FFFF));
	}

	public static Color decode(String color) {
		if (null == color) {
			throw new IllegalArgumentException("NULL_COLOR_PARAMETER_ERROR");
		}

		// Named colours match case-insensitively after trimming, e.g. " Navy "; anything else goes
		// to Color.decode, which takes forms such as "#336699" or "0x336699".
		Color c = colorNames.get(color.trim().toLowerCase());

		if (null == c) {
			try {
				c = Color.decode(color.trim());
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException(
						"DECODE_COLOR_PARAMETER_ERROR");
			}
		}

		return c;
	}

	public static BufferedImage read(String url) throws IOException {

		BufferedImage result = null;

		// A string with no URL protocol, such as a relative path, makes new URL throw and is read
		// as a file instead; ImageIO.read returns null when no reader handles the data.
		try {
			URL uri = new URL(url);
			result = ImageIO.read(uri);
		} catch (MalformedURLException e) {
			File f = new File(url);
			result = ImageIO.read(f);
		}

		return result;
	}
}
