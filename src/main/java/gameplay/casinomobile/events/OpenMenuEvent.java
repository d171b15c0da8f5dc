package gameplay.casinomobile.events;

/**
 * Open drawer menu
 */
public class OpenMenuEvent {
}
