package unnamed;

import java.awt.image.BufferedImage;

/**
 * A plain BufferedImage made from a size and an image type.
 */
public class BasicBufferedImage extends BufferedImage {

	/**
	 * BufferedImage rejects a width or height of zero or less.
	 */
	public BasicBufferedImage(int width, int height, int imageType) {
		super(width, height, imageType);
	}
}
