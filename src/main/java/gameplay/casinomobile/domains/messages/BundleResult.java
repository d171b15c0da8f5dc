/*
 * Has the same four fields as Bet: code, type, staked amount and returned amount.
 */
package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;

public class BundleResult {
    public BigDecimal betAmount;
    public int code;
    public BigDecimal returnAmount;
    public String type;
}
