package f

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public class m<out T>(initializer: () -> T) : f_2<T>, Serializable {

    companion object {
        /**
         * The field name "_value" must match the property below, or the updater fails when the
         * class is initialized.
         */
        @JvmField
        val a = AtomicReferenceFieldUpdater.newUpdater(
            m::class.java,
            Any::class.java,
            "_value",
        )
    }

    /**
     * Cleared after a winning store so that the lambda and anything it captures can be collected.
     */
    @Volatile private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = p
    // final field is required to enable safe publication of constructed instance
    private val final: Any = p

    override val value: T
        @Suppress("UNCHECKED_CAST") get() {
            val value = _value
            if (value !== p) {
                return value as T
            }

            // Several threads may run the initializer at once. Only the first compareAndSet from p
            // succeeds, and the others return the stored value.
            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                if (a.compareAndSet(this, p, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            // Reached only after some store has succeeded, because initializer is cleared only
            // after a successful compareAndSet.
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== p
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = c_2(value)
}
