/*
 * Keeps a rectangle in rec2d and answers hit tests, bounds, corner lists and a text description by
 * passing them to it, while the style fields decide how draw paints its outline. draw works on a
 * copy of the graphics context, so its colour, stroke and composite changes stay off the caller's
 * context. setAlpha keeps transparency and isTransparent in step, and getPolygon and getCount are
 * both built from the integer bounds. Subclasses supply clone and setZstackPos, whose
 * MyRectangle2D result lets calls chain.
 */
package MyShapes;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A rectangular region of interest held in rec2d, with its style values and stacking position.
 */
public abstract class MyRectangle2D implements PARoi {

	/**
	 * Java serialization compares this id when reading a stream back, so a changed value rejects
	 * shapes written earlier.
	 */
	public static final long serialVersionUID = 3049374402186436813L;

	/**
	 * Every query method dereferences it, so it must be set before draw or any contains, bounds or
	 * anchor call.
	 */
	protected Rectangle2D.Double rec2d;

	protected Color color = Color.YELLOW;

	protected float strokeSize = 1;

	protected boolean isTransparent;

	/**
	 * The alpha used when isTransparent is set.
	 */
	protected float transparency = 1;

	/**
	 * True for a plain line, false for the dash pattern dashSize, skipSize, dotSize, skipSize.
	 */
	protected boolean LINESTROKE = true;

	/**
	 * With these defaults the dashed outline repeats every 20 units: 10 drawn, 4 gap, 2 drawn, 4
	 * gap.
	 */
	protected int dashSize = 10, dotSize = 2, skipSize = 4;

	protected double angle;

	protected int ZstackPos;

	protected int type;

	public abstract MyRectangle2D setZstackPos(int ZstackPos);

	@Override
	public abstract Object clone();

	@Override
	public void draw(Graphics2D g2d) {
		// Disposing this copy at the end leaves the caller's colour, stroke and composite as they
		// were.
		Graphics2D g = (Graphics2D) g2d.create();
		g.setColor(color);
		if (LINESTROKE) {
			g.setStroke(new BasicStroke(strokeSize));
		} else {
			// Dash phase 0 starts the pattern at the top-left corner, where the rectangle's path
			// begins, so the first dash covers x to x+10 along the top edge.
			g.setStroke(new BasicStroke(strokeSize, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10,
					new float[] { dashSize, skipSize, dotSize, skipSize }, 0));
		}
		if (isTransparent) {
			// SRC_OVER blends the outline over what is already there; yellow at 0.5 over black
			// gives red and green of about 128.
			g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transparency));
		}
		g.draw(rec2d);
		g.dispose();
	}

	@Override
	public boolean contains(Point p) {
		return rec2d.contains(p);
	}

	@Override
	public boolean contains(Point2D p) {
		return rec2d.contains(p);
	}

	@Override
	public boolean contains(Rectangle2D rec) {
		return rec2d.contains(rec);
	}

	@Override
	public boolean contains(double x, double y) {
		return rec2d.contains(x, y);
	}

	@Override
	public boolean contains(double x, double y, double w, double h) {
		return rec2d.contains(x, y, w, h);
	}

	@Override
	public Rectangle2D getBounds2D() {
		return rec2d.getBounds2D();
	}

	@Override
	public Rectangle getBounds() {
		return rec2d.getBounds();
	}

	@Override
	public boolean containsRectangle(Rectangle rec) {
		return rec2d.contains(rec);
	}

	@Override
	public boolean intersects(Rectangle2D bounds2d) {
		return rec2d.intersects(bounds2d);
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public int getZstackPos() {
		return ZstackPos;
	}

	@Override
	public int getCount() {
		// Always 4, since getPolygon always builds four points.
		return getPolygon().npoints;
	}

	@Override
	public float getStrokeWidth() {
		return strokeSize;
	}

	@Override
	public void setStrokeWidth(float width) {
		strokeSize = width;
	}

	@Override
	public float getAlpha() {
		return transparency;
	}

	@Override
	public void setAlpha(float alpha) {
		transparency = alpha;
		// An alpha of exactly 1 leaves isTransparent false, so draw sets no composite at all.
		isTransparent = alpha < 1;
	}

	@Override
	public boolean isTransparent() {
		return isTransparent;
	}

	@Override
	public double getTransparency() {
		return transparency;
	}

	@Override
	public double getAngle() {
		return angle;
	}

	@Override
	public Object getColor() {
		return color;
	}

	@Override
	public void setStrokeSize(int size) {
		// Writes the same field as setStrokeWidth; the int is widened to float.
		strokeSize = size;
	}

	@Override
	public int getDashSize() {
		return dashSize;
	}

	/**
	 * The four corners of getBounds(), clockwise from the top-left.
	 */
	@Override
	public Polygon getPolygon() {
		// getBounds rounds outward to whole pixels, e.g. x 10.5 with width 2 becomes x 10 with
		// width 3, so the polygon can be slightly larger than rec2d.
		Rectangle r = getBounds();
		return new Polygon(new int[] { r.x, r.x + r.width, r.x + r.width, r.x },
				new int[] { r.y, r.y, r.y + r.height, r.y + r.height }, 4);
	}

	@Override
	public String getDescription() {
		return getClass().getName() + " x=" + rec2d.x + " y=" + rec2d.y + " width=" + rec2d.width + " height="
				+ rec2d.height;
	}

	@Override
	public int getDotSize() {
		return dotSize;
	}

	@Override
	public Point2D.Double getLocation() {
		return new Point2D.Double(rec2d.x, rec2d.y);
	}

	/**
	 * The four corners of rec2d, clockwise from the top-left.
	 */
	@Override
	public Point2D.Double[] getAnchors() {
		// Unlike getPolygon, these corners keep the exact double coordinates.
		double x2 = rec2d.x + rec2d.width, y2 = rec2d.y + rec2d.height;
		return new Point2D.Double[] { getLocation(), new Point2D.Double(x2, rec2d.y), new Point2D.Double(x2, y2),
				new Point2D.Double(rec2d.x, y2) };
	}
}
