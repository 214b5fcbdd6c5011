package unnamed;

/**
 * The start or end mode of a SessionSpec, compared by identity.
 */
public final class Mode {
}
