/*
 * Common base type for game results; it adds nothing to Trendable.
 */
package gameplay.casinomobile.domains;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;

public abstract class GameResult implements Trendable {
}
