// Library adapter: an element index that the descriptor does not hold (kotlinx.serialization's
// UnknownFieldException is final, so this extends its parent with the same message).
package D2;

import kotlinx.serialization.SerializationException;

public final class m_2 extends SerializationException {
    public m_2(int index) {
        super("An unknown field for index " + index);
    }
}
