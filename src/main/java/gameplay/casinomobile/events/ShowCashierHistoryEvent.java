/*
 * Empty event class; its type is the only data.
 */
package gameplay.casinomobile.events;

public class ShowCashierHistoryEvent {
}
