/*
 * Checks, for each LazyThreadSafetyMode, that a lazy value reports itself uninitialised with a
 * fixed text, runs its initializer once over two reads and is then initialised. It then checks
 * Pair's text, that a createFailure marker rethrows the same exception while a plain value passes
 * throwOnFailure, and that addSuppressedUnlessSame skips the receiver itself.
 */
package f

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class LazyTest {
    @Test
    fun lazyValuesInitialiseOnceInEachMode_pairPrints_failureMarkerRethrows() {
        for (mode in LazyThreadSafetyMode.values()) {
            var calls = 0
            // The initializer bumps calls before building the text, so a first run gives "v1" and
            // any second run would give "v2", failing the second read's check.
            val lazy = lazy(mode) { calls++; "v$calls" }
            assertFalse(lazy.isInitialized())
            assertEquals("Lazy value not initialized yet.", lazy.toString())
            assertEquals("v1", lazy.value)
            assertEquals("v1", lazy.value)
            assertTrue(lazy.isInitialized())
            assertEquals(1, calls)
        }
        assertEquals("(a, b)", Pair("a", "b").toString())

        val error = IllegalStateException("boom")
        val marker = createFailure(error)
        try {
            marker.throwOnFailure()
            fail("the failure marker must rethrow")
        } catch (e: IllegalStateException) {
            assertSame(error, e)
        }
        "plain value".throwOnFailure()

        val cause = RuntimeException("cause")
        cause.addSuppressedUnlessSame(error)
        cause.addSuppressedUnlessSame(cause)
        assertEquals(listOf<Throwable>(error), cause.suppressed.toList())
    }
}
