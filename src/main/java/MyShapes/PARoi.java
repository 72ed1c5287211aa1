/*
 * Contract for a region shape used alongside the Drawable, Editable, IJCompatibility and
 * Transformable roles. It covers hit-testing against points and rectangles, bounds, and style
 * values such as stroke, alpha, transparency, dash and dot sizes, colour and angle. It also
 * exposes z-stack position, location and anchor points.
 */
package MyShapes;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

public interface PARoi extends Drawable, Editable, IJCompatibility, Transformable, Serializable, Cloneable { 

	long serialVersionUID = 207300951241178289L;

	public boolean contains(Point p);

	public boolean contains(Point2D p);

	public boolean contains(Rectangle2D rec);

	public boolean contains(double x, double y);

	public boolean contains(double x, double y, double w, double h);
	
	public Rectangle2D getBounds2D();

	public Rectangle getBounds();
	
	public boolean containsRectangle(Rectangle rec);
	
	public boolean intersects(Rectangle2D bounds2d);

	public int getType();
	
	public void setType(int type);

	public int getZstackPos();
	
	public int getCount();
	
	public float getStrokeWidth();
	
	public void setStrokeWidth(float width);
	
	public float getAlpha();
	
	public void setAlpha(float alpha);
	
	public boolean isTransparent();
	
	public double getTransparency();
	
	public double getAngle();
	
	public Object getColor();
	
	public void setStrokeSize(int size);

	public int getDashSize();
	
	public Polygon getPolygon();

	public String getDescription();

	public int getDotSize();

	public Point2D.Double getLocation();

	public Point2D.Double[] getAnchors();
	
	/**
	 * Redeclared as public because Object.clone is protected, so callers can copy a region through
	 * this interface alone.
	 */
	public Object clone();
}
