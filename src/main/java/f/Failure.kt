package f

/**
 * Creates an instance of the failure marker [Result.Failure] for [exception].
 */
@PublishedApi
internal fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

/**
 * Throws the wrapped exception if this is an instance of the failure marker [Result.Failure].
 */
@PublishedApi
internal fun Any?.throwOnFailure() {
    // Any other value, including null, passes through without throwing.
    if (this is Result.Failure) throw exception
}
