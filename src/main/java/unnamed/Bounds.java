package unnamed;

/**
 * The start or end bounds of a SessionSpec, compared by identity.
 */
public final class Bounds {
}
