package f

/**
 * Creates a lazy value that uses the initialization function [initializer]
 * and the thread-safety [mode].
 */
public fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = when (mode) {
    // SynchronizedLazyImpl locks, SafePublicationLazyImpl uses compare-and-set, and
    // UnsafeLazyImpl never synchronizes.
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
    // Whichever thread stores first wins; the other threads get that value, not their own result.
    LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
    LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
}

/** Creates a lazy value that initializes under a lock. */
public fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
