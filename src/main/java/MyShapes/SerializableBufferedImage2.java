/*
 * Keeps an image as width, height and a packed RGB int array so it can be serialized. The
 * BufferedImage itself is transient and is rebuilt from the pixels by getImage or ensureImage
 * after reading. loadImage redraws any source into a TYPE_INT_RGB copy, dropping alpha, and
 * updates the pixels, the dimensions and the cached image together. The rotate and flip methods
 * read the cached image, so after deserialization ensureImage is called first, as main does.
 */
package MyShapes;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import unnamed.BasicBufferedImage;
import unnamed.ImageTransformer;

public class SerializableBufferedImage2 implements Serializable {
	
	static final long serialVersionUID = -9202273175045827152L;
	
	int width, height;

	/**
	 * After loadImage it holds width*height values in row-major order.
	 */
	int[] pixels;
	
	/**
	 * Not written by serialization, so it is null after reading until rebuilt.
	 */
	transient BufferedImage image;


	public SerializableBufferedImage2(BufferedImage image) {
		loadImage(image);
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public final void loadImage(BufferedImage image) {
		width = image.getWidth();
		height = image.getHeight();
		BufferedImage cpImage = new BasicBufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

		Graphics2D gim = cpImage.createGraphics();
		gim.drawImage(image, 0, 0, null);
		// The old array is reused only when its length equals width*height; otherwise getRGB
		// allocates a new one, for example 2048 ints for 64x32.
		pixels = cpImage.getRGB(0, 0, width, height,
				pixels != null && pixels.length == width * height ? pixels : null, 0, width);
		gim.dispose();
		this.image = cpImage;
	}

	public BufferedImage getImage() {
		if (image == null) {
			image = toBufferedImage();
		}
		return image;
	}
	
	public void ensureImage() {
		if (image == null) {
			image = toBufferedImage();
		}
	}

	public BufferedImage toBufferedImage() {
		// Returns null when no pixels were ever loaded.
		if (pixels == null) return null;
		BufferedImage image = new BasicBufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, width, height, pixels, 0, width);
		return image;
	}

	public void rotateLeft() {
		image = new ImageTransformer().rotateLeft(image);
		loadImage(image);
	}

	public void rotateRight() {
		image = new ImageTransformer().rotateRight(image);
		loadImage(image);
	}

	public void applyTransform(String lastAction) {
		// The action is matched by lowercase substring, and the first match wins. "Rotate +90"
		// contains "+" and rotates; text with "ori" flips horizontally, and text with "ertic"
		// flips vertically. Anything else leaves the image unchanged.
		if (lastAction.toLowerCase().contains("+")) {
			loadImage(new ImageTransformer().rotate(image));
		} else if (lastAction.toLowerCase().contains("ori")) {
			loadImage(new ImageTransformer().flipHorizontal(image));
		} else if (lastAction.toLowerCase().contains("ertic")) {
			loadImage(new ImageTransformer().flipVertical(image));
		}
	}

	public static void main(String args[]) throws Exception {
		BufferedImage im = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
		im.setRGB(0, 0, 0xFF0000);
		long start = System.currentTimeMillis();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(new SerializableBufferedImage2(im));
		out.close();
		// The round trip restores width, height and pixels, while the transient image stays null.
		SerializableBufferedImage2 sbi = (SerializableBufferedImage2) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		System.out.println("read --> " + sbi.getWidth() + "x" + sbi.getHeight());
		sbi.ensureImage();
		sbi.applyTransform("Rotate +90");
		// The printed size comes from loadImage, which records the dimensions of the transformed
		// image.
		System.out.println("rotated --> " + sbi.getWidth() + "x" + sbi.getHeight());
		System.out.println("ellapsed time --> " + (System.currentTimeMillis() - start) / 1000. + "s");
		System.exit(0);
	}
}
