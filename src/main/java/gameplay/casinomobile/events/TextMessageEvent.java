/*
 * Carries a String payload, unlike the byte-array message events.
 */
package gameplay.casinomobile.events;

public class TextMessageEvent {
    public String payload;

    public TextMessageEvent(String payload) {
        this.payload = payload;
    }
}
