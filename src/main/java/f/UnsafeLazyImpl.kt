package f

import java.io.Serializable

/**
 * Uses no locks. With concurrent callers the initializer may run more than once, and callers may
 * see different values.
 */
public class UnsafeLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            // Uses no synchronization. If the initializer throws, _value stays UNINITIALIZED_VALUE
            // and the next access calls it again.
            if (_value === UNINITIALIZED_VALUE) {
                _value = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Writing this object forces the value to be computed first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
