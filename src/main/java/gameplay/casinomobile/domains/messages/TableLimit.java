/*
 * Builds a table's list of limits from a JSON object and looks one up by id. from reads the
 * "table" integer and turns each element of the "limits" array into a Limit through Limit.from.
 * find then scans that list.
 */
package gameplay.casinomobile.domains.messages;

import gameplay.casinomobile.domains.Limit;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

public class TableLimit implements Serializable {

    public int                table;
    public ArrayList<Limit>   limits;

    /**
     * A missing "table" or "limits" field throws NullPointerException. A "limits" value that is
     * not an array, or an element that is not an object, throws ClassCastException.
     */
    public static TableLimit from(ObjectNode node) {
        TableLimit tableLimit = new TableLimit();
        tableLimit.table = node.get("table").asInt();
        tableLimit.limits = new ArrayList<>();
        ArrayNode limitNodes = (ArrayNode) node.get("limits");
        for (JsonNode limitNode : limitNodes) {
            tableLimit.limits.add(Limit.from((ObjectNode) limitNode));
        }
        return tableLimit;
    }

    /**
     * Searches in list order and returns the first Limit whose id matches, or null when none does.
     */
    public Limit find(int limitId) {
        for (Limit limit : limits) {
            if (limit.id == limitId) {
                return limit;
            }
        }
        return null;
    }

}
