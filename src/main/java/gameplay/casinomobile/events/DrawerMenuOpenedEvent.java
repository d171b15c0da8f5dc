/*
 * An empty event class with no fields or behaviour.
 */
package gameplay.casinomobile.events;

public class DrawerMenuOpenedEvent {
}
