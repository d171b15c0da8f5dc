/*
 * Keeps one websocket connection, turns its callbacks into bus events, and sends each incoming
 * text message to one attached handler object according to the message's "kind" field.
 * ConnectionObserver posts open, close, text, raw and binary events to the bus on the main thread.
 * The client registers itself on that same bus, so it receives its own TextMessageEvent. on() then
 * parses the JSON, looks up the kind in a map that attach builds from @Received methods, and
 * invokes the matching method. attach replaces any earlier handler, and detach clears it only for
 * that same object.
 */
package gameplay.casinomobile.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.tavendo.autobahn.secure.WebSocket;
import de.tavendo.autobahn.secure.WebSocketConnection;
import de.tavendo.autobahn.secure.WebSocketException;

import gameplay.casinomobile.core.ForApplication;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.events.BinaryMessageEvent;
import gameplay.casinomobile.events.ConnectedEvent;
import gameplay.casinomobile.events.DisconnectEvent;
import gameplay.casinomobile.events.RawTextMessageEvent;
import gameplay.casinomobile.events.TextMessageEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.HashMap;

import javax.inject.Inject;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class WebSocketClient implements Client {

    private static final String TAG = "WebSocketClient";
    private final Bus mBus;
    private final Handler mainHandler;
    private final ObjectMapper mMapper;
    private WebSocketConnection mConnection;
    private ConnectionObserver connectionObserver;

    private HashMap<String, Method> mMethods;

    @Inject
    WebSocketClient(Bus bus, @ForApplication Context context) {
        mBus = bus;
        // Registering here is what makes on() receive the TextMessageEvents posted below; other
        // subscribers on this bus see them too.
        mBus.register(this);
        // A handler bound to the main looper lets post() move events from socket threads onto the
        // main thread.
        mainHandler = new Handler(context.getMainLooper());

        mMapper = new ObjectMapper();
        mMapper.getNodeFactory().objectNode();
        // Unknown JSON properties are ignored, so payloads with extra fields still map onto the
        // handler's parameter types.
        mMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    @Override
    public void connect(String uri) {
        try {
            // Dropping any previous connection first keeps a single live connection. A
            // WebSocketException is only printed, and mConnection still holds the new object.
            close();
            Log.d(TAG, "CONNECTING ≡≡≡≡≡ " + uri);
            connectionObserver = new ConnectionObserver();
            mConnection = new WebSocketConnection();
            mConnection.connect(URI.create(uri), connectionObserver);
        } catch (WebSocketException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void send(Message msg) {
        // Messages sent while disconnected are dropped with a warning, not queued.
        if (mConnection != null && mConnection.isConnected()) {
            // The text put on the wire is whatever Message.toString returns.
            String data = msg.toString();
            Log.d(TAG, "SEND >>>>>>> " + data);
            mConnection.sendTextMessage(data);
        } else {
            Log.w(TAG, "Can't send message, connection is disconnected");
        }
    }

    private class ConnectionObserver implements WebSocket.WebSocketConnectionObserver {
        @Override
        public void onOpen() {
            post(new ConnectedEvent());
        }

        @Override
        public void onClose(WebSocketCloseNotification code, String reason) {
            post(new DisconnectEvent());
        }

        @Override
        public void onTextMessage(String payload) {
            try {
                Log.d(TAG, "RECV ------- " + payload);
                post(new TextMessageEvent(payload));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRawTextMessage(byte[] payload) {
            post(new RawTextMessageEvent(payload));
        }

        @Override
        public void onBinaryMessage(byte[] payload) {
            post(new BinaryMessageEvent(payload));
        }

        private void post(final Object event) {
            // Callbacks off the main thread are re-posted through mainHandler, so subscribers run
            // on the main thread either way.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mBus.post(event);
                    }
                });
            } else {
                mBus.post(event);
            }
        }
    }

    @Subscribe
    public void on(TextMessageEvent evt) {
        // Before the first attach, every text message is logged and dropped. After detach, the map
        // is empty rather than null, so the lookup below misses instead.
        if (mMethods == null) {
            Log.w(TAG, "No handler on >> " + evt.payload);
            return;
        }
        try {
            JsonNode node = mMapper.readTree(evt.payload);
            // A payload without "kind" makes get return null, and the resulting exception is
            // caught and logged below.
            String kind = node.get("kind").asText();
            if (!mMethods.containsKey(kind)) {
                Log.w(TAG, "Not found any method for >> " + kind);
                return;
            }

            Method method = mMethods.get(kind);
            Class[] classes = method.getParameterTypes();
            // With no parameters the method gets no arguments. A Message parameter gets the whole
            // JSON mapped to Message, and any other type gets only the "content" field. For
            // example, {"kind":"note","content":{...}} calls onNote(Note) with content read as a
            // Note. Only the first parameter is ever filled.
            if (classes.length == 0) {
                method.invoke(mHandler);
            } else {
                Class cls = classes[0];
                if (cls.equals(Message.class)) {
                    method.invoke(mHandler, mMapper.readValue(node, cls));
                } else {
                    method.invoke(mHandler, mMapper.readValue(node.get("content"), cls));
                }
            }
        } catch (Exception e) {
            // Any parse, lookup or invocation error is logged here, so later messages are still
            // handled.
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
    }

    private Object mHandler;

    @Override
    public synchronized void attach(final Object messageHandler) {
        // Clearing the old map means only one handler's methods are registered at a time.
        if (mMethods != null) {
            mMethods.clear();
        } else {
            mMethods = new HashMap<String, Method>();
        }

        mHandler = messageHandler;
        // getMethods lists only public methods, inherited ones included, so a @Received method
        // must be public to be found.
        Method[] methods = messageHandler.getClass().getMethods();
        for (Method method : methods) {
            Annotation[] annotations = method.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof Received) {
                    Received received = (Received) annotation;
                    String key = received.kind();
                    // if the value in annotation is empty, which means the method
                    // name is the kind of message
                    if (key.isEmpty()) {
                        // For example, @Received public void note(Note n) is registered under
                        // "note". A duplicate kind overwrites the method stored before it.
                        key = method.getName();
                    }

                    mMethods.put(key, method);
                }
            }
        }
    }

    @Override
    public synchronized void detach(final Object messageHandler) {
        // The handler is compared with equals. Any other object leaves the current handler
        // attached.
        if (mHandler != null && mHandler.equals(messageHandler)) {
            if (mMethods != null) {
                mMethods.clear();
            }
            mHandler = null;
        } else {
            Log.w(TAG, "detach target is difference with message handler");
        }
    }

    @Override
    public synchronized void close() {
        if (mConnection != null) {
            Log.d(TAG, "Closing connection");
            mConnection.disconnect();
        }
        // Clearing the field makes isConnected report false after close.
        mConnection = null;
    }

    @Override
    public synchronized boolean isConnected() {
        return mConnection == null ? false : mConnection.isConnected();
    }
}
