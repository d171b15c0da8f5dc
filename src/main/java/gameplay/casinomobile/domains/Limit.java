/*
 * A betting limit read from a JSON object node: id, min, max and an array of chip amounts.
 */
package gameplay.casinomobile.domains;

import java.io.Serializable;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

public class Limit implements Serializable {
	public int id;
	public double min, max;
	public double[] chips;
	
	public static Limit from(ObjectNode node) 
	{
		Limit limit = new Limit();
		limit.id = node.get("id").asInt();
		limit.min = node.get("min").asDouble();
		limit.max = node.get("max").asDouble();
		
		// chips must be a JSON array, or the cast fails; its values are copied one by one into a
		// new array of the same size.
		ArrayNode chips = (ArrayNode)node.get("chips");
		limit.chips = new double[chips.size()];
		for(int i = 0; i < limit.chips.length; i++)
			limit.chips[i] = chips.get(i).asDouble();
		
		return limit;
	}
}
