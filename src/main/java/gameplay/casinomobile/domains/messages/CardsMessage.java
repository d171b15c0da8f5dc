/*
 * Groups the DealMessage entries for one table into a single array.
 */
package gameplay.casinomobile.domains.messages;

public class CardsMessage {
    public int table;
    public DealMessage[] value;

}
