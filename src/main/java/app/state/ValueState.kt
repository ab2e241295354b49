/*
 * A mutable holder that progress listeners such as LoadingStateSetter write into.
 */
package app.state

/** A value that the screens observe; Compose's MutableState (N.d0_2) is the one implementation. */
interface ValueState<T> {
    var value: T
}
