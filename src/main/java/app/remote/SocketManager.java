/*
 * Holds the app's Socket.IO connection state. It exposes a connection flag as a read-only
 * StateFlow that starts false, and it turns two buffered channels, for events and for reconnect
 * signals, into flows.
 */
package app.remote;

import config.AppConfig;

import io.socket.client.Socket;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SocketManager {
    public final ApiClient container;
    public final StateFlow connected;
    public final MutableStateFlow connectedState;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final AppConfig config;
    public final Channel reconnectChannel;
    public final Flow reconnectFlow;
    /**
     * Starts null; the constructor does not create a socket.
     */
    public Socket socket;
    
    public SocketManager(final ApiClient container, final AppConfig config) {
        this.config = config;
        this.container = container;
        // BUFFERED gives the channel its default capacity, and SUSPEND makes senders wait when it
        // is full rather than drop items.
        this.reconnectChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each item to only one collector, even when several collect the flow.
        this.reconnectFlow = FlowKt.receiveAsFlow(this.reconnectChannel);
        this.connectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Readers see changes through this view; updates go through connectedState.
        this.connected = FlowKt.asStateFlow(this.connectedState);
        this.eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
    }
}
