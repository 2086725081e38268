package f

import java.io.Serializable

/**
 * A lazy value that was already initialized: what a serialized lazy value is replaced by.
 */
internal class InitializedLazyImpl<out T>(override val value: T) : Lazy<T>, Serializable {
    /**
     * Always true, since the value is given at construction.
     */
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
