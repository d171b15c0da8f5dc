package gameplay.casinomobile.net;

import gameplay.casinomobile.domains.messages.Message;

/**
 * Contract for a message connection; attach and detach pair one handler object whose annotated
 * methods receive incoming messages by kind.
 */
public interface Client {

    /**
     * Start to connecting
     *
     * @param uri server socket address
     */
    public void connect(String uri);

    /**
     * Send a message
     *
     * @param msg
     */
    public void send(Message msg);

    /**
     * Subscribe message receiving
     *
     * @param messageHandler subscriber
     */
    public void attach(final Object messageHandler);

    /**
     * Unscribe message receiving
     *
     * @param messageHandler subscriber
     */
    public void detach(final Object messageHandler);

    /**
     * Close connection
     */
    void close();

    boolean isConnected();
}
