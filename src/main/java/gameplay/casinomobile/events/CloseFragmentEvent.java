package gameplay.casinomobile.events;

/**
 * Close current fragment
 */
public class CloseFragmentEvent {
}
