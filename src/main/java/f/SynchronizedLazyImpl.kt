/*
 * A lazy value that runs its initializer once under a lock and caches the result. Double-checked
 * locking means that reads after initialization take no lock.
 */
package f

import java.io.Serializable

public class SynchronizedLazyImpl<out T>(initializer: (()-> T), lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (()-> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    /**
     * With no lock given, the instance itself is the monitor, so outside code that synchronizes on
     * it competes with initialization.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // The second read inside the lock catches a value that another thread stored between
            // the first read and taking the lock.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // Runs at most once. If it throws, _value stays UNINITIALIZED_VALUE and the next
                    // access retries.
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer releases whatever it captured once the value is
                    // stored.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * The object is serialized as an already initialized value, so writing out an uninitialized
     * instance runs the initializer first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
