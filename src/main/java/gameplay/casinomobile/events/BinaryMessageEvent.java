/*
 * Carries a byte payload; the constructor stores the array without copying it.
 */
package gameplay.casinomobile.events;

public class BinaryMessageEvent {
    public final byte[] payload;

    public BinaryMessageEvent(byte[] payload) {
        this.payload = payload;
    }
}
