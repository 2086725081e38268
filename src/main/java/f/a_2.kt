@file:JvmName("a_2")

package f

/**
 * Appends the specified [exception] as suppressed for this exception,
 * unless both are the same instance.
 */
public fun Throwable.a(exception: Throwable): Unit {
    // Self-suppression is skipped because Throwable.addSuppressed rejects it.
    if (this !== exception) f.w.b_2.a.a(this, exception)
}
