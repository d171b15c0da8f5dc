// Stand-in for the Autobahn Android WebSocket library (de.tavendo.autobahn.secure), backed by okhttp-ws.
package de.tavendo.autobahn.secure;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.ws.WebSocketCall;
import com.squareup.okhttp.ws.WebSocketListener;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

/**
 * One connection: connect once, then send until disconnect or until the observer is told it
 * closed. Messages are sent in order on a writer thread. After disconnect the observer hears
 * nothing more.
 */
public class WebSocketConnection implements WebSocket {

    private final ExecutorService mWriter = Executors.newSingleThreadExecutor();
    private WebSocketCall mCall;
    private WebSocketConnectionObserver mObserver;
    private volatile com.squareup.okhttp.ws.WebSocket mSocket;
    private volatile boolean mClosed;

    public WebSocketConnection() {
    }

    @Override
    public void connect(URI uri, WebSocketConnectionObserver observer) throws WebSocketException {
        String scheme = uri.getScheme();
        if (!"ws".equals(scheme) && !"wss".equals(scheme)) {
            throw new WebSocketException("unsupported scheme: " + uri);
        }
        if (mCall != null) {
            throw new WebSocketException("already connected");
        }
        mObserver = observer;
        // okhttp takes the http form of the address and upgrades it.
        String url = (scheme.equals("wss") ? "https" : "http") + uri.toString().substring(scheme.length());
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(10, TimeUnit.SECONDS);
        client.setReadTimeout(0, TimeUnit.SECONDS);
        mCall = WebSocketCall.create(client, new Request.Builder().url(url).build());
        mCall.enqueue(new Listener());
    }

    @Override
    public void disconnect() {
        final com.squareup.okhttp.ws.WebSocket socket = mSocket;
        mClosed = true;
        mSocket = null;
        if (socket != null) {
            mWriter.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        socket.close(1000, "");
                    } catch (IOException | IllegalStateException e) {
                        // already closing
                    }
                }
            });
        } else if (mCall != null) {
            mCall.cancel();
        }
        mWriter.shutdown();
    }

    @Override
    public boolean isConnected() {
        return mSocket != null;
    }

    @Override
    public void sendTextMessage(final String payload) {
        final com.squareup.okhttp.ws.WebSocket socket = mSocket;
        if (socket == null) {
            return;
        }
        mWriter.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    socket.sendMessage(RequestBody.create(com.squareup.okhttp.ws.WebSocket.TEXT, payload));
                } catch (IOException | IllegalStateException e) {
                    // the reader reports the failure
                }
            }
        });
    }

    /**
     * Reports the first close or failure only.
     */
    private synchronized void closed(WebSocketConnectionObserver.WebSocketCloseNotification code, String reason) {
        mSocket = null;
        if (!mClosed) {
            mClosed = true;
            mWriter.shutdown();
            mObserver.onClose(code, reason);
        }
    }

    private class Listener implements WebSocketListener {
        @Override
        public void onOpen(com.squareup.okhttp.ws.WebSocket webSocket, Response response) {
            if (!mClosed) {
                mSocket = webSocket;
                mObserver.onOpen();
            } else {
                try {
                    webSocket.close(1000, "");
                } catch (IOException e) {
                    // closing anyway
                }
            }
        }

        @Override
        public void onFailure(IOException e, Response response) {
            closed(mSocket == null ? WebSocketConnectionObserver.WebSocketCloseNotification.CANNOT_CONNECT
                    : WebSocketConnectionObserver.WebSocketCloseNotification.CONNECTION_LOST, String.valueOf(e));
        }

        /**
         * Every text message goes to onTextMessage. onRawTextMessage is never called here, unlike
         * Autobahn, which uses it when its options ask for text to be received raw.
         */
        @Override
        public void onMessage(ResponseBody message) throws IOException {
            if (com.squareup.okhttp.ws.WebSocket.TEXT.equals(message.contentType())) {
                String text = message.string();
                if (!mClosed) mObserver.onTextMessage(text);
            } else {
                byte[] bytes = message.bytes();
                if (!mClosed) mObserver.onBinaryMessage(bytes);
            }
        }

        @Override
        public void onPong(Buffer payload) {
        }

        @Override
        public void onClose(int code, String reason) {
            closed(WebSocketConnectionObserver.WebSocketCloseNotification.NORMAL, reason);
        }
    }
}
