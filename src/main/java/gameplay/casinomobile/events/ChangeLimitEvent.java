/*
 * Pairs a table ID with a Limit in two final fields, set once by the constructor.
 */
package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.Limit;

public class ChangeLimitEvent {

    public final int   tableID;
    public final Limit limit;

    public ChangeLimitEvent(int tableID, Limit limit) {
        this.tableID = tableID;
        this.limit = limit;
    }
}
