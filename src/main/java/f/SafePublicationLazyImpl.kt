package f

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A lazy value whose initializer may run on several threads at once. The first value stored wins,
 * and every caller then sees that same value.
 */
public class SafePublicationLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {

    companion object {
        /**
         * The field name "_value" must match the property below, or the updater fails when the
         * class is initialized.
         */
        @JvmField
        val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SafePublicationLazyImpl::class.java,
            Any::class.java,
            "_value",
        )
    }

    /**
     * Cleared after a winning store so that the lambda and anything it captures can be collected.
     */
    @Volatile private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    // final field is required to enable safe publication of constructed instance
    private val final: Any = UNINITIALIZED_VALUE

    override val value: T
        @Suppress("UNCHECKED_CAST") get() {
            val value = _value
            if (value !== UNINITIALIZED_VALUE) {
                // The marker is compared by identity, so a stored null counts as an initialized
                // value.
                return value as T
            }

            // Several threads may run the initializer at once. Only the first compareAndSet from
            // UNINITIALIZED_VALUE succeeds, and the others return the stored value.
            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                // A thread that loses this race drops its own result.
                if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            // Reached only after some store has succeeded, because initializer is cleared only
            // after a successful compareAndSet.
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializes as an already initialized lazy, so writing it runs the initializer first if it
     * has not run yet.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
