/*
 * Wraps a Jackson ObjectNode and copies its "kind" field into kind. A message is built either
 * empty from a kind, which also writes "kind" into the node, or around JSON that was already
 * parsed. One static ObjectMapper supplies the node factory, and ping() hands back one shared
 * instance.
 */
package gameplay.casinomobile.domains.messages;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ObjectNode;

public class Message {
    private static final ObjectMapper mMapper = new ObjectMapper();
    /**
     * Every ping() call returns this same object, so a change to its content would reach every
     * later ping.
     */
    private static final Message mPing = Message.create("ping");
    public String kind;
    public ObjectNode content;

    public Message() {
    }

    /**
     * Turns away arrays and other non-object nodes before the constructor casts the node.
     */
    public static Message wrap(JsonNode node) {
        if (!(node instanceof ObjectNode)) {
            throw new IllegalArgumentException("Not support other type except ObjectNode");
        }
        return new Message(node);
    }

    public static Message create(String kind) {
        return new Message(kind);
    }

    public static Message ping() {
        return mPing;
    }

    public Message(String kind) {
        this.kind = kind;
        this.content = mMapper.getNodeFactory().objectNode();
        this.content.put("kind", kind);
    }

    /**
     * A node with no "kind" field gives null from get and fails with NullPointerException.
     */
    public Message(JsonNode jsonNode) {
        this.content = (ObjectNode) jsonNode;
        this.kind = content.get("kind").asText();
    }

    /**
     * Returns -1 when the message has no "table" field.
     */
    public int tableId() {
        return content.has("table") ? content.get("table").asInt() : -1;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
