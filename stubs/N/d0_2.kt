// Compose stand-in: a mutable state holder (Compose's MutableState) that the screens read and write.
package N

import app.state.ValueState

class d0_2<T>(override var value: T) : ValueState<T>
