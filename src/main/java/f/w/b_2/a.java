package f.w.b_2;

/**
 * The platform's way to add a suppressed exception: Throwable.addSuppressed, called directly.
 */
public final class a {
    private a() {
    }

    public static void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
