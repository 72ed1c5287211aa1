package MyShapes;

/**
 * Marks a region as compatible with IJ; no member of it is called yet.
 */
public interface IJCompatibility {
}
