/*
 * Empty event with no state; only its type matters.
 */
package gameplay.casinomobile.events;

public class ResetLongTimeNoBetEvent {
}
