/*
 * An empty class used only for its type as an event.
 */
package gameplay.casinomobile.events;

public class RefreshFragmentEvent {
}
