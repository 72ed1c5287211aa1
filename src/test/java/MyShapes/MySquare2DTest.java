/*
 * Checks MySquare2D.Double: that a 40 by 60 request becomes a 60 square, that drawing paints only
 * the outline and follows the dash and alpha settings, that clone gives an independent rectangle
 * with the same stack position, and that a square survives a serialization round trip. drawn
 * renders any shape onto a fresh black 100 by 100 image so single pixels can be inspected.
 */
package MyShapes;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class MySquare2DTest {

	@Test
	public void largerSideMakesTheSquare() {
		MySquare2D.Double sq = new MySquare2D.Double(10, 10, 40, 60);
		// The larger side, 60, sets both sides, and the top-left stays at 10,10.
		assertEquals(new Rectangle2D.Double(10, 10, 60, 60), sq.getBounds2D());
		assertTrue(sq.contains(65, 65));
		// 75 lies past the right edge at 10 + 60 = 70.
		assertFalse(sq.contains(75, 30));
		Polygon p = sq.getPolygon();
		assertArrayEquals(new int[] { 10, 70, 70, 10 }, p.xpoints);
		assertArrayEquals(new int[] { 10, 10, 70, 70 }, p.ypoints);
		assertEquals(4, sq.getCount());
		assertArrayEquals(new Point2D.Double[] { new Point2D.Double(10, 10), new Point2D.Double(70, 10),
				new Point2D.Double(70, 70), new Point2D.Double(10, 70) }, sq.getAnchors());
	}

	@Test
	public void drawsOutlineDashedAndTransparent() {
		MySquare2D.Double sq = new MySquare2D.Double(10, 10, 60, 60);
		BufferedImage im = drawn(sq);
		assertEquals(Color.YELLOW.getRGB(), im.getRGB(40, 10));
		// The interior at 40,40 stays black because draw only strokes the outline; TYPE_INT_RGB
		// reports full alpha, hence 0xFF000000.
		assertEquals(0xFF000000, im.getRGB(40, 40));
		sq.LINESTROKE = false;
		sq.setAlpha(0.5f);
		im = drawn(sq);
		// x = 10 + 10 + 1 = 21 falls in the first 4-unit gap (20 to 24), so nothing is painted
		// there.
		assertEquals(0xFF000000, im.getRGB(10 + sq.dashSize + 1, 10));
		// 12 lies inside the first 10-unit dash, where half-alpha yellow over black gives about
		// 128 red and green, checked to within 1.
		Color c = new Color(im.getRGB(12, 10));
		assertEquals(128, c.getRed(), 1);
		assertEquals(128, c.getGreen(), 1);
	}

	static BufferedImage drawn(PARoi roi) {
		BufferedImage im = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = im.createGraphics();
		roi.draw(g2d);
		g2d.dispose();
		return im;
	}

	@Test
	public void cloneCopiesTheRectangle() {
		MySquare2D.Double sq = new MySquare2D.Double(10, 10, 60, 60).setZstackPos(3);
		PARoi copy = (PARoi) sq.clone();
		assertNotSame(sq, copy);
		assertEquals(sq.getBounds2D(), copy.getBounds2D());
		assertEquals(3, copy.getZstackPos());
		((MySquare2D.Double) copy).rec2d.x = 20;
		assertEquals(10, sq.getLocation().x, 0);
	}

	@Test
	public void survivesSerialization() throws Exception {
		MySquare2D.Double read = (MySquare2D.Double) SerializableBufferedImage2Test
				.writeAndRead(new MySquare2D.Double(10, 10, 60, 60).setZstackPos(2));
		assertEquals(new Rectangle2D.Double(10, 10, 60, 60), read.getBounds2D());
		assertEquals(2, read.getZstackPos());
	}
}
