/*
 * Holds one bet's code, type, staked amount and returned amount, the amounts as BigDecimal.
 */
package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;

public class Bet {
    public BigDecimal betAmount;
    public int code;
    public BigDecimal returnAmount;
    public String type;
}
