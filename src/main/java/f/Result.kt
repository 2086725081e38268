package f

import java.io.Serializable

/**
 * Holds the failure marker: a value that stands for a thrown [Throwable].
 */
public class Result {
    /** The failure marker for [exception]. */
    internal class Failure(@JvmField val exception: Throwable) : Serializable {
        /**
         * Equality and hash follow the exception's own equals, which for Throwable is identity
         * unless overridden.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
