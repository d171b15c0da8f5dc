/*
 * Lists the Bet entries for one table in a single array.
 */
package gameplay.casinomobile.domains.messages;

public class CurrentBets {
    public int table;
    public Bet[] value;
}
