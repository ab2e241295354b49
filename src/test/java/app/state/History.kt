/*
 * Test helpers. History records every write to a ValueState, so a test can check the whole
 * sequence and not just the last value. until polls a condition every 10 ms and throws
 * AssertionError if it still fails after five seconds.
 */
package app.state

/** A state that keeps every value written, as a screen would see them one after another. */
class History : ValueState<Any?> {
    val values = mutableListOf<Any?>()
    override var value: Any?
        get() = values.lastOrNull()
        set(v) { values += v }
}

/** Waits up to five seconds for check to hold, as work on other threads finishes. */
fun until(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!check()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(10)
    }
}
