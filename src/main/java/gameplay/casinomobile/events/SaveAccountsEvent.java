/*
 * A marker event without any fields.
 */
package gameplay.casinomobile.events;

public class SaveAccountsEvent {
}
