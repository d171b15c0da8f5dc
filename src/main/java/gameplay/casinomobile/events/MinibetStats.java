/*
 * Has the same shape as LiveBetStats: one final ReportMessage with bet and return amounts.
 */
package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.ReportMessage;

public class MinibetStats {
    public final ReportMessage reportMessage;

    public MinibetStats(ReportMessage reportMessage) {
        this.reportMessage = reportMessage;
    }
}
