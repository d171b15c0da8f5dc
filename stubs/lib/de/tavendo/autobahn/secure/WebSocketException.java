// Stand-in for the Autobahn Android WebSocket library (de.tavendo.autobahn.secure), backed by okhttp-ws.
package de.tavendo.autobahn.secure;

public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }
}
