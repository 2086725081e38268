package f

/**
 * A runtime exception with no added state. Every constructor forwards unchanged to
 * RuntimeException. Unlike NoWhenBranchMatchedException, this class is final, so it cannot be
 * subclassed.
 */
public class UninitializedPropertyAccessException : RuntimeException {

    /**
     * Creates an exception without a message.
     *
     * The cause is not initialized, and may subsequently be initialized by a
     * call to [Throwable.initCause].
     */
    public constructor() : super()

    /**
     * Creates an exception with the given [message].
     *
     * The cause is not initialized, and may subsequently be initialized by
     * a call to [Throwable.initCause].
     *
     * @param message the exception message which can later be retrieved by
     * the [Throwable.message] property.
     */
    public constructor(message: String?) : super(message)

    /**
     * Creates an exception with the given [message] and [cause].
     *
     * @param message the exception message which can later be retrieved by
     * the [Throwable.message] property.
     * @param cause the exception cause which can later be retrieved by
     * the [Throwable.cause] property.
     */
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Creates an exception with the given [cause].
     *
     * The detail message of this exception will be the string representation
     * of the specified `cause` exception, or `null` if the cause is `null`.
     *
     * @param cause the exception cause that can later be retrieved
     * by the [Throwable.cause] property.
     */
    public constructor(cause: Throwable?) : super(cause)
}
