/*
 * Has no fields; receiving an instance is the whole message.
 */
package gameplay.casinomobile.events;

public class LoginDuplicatedEvent {
}
