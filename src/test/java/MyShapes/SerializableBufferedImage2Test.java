/*
 * Tests SerializableBufferedImage2 on a 3 by 2 black image whose top-left pixel holds MARK,
 * following where the mark lands after serialization, rotations and text-named transforms.
 * writeAndRead is an in-memory object stream round trip, also used by MySquare2DTest. assertMarkAt
 * checks the size and that only the expected pixel carries the mark.
 */
package MyShapes;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class SerializableBufferedImage2Test {

	static final int MARK = 0xFF0000;

	static Object writeAndRead(Object o) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(o);
		out.close();
		// The bytes are read back from memory, so no file is involved.
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	/** A 3 by 2 image with the top-left pixel marked. */
	static SerializableBufferedImage2 marked() {
		BufferedImage im = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
		im.setRGB(0, 0, MARK);
		return new SerializableBufferedImage2(im);
	}

	static void assertMarkAt(SerializableBufferedImage2 sbi, int w, int h, int x, int y) {
		assertEquals(w, sbi.getWidth());
		assertEquals(h, sbi.getHeight());
		// The & 0xFFFFFF drops alpha, so only the colour is compared, and every other pixel must
		// be exactly 0.
		for (int i = 0; i < w; i++)
			for (int j = 0; j < h; j++)
				assertEquals(i + "," + j, i == x && j == y ? MARK : 0, sbi.getImage().getRGB(i, j) & 0xFFFFFF);
	}

	@Test
	public void keepsPixelsThroughSerialization() throws Exception {
		SerializableBufferedImage2 read = (SerializableBufferedImage2) writeAndRead(marked());
		// The image field is empty after reading, yet getImage must still give back the pixels.
		assertNull(read.image);
		assertMarkAt(read, 3, 2, 0, 0);
		// A larger image loaded afterwards needs a larger pixels array.
		read.loadImage(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB));
		// 4 by 4 = 16 entries.
		assertEquals(16, read.pixels.length);
	}

	@Test
	public void rotatesLeftAndRight() {
		SerializableBufferedImage2 sbi = marked();
		sbi.rotateLeft();
		// A left turn makes 3 by 2 into 2 by 3 and moves the top-left pixel to the bottom-left
		// (0,2); a right turn moves it to the top-right (1,0).
		assertMarkAt(sbi, 2, 3, 0, 2);
		sbi = marked();
		sbi.rotateRight();
		assertMarkAt(sbi, 2, 3, 1, 0);
	}

	@Test
	public void appliesTransformNamedByText() {
		String[] actions = { "Rotate +90", "Flip Horizontally", "Flip Vertically", "Zoom" };
		// Each row is width, height, mark x and mark y; "Zoom" is expected to leave the image and
		// its mark unchanged.
		int[][] expected = { { 2, 3, 1, 0 }, { 3, 2, 2, 0 }, { 3, 2, 0, 1 }, { 3, 2, 0, 0 } };
		for (int i = 0; i < actions.length; i++) {
			SerializableBufferedImage2 sbi = marked();
			sbi.applyTransform(actions[i]);
			int[] e = expected[i];
			assertMarkAt(sbi, e[0], e[1], e[2], e[3]);
		}
	}
}
