/*
 * Carries a table's integer ID in a public, non-final field.
 */
package gameplay.casinomobile.events;

public class TableSelectedEvent {
    public int tableId;

    public TableSelectedEvent(int tableId) {
        this.tableId = tableId;
    }
}
