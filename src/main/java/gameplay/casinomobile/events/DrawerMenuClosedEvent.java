/*
 * Holds no data; subscribers react to the event type only.
 */
package gameplay.casinomobile.events;

public class DrawerMenuClosedEvent {
}
