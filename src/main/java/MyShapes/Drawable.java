package MyShapes;

import java.awt.Graphics2D;

/**
 * Something that can paint itself.
 */
public interface Drawable {

	/**
	 * Implementations paint through g2d; MyRectangle2D paints on a copy of it.
	 */
	public void draw(Graphics2D g2d);
}
