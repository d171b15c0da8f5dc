/*
 * Carries only a table number and one integer value, with no logic.
 */
package gameplay.casinomobile.domains.messages;

/**
 * 清理桌牌
 */
public class ClearCardMessage {
    public int table;
    public int value;
}
