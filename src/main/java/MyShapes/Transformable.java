package MyShapes;

/**
 * Something that can be moved, scaled or turned; no member of it is called yet.
 */
public interface Transformable {
}
