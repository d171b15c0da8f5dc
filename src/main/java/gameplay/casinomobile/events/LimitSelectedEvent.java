/*
 * Carries a limit ID and a table ID; the constructor takes the limit ID first.
 */
package gameplay.casinomobile.events;

public class LimitSelectedEvent {

    public final int   limitID;
    public final int   tableID;

    public LimitSelectedEvent(int limitID, int tableID) {
        this.limitID = limitID;
        this.tableID = tableID;
    }

}
