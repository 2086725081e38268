package f.internal;

/**
 * The platform's way to add a suppressed exception: Throwable.addSuppressed, called directly.
 */
public final class PlatformImplementations {
    private PlatformImplementations() {
    }

    /**
     * Throwable.addSuppressed throws NullPointerException for a null exception and
     * IllegalArgumentException when both arguments are the same throwable.
     */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
