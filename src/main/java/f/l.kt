@file:JvmName("l")

package f

/**
 * Creates an instance of the failure marker [k_2.b_2] for [exception].
 */
@PublishedApi
internal fun a(exception: Throwable): Any =
    k_2.b_2(exception)

/**
 * Throws the wrapped exception if this is an instance of the failure marker [k_2.b_2].
 */
@PublishedApi
internal fun Any?.b() {
    // Any other value, including null, passes through without throwing.
    if (this is k_2.b_2) throw exception
}
