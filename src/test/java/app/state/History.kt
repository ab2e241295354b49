package app.state

/** A state that keeps every value written, as a screen would see them one after another. */
class History : ValueState<Any?> {
    val values = mutableListOf<Any?>()
    override var value: Any?
        get() = values.lastOrNull()
        set(v) { values += v }
}
