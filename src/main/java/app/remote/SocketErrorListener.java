/*
 * Logs Socket.IO error events under the "SocketManager" tag. The kind field only chooses the
 * message prefix, and the first event argument is appended as text.
 */
package app.remote;

import android.util.Log;

import io.socket.emitter.Emitter;

public final class SocketErrorListener implements Emitter.Listener {
    // 0 logs connect errors, any other kind logs server errors.
    public final int kind;
    
    public SocketErrorListener(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void call(final Object[] array) {
        final int kind = this.kind;
        // default covers every nonzero kind; for example, kind 1 with argument "timeout" logs
        // "Server error: timeout".
        switch (kind) {
            default: {
                final StringBuilder sb = new StringBuilder("Server error: ");
                Object value;
                // An event with no arguments logs the text "null" rather than failing on the array
                // access.
                if (array.length == 0) {
                    value = null;
                }
                else {
                    value = array[0];
                }
                sb.append(String.valueOf(value));
                Log.e("SocketManager", sb.toString());
                break;
            }
            case 0: {
                final StringBuilder sb2 = new StringBuilder("WebSocket connect error: ");
                Object value2;
                if (array.length == 0) {
                    value2 = null;
                }
                else {
                    value2 = array[0];
                }
                sb2.append(String.valueOf(value2));
                Log.e("SocketManager", sb2.toString());
                break;
            }
        }
    }
}
