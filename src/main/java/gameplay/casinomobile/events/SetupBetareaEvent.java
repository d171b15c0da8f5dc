package gameplay.casinomobile.events;

/**
 * Setup bet area
 */
public class SetupBetareaEvent {
}
