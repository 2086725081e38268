package f

import java.io.Serializable

/**
 * Holds the failure marker: a value that stands for a thrown [Throwable].
 */
public class k_2 {
    /** The failure marker for [exception]. */
    internal class b_2(@JvmField val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is b_2 && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
