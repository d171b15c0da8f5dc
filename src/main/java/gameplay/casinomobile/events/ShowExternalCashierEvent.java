/*
 * Another fieldless event whose meaning lies in its type.
 */
package gameplay.casinomobile.events;

public class ShowExternalCashierEvent {
}
