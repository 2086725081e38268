@file:JvmName("g_2")

package f

/**
 * Creates a lazy value that uses the initialization function [initializer]
 * and the thread-safety [mode].
 */
public fun <T> a(mode: h_2, initializer: () -> T): f_2<T> = when (mode) {
    // n locks, m uses compare-and-set, and s never synchronizes.
    h_2.SYNCHRONIZED -> n(initializer)
    h_2.PUBLICATION -> m(initializer)
    h_2.NONE -> s(initializer)
}

/** Creates a lazy value that initializes under a lock. */
public fun <T> b(initializer: () -> T): f_2<T> = n(initializer)
