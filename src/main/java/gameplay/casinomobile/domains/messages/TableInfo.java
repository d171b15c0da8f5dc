/*
 * Holds a table's ids, game and dealer names, dealer photo, and its status, display status and
 * tick as integers.
 */
package gameplay.casinomobile.domains.messages;

public class TableInfo {
    public int dealerTableId;
    public String gameName;
    public String dealerGameName;
    public String dealerPhoto;
    public String dealerName;
    public int displayStatus;
    public int id;
    public int tick;
    public int status;
}
