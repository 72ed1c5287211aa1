package MyShapes;

/**
 * Something whose shape can be edited; no member of it is called yet.
 */
public interface Editable {
}
