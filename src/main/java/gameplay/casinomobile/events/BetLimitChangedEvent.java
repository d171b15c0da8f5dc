/*
 * Carries the GameInfo affected by a bet limit change in a final field.
 */
package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.GameInfo;

/**
 * Notify bet limit is changed
 */
public class BetLimitChangedEvent {

    public final GameInfo gameInfo;

    public BetLimitChangedEvent(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }
}
