/*
 * Carries a lobby ID as a String in a final field.
 */
package gameplay.casinomobile.events;

public class SelectLobbyEvent {

    public final String lobbyID;

    public SelectLobbyEvent(String id) {
        this.lobbyID = id;
    }

}
