/*
 * Holds one past bet record and splits its cards string into player and banker hands when first
 * asked. bankerCards and playerCards share one parse that fills and caches both arrays, so cards
 * must be set before either is called.
 */
package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;

public class History {
    public long id;
    public String cards;
    public int gameId;
    public int luckyNumber;
    public int shoeIndex;
    public int roundIndex;
    public int tableId;
    public String result;
    public long createTime;
    public BigDecimal betAmount;
    public BigDecimal returnAmount;

    private String[] mBankerCards;
    private String[] mPlayerCards;

    public String[] bankerCards() {
        if (mBankerCards == null) {
            parseCards();
        }
        return mBankerCards;
    }

    public String[] playerCards() {
        if (mPlayerCards == null) {
            parseCards();
        }
        return mPlayerCards;
    }

    /**
     * The part before the first "#" is the player hand and the part after it is the banker hand. A
     * string without "#" fails at hands[1] with ArrayIndexOutOfBoundsException.
     */
    private void parseCards() {
        String hands[] = cards.split("#");
        mPlayerCards = parseCards(hands[0]);
        mBankerCards = parseCards(hands[1]);
    }

    /**
     * Cuts the string into two-character cards stored in reverse order, so "abcd" gives ["cd",
     * "ab"]. An odd last character is dropped.
     */
    public static String[] parseCards(String cards) {
        int len = cards.length();
        final String[] result = new String[len / 2];
        for (int i = result.length - 1, offset = 0; i >= 0; i--) {
            result[i] = String.valueOf(cards.charAt(offset)) + String.valueOf(cards.charAt(offset + 1));
            offset += 2;
        }
        return result;
    }
}
