/*
 * Square shapes built on a rectangle holder. Each constructor turns the requested width and height
 * into a square whose side is the larger of the two, anchored at the given top-left corner. The
 * copy constructor and clone carry over the drawing style of the source.
 */
package MyShapes;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.Serializable;

public abstract class MySquare2D extends MyRectangle2D implements PARoi, Serializable {

	public static final long serialVersionUID = 4666331552903352567L;

	public MySquare2D() {
	}

	public static class Double extends MySquare2D implements Serializable {
		public static final long serialVersionUID = -1450247686452570704L;

		public Double(double x, double y, double w, double h) {
			// The side is the larger dimension, so (10, 10, 40, 60) becomes a 60x60 square at (10,
			// 10).
			double d = Math.max(w, h);
			this.rec2d = new Rectangle2D.Double(x, y, d, d);
		}

		public Double(Rectangle2D.Double rec) {
			double d = Math.max(rec.width, rec.height);
			this.rec2d = new Rectangle2D.Double(rec.x, rec.y, d, d);
		}

		public Double(Double that) {
			// The Rectangle2D is copied, so moving or resizing the copy leaves the source as it was.
			this.rec2d = (Rectangle2D.Double) that.rec2d.clone();
			// Style, dash and transparency settings are copied field by field so the copy draws
			// the same way as its source.
			this.color = that.color;
			this.strokeSize = that.strokeSize;

			this.isTransparent = that.isTransparent;
			this.transparency = that.transparency;
			this.LINESTROKE = that.LINESTROKE;
			this.dashSize = that.dashSize;
			this.dotSize = that.dotSize;
			this.skipSize = that.skipSize;

			this.angle = that.angle;
		}
		
		@Override
		public Object clone() {
			// The copy constructor does not copy ZstackPos, so clone sets it afterwards to keep
			// the copy at the same depth.
			return new Double(this).setZstackPos(this.ZstackPos);
		}

		@Override
		public Double setZstackPos(int ZstackPos) {
			this.ZstackPos = ZstackPos;
			return this;
		}
	}
	
	/**
	 * Demo that draws a 40x60 request, stored as a 60x60 square, onto a 512x512 RGB image and
	 * prints the elapsed seconds.
	 */
	public static void main(String args[]) {
		BufferedImage im = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = im.createGraphics();
		long start = System.currentTimeMillis();
		MySquare2D.Double r1 = new MySquare2D.Double(10, 10, 40, 60);
		r1.draw(g2d);
		g2d.dispose();
		System.out.println("ellapsed time --> " + (System.currentTimeMillis() - start) / 1000. + "s");
		System.exit(0);
	}
}
