/*
 * Has no state; an instance only signals by its type.
 */
package gameplay.casinomobile.events;

public class ShowPayoutEvent {
}
