package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;

/**
 * Payout for one round on a table.
 */
public class RewardMessage {
    public BigDecimal bet;
    public String result;
    public BigDecimal reward;
    public int table;
}
