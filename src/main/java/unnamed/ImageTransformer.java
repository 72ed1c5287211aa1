package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Quarter turns and mirrors of an image; each call returns a new image and leaves the source as it
 * was.
 */
public class ImageTransformer {

	public BasicBufferedImage rotateLeft(BufferedImage image) {
		// This maps (x, y) to (y, w - x), so pixel (0,0) of a 3 by 2 image ends at (0,2) of the 2
		// by 3 result.
		return transform(image, true, new AffineTransform(0, -1, 1, 0, 0, image.getWidth()));
	}

	public BasicBufferedImage rotateRight(BufferedImage image) {
		// This maps (x, y) to (h - y, x), so pixel (0,0) of a 3 by 2 image ends at (1,0).
		return transform(image, true, new AffineTransform(0, 1, -1, 0, image.getHeight(), 0));
	}

	/**
	 * A quarter turn clockwise.
	 */
	public BasicBufferedImage rotate(BufferedImage image) {
		return rotateRight(image);
	}

	public BasicBufferedImage flipHorizontal(BufferedImage image) {
		return transform(image, false, new AffineTransform(-1, 0, 0, 1, image.getWidth(), 0));
	}

	public BasicBufferedImage flipVertical(BufferedImage image) {
		return transform(image, false, new AffineTransform(1, 0, 0, -1, 0, image.getHeight()));
	}

	/**
	 * Draws the image through t onto a new one, whose width and height are swapped for a turn.
	 */
	private BasicBufferedImage transform(BufferedImage image, boolean turn, AffineTransform t) {
		int w = image.getWidth(), h = image.getHeight();
		// The result is always TYPE_INT_ARGB, whatever the source type is.
		BasicBufferedImage result = new BasicBufferedImage(turn ? h : w, turn ? w : h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = result.createGraphics();
		g2d.drawImage(image, t, null);
		g2d.dispose();
		return result;
	}
}
