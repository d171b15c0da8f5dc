/*
 * Holds one named bet type's minimum and maximum for a table, stored as doubles.
 */
package gameplay.casinomobile.domains.messages;

public class BetTypeLimit {
    public int code;
    public double max;
    public double min;
    public String name;
    public int table;
}
