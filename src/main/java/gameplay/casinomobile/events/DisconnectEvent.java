/*
 * An empty marker class whose type alone carries the event.
 */
package gameplay.casinomobile.events;

public class DisconnectEvent {
}
