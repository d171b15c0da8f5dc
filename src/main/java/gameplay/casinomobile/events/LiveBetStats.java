/*
 * Wraps one ReportMessage, holding bet and return amounts, in a final field.
 */
package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.ReportMessage;

public class LiveBetStats {
    public final ReportMessage reportMessage;

    public LiveBetStats(ReportMessage reportMessage) {
        this.reportMessage = reportMessage;
    }
}
