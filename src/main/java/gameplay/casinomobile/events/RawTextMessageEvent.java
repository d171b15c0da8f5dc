/*
 * Holds a byte payload like BinaryMessageEvent; the array is not copied.
 */
package gameplay.casinomobile.events;

public class RawTextMessageEvent {
    public final byte[] payload;

    public RawTextMessageEvent(byte[] payload) {
        this.payload = payload;
    }
}
