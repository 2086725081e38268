package f

/**
 * Appends the specified [exception] as suppressed for this exception,
 * unless both are the same instance.
 */
public fun Throwable.addSuppressedUnlessSame(exception: Throwable): Unit {
    // Self-suppression is skipped because Throwable.addSuppressed rejects it.
    if (this !== exception) f.internal.PlatformImplementations.addSuppressed(this, exception)
}
