/*
 * Has no fields; the class type itself is the whole signal.
 */
package gameplay.casinomobile.events;

public class ConnectedEvent {
}
