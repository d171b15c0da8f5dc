/*
 * Contract for anything placed in a Trend: colour flags, green count, hasUpper and hasLower flags,
 * round id, pearl text and an init hook.
 */
package gameplay.casinomobile.controls.trends.algorithm;

import android.content.Context;

public interface Trendable {

    void init();

    long roundId();

    void increaseGreenCount();

    boolean green();

    boolean red();

    boolean blue();

    boolean hasUpper();

    boolean hasLower();

    boolean equals(Trendable other);

    void announceResult();

    String pearlText(Context context);

    int greenCount();
}
