package app.remote;

import channels.MessageChannel;
import channels.MessageChannels;

import config.AppConfig;

import flows.ChannelAsFlow;
import flows.MutableFlowState;
import flows.ReadOnlyFlowState;
import flows.StateFlows;

import io.socket.client.Socket;

/**
 * Holds the socket, the connection state and the event and reconnect streams. socket is null until
 * assigned outside the constructor.
 */
public final class SocketManager {
    public final ApiClient container;
    public final ReadOnlyFlowState connected;
    public final MutableFlowState connectedState;
    public final MessageChannel eventChannel;
    public final ChannelAsFlow eventFlow;
    public final AppConfig config;
    public final MessageChannel reconnectChannel;
    public final ChannelAsFlow reconnectFlow;
    public Socket socket;
    
    public SocketManager(final ApiClient container, final AppConfig config) {
        this.config = config;
        this.container = container;
        this.reconnectChannel = MessageChannels.create(-2, 6, null);
        this.reconnectFlow = new ChannelAsFlow(this.reconnectChannel, false);
        // Starts as disconnected. Writes go through connectedState, while readers get connected.
        this.connectedState = StateFlows.of(Boolean.FALSE);
        this.connected = new ReadOnlyFlowState(this.connectedState);
        this.eventChannel = MessageChannels.create(-2, 6, null);
        this.eventFlow = new ChannelAsFlow(this.eventChannel, false);
    }
}
