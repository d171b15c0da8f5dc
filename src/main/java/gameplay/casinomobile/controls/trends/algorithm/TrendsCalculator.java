/*
 * Turns a list of round results into one of five trend charts. pearlRoute and mainRoute lay out
 * the rounds themselves. The three derived roads first build the main road; fromMainRoute then
 * compares its columns to emit red and blue cells, and mainRoute groups those cells into runs.
 * Every route reads the static context for its title, so context must be set before any call.
 */
package gameplay.casinomobile.controls.trends.algorithm;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.trends.renderers.BigEyeRenderer;
import gameplay.casinomobile.controls.trends.renderers.CockroachRenderer;
import gameplay.casinomobile.controls.trends.renderers.MainRenderer;
import gameplay.casinomobile.controls.trends.renderers.PearlRenderer;
import gameplay.casinomobile.controls.trends.renderers.SmallRenderer;

import java.util.ArrayList;
import java.util.List;

public class TrendsCalculator {

    public static Context context;

    public static final int PEARL_ROAD = 0;
    public static final int MAIN_ROAD = 1;
    public static final int BIG_EYE_ROAD = 2;
    public static final int SMALL_ROAD = 3;
    public static final int COCKROACH_ROAD = 4;
    public static final int AVAILABLE_CALCULATORS = 5;

    public static <T extends Trendable> Trend evaluate(int type, List<T> rounds) {
        // Out-of-range types wrap: 6 selects the main road, while 0, 5 and negative remainders
        // such as -1 fall through to the pearl road.
        type %= AVAILABLE_CALCULATORS;
        return type == MAIN_ROAD ? mainRoute(rounds)
                : type == BIG_EYE_ROAD ? bigEyeRoute(mainRoute(rounds))
                : type == SMALL_ROAD ? smallRoute(mainRoute(rounds))
                : type == COCKROACH_ROAD ? cockroachRoute(mainRoute(rounds))
                : pearlRoute(rounds);
    }

    public static <T extends Trendable> Trend pearlRoute(List<T> rounds) {
        Trend t = new Trend();
        // Rounds go in result order into columns of six, and init runs on each round first.
        for (T round : rounds) {
            round.init();
            t.put(round);
        }

        t.kind = context.getString(R.string.pearl_road);
        t.renderer = new PearlRenderer(context);
        return t;
    }

    public static <T extends Trendable> Trend mainRoute(List<T> rounds) {
        Trend t = new Trend();

        for (T round : rounds) {
            round.init();
            Trendable last = t.last();
            // A green round adds to the count of the last placed item instead of taking a cell;
            // only a green first round gets its own column. A non-green round extends the last
            // column when it equals the last item and starts a new column otherwise.
            if (round.green()) {
                if (last != null) {
                    last.increaseGreenCount();
                } else {
                    round.increaseGreenCount();
                    t.putInNewLine(round);
                }
            } else {
                if (round.equals(last)) {
                    t.putInSameLine(round);
                } else {
                    t.putInNewLine(round);
                }
            }
        }

        t.kind = context.getString(R.string.main_road);
        t.renderer = new MainRenderer();
        return t;
    }

    public static <T extends Trendable> Trend bigEyeRoute(Trend t) {
        Trend big = fromMainRoute(t, MAIN_ROAD, 2, 1);
        big.kind = context.getString(R.string.big_eye_road);
        big.renderer = new BigEyeRenderer();
        return big;
    }

    public static <T extends Trendable> Trend smallRoute(Trend t) {
        Trend small = fromMainRoute(t, BIG_EYE_ROAD, 3, 2);
        small.kind = context.getString(R.string.small_eye_road);
        small.renderer = new SmallRenderer();
        return small;
    }

    public static <T extends Trendable> Trend cockroachRoute(Trend t) {
        Trend cockroach = fromMainRoute(t, SMALL_ROAD, 4, 3);
        cockroach.kind = context.getString(R.string.cockroach_road);
        cockroach.renderer = new CockroachRenderer();
        return cockroach;
    }

    public static Trend fromMainRoute(Trend t, int calculateBase, int eye, int offset) {
        // Reads main-road columns from calculateBase on, skipping row 0 of that first column. Row
        // 0 is red when the previous column and the column eye places back have equal length. A
        // lower row is red when the column offset places back reaches that row. Otherwise the code
        // adds a blue, then one red for each remaining row of the column, and moves on to the next
        // column. For example, big eye on column lengths 3, 1, 2 gives a blue because 1 differs
        // from 3, then a blue because column 1 has no row 1.
        List<TrendCell> fake = new ArrayList<TrendCell>();

        int columnCount = t.mLines.size();

        for (int i = calculateBase; i < columnCount; i++) {
            TrendLine l = t.mLines.get(i);
            int rowCount = l.size();

            for (int j = i == calculateBase ? 1 : 0; j < rowCount; j++) {
                if (!t.has(i, j)) {
                    continue;
                }

                if (j == 0) {
                    if (t.line(i-1).size() == t.line(i - eye).size()) {
                        fake.add(TrendCell.newRed());
                    } else {
                        fake.add(TrendCell.newBlue());
                    }
                } else {
                    if (t.has(i - offset, j)) {
                        fake.add(TrendCell.newRed());
                    } else {
                        fake.add(TrendCell.newBlue());

                        for (int offset2 = 1; offset2 < rowCount - j; offset2++) {
                            if(t.has(i, j+offset2)){
                                fake.add(TrendCell.newRed());
                            } else {
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }

        return mainRoute(fake);
    }
}
