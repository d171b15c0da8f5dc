/*
 * Carries nothing; the posted type is the only information.
 */
package gameplay.casinomobile.events;

public class ExitTableEvent {
}
