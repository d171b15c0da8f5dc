package gameplay.casinomobile.domains.messages;

/**
 * 1: 庄 2 : 闲 1 : 第一张牌 2 : 第二张牌
 */
public class DealMessage {
    /**
     * Card code as two characters, matching what History.parseCards splits out.
     */
    public String card;
    public int pos;
    public int table;
}
