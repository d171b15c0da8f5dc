/*
 * Registry that picks the bet-type translator for a game id, with findTypes as the single lookup.
 * Each registered instance is built once at class load and then shared; ids 1 and 101 get separate
 * BaccaratTypes instances.
 */
package gameplay.casinomobile.games;

import android.util.SparseArray;

public abstract class BetTypes {
	public abstract Integer codeToName(int betCode);

	public abstract int typeToCode(String betType);

	public abstract int typeToName(String betType);

	// keyed by game id
	private static final SparseArray<BetTypes> types = new SparseArray<BetTypes>();

	static {
		types.put(1, new BaccaratTypes());
		types.put(2, new DragonTigerTypes());
		types.put(5, new SevenUpTypes());
		types.put(4, new RouletteTypes());
		types.put(3, new SicboTypes());
		types.put(101, new BaccaratTypes());
		types.put(7, new ColordiceTypes());
		types.put(9, new TambolaTypes());
		types.put(6, new ThreepicturesTypes());
		types.put(10, new FantanTypes());
		types.put(12, new Fabulous4Types());
	}

	/**
	 * Ids with no entry, such as 8, get null from SparseArray.get, so callers must check the
	 * result before use.
	 */
	public static BetTypes findTypes(int gameID) {
		return types.get(gameID);
	}
}
