package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;

/**
 * Totals staked and returned.
 */
public class ReportMessage {
    public BigDecimal betAmount;
    public BigDecimal returnAmount;
}
