package f

/**
 * A value that is computed on its first access and kept for every later one.
 */
public interface Lazy<out T> {
    /** The value, computed on the first access. */
    public val value: T

    /** Whether the value has been computed yet. */
    public fun isInitialized(): Boolean
}
