/*
 * Carries one History record in a final field named mHistory.
 */
package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.History;

public class RequestBundleResult {
    public final History mHistory;

    public RequestBundleResult(History history) {
        mHistory = history;
    }
}
