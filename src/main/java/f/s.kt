package f

import java.io.Serializable

public class s<out T>(initializer: () -> T) : f_2<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = p

    override val value: T
        get() {
            // Uses no synchronization. If the initializer throws, _value stays p and the next
            // access calls it again.
            if (_value === p) {
                _value = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== p
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = c_2(value)
}
