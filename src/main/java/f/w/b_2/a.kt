package f.w.b_2

/**
 * The platform's way to add a suppressed exception.
 */
internal object a {
    fun a(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}
