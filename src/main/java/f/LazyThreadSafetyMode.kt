package f

/**
 * Thread-safety mode of a lazy value: decides how its initialization is synchronized.
 */
public enum class LazyThreadSafetyMode {

    /** Initialization runs under a lock. */
    SYNCHRONIZED,

    /**
     * Initialization uses a compare-and-set on the value field, so the initializer
     * may run more than once, but only the first stored value is kept.
     */
    PUBLICATION,

    /**
     * No locking is used in this mode. Use it only if the initialization function
     * is called from a single thread.
     */
    NONE,
}
