/*
 * Keeps an ordered list of trend results for one table; head() puts an item first, and
 * findAndReplace() swaps in a result that has a matching round id.
 */
package gameplay.casinomobile.domains;

import android.util.Log;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import java.util.ArrayList;

public class RoundResults<T extends Trendable> {

	/**
	 * Never created here, so it must be assigned before any method is called.
	 */
	public ArrayList<T> value;
	public int table;

	public void add(T item) {
		value.add(item);
	}

	public void head(T item) {
		value.add(0, item);
	}

	public void clear() { value.clear(); }

	/**
	 * Linear scan that replaces only the first entry with an equal roundId and returns its index,
	 * or -1 when none matches.
	 */
	public int findAndReplace(T item) {
		int index = -1;
		for (int i = 0; i < value.size(); i++) {
			long itemRoundId = item.roundId();
			long storedRoundId = value.get(i).roundId();
			if (itemRoundId == storedRoundId) {
				index = i;
				value.set(i, item);
				Log.d("Rollback", index + ". a: " + itemRoundId + " - b: " + storedRoundId);
				break;
			}
		}
		return index;
	}

}
