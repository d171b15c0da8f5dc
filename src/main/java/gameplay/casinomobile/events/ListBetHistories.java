/*
 * Wraps an array of History records in one final field, stored as given.
 */
package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.History;

public class ListBetHistories {
    public final History[] histories;

    public ListBetHistories(History[] histories) {
        this.histories = histories;
    }
}
