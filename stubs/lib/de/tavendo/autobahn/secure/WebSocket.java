// Stand-in for the Autobahn Android WebSocket library (de.tavendo.autobahn.secure), backed by okhttp-ws.
package de.tavendo.autobahn.secure;

import java.net.URI;

/**
 * A WebSocket client connection. Observer callbacks come on background threads.
 */
public interface WebSocket {

    interface WebSocketConnectionObserver {

        enum WebSocketCloseNotification {
            /** The server closed the connection. */
            NORMAL,
            /** The connection could not be opened. */
            CANNOT_CONNECT,
            /** An open connection failed. */
            CONNECTION_LOST
        }

        void onOpen();

        void onClose(WebSocketCloseNotification code, String reason);

        void onTextMessage(String payload);

        void onRawTextMessage(byte[] payload);

        void onBinaryMessage(byte[] payload);
    }

    void connect(URI uri, WebSocketConnectionObserver observer) throws WebSocketException;

    void disconnect();

    boolean isConnected();

    void sendTextMessage(String payload);
}
