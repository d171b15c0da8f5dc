/*
 * Translates Fabulous 4 bet type strings "1" to "7" into bet codes, and bet codes into display
 * string resources. Both use two tables built at class load; typeToName returns 0 for every input.
 */
package gameplay.casinomobile.games;

import android.util.SparseArray;

import gameplay.casinomobile.R;

import java.util.HashMap;

public class Fabulous4Types extends BetTypes {
	public static String BANKER = "1";
	public static String PLAYER = "2";
	public static String TIE = "3";
	public static String BANKER_PAIR = "4";
	public static String PLAYER_PAIR = "5";
	public static String BANKER_FABULOUS4 = "6";
	public static String PLAYER_FABULOUS4 = "7";
	/**
	 * Banker, player and tie reuse 10001 to 10003 as BaccaratTypes does. The pairs take 10015 and
	 * 10016 instead of 10004 and 10005, so type "4" gives 10015 here and 10004 in BaccaratTypes.
	 * The code depends on which game's translator is used, not only on the type string.
	 */
	public static int BANKER_CODE = 10001;
	public static int PLAYER_CODE = 10002;
	public static int TIE_CODE = 10003;
	public static int BANKER_PAIR_CODE = 10015;
	public static int PLAYER_PAIR_CODE = 10016;
	public static int BANKER_FABULOUS4_CODE = 10013;
	public static int PLAYER_FABULOUS4_CODE = 10014;

	private static SparseArray<Integer> mCodeToName = new SparseArray<Integer>();

	static {
		mCodeToName.put(BANKER_CODE, R.string.banker);
		mCodeToName.put(PLAYER_CODE, R.string.player);
		mCodeToName.put(TIE_CODE, R.string.tie);
		mCodeToName.put(BANKER_PAIR_CODE, R.string.fabulous4_banker_pair);
		mCodeToName.put(PLAYER_PAIR_CODE, R.string.fabulous4_player_pair);
		mCodeToName.put(BANKER_FABULOUS4_CODE, R.string.fabulous4_banker_fabulous);
		mCodeToName.put(PLAYER_FABULOUS4_CODE, R.string.fabulous4_player_fabulous);
	}

	private static HashMap<String, Integer> mTypeToCode = new HashMap<String, Integer>();

	static {
		mTypeToCode.put(BANKER, BANKER_CODE);
		mTypeToCode.put(PLAYER, PLAYER_CODE);
		mTypeToCode.put(TIE, TIE_CODE);
		mTypeToCode.put(BANKER_PAIR, BANKER_PAIR_CODE);
		mTypeToCode.put(PLAYER_PAIR, PLAYER_PAIR_CODE);
		mTypeToCode.put(BANKER_FABULOUS4, BANKER_FABULOUS4_CODE);
		mTypeToCode.put(PLAYER_FABULOUS4, PLAYER_FABULOUS4_CODE);
	}

	/**
	 * A code with no entry gets null from SparseArray.get, and the null is returned as is.
	 */
	@Override
	public Integer codeToName(int code) {
		return mCodeToName.get(code);
	}

	/**
	 * A type with no entry throws NullPointerException when the null from HashMap.get is unboxed
	 * to int.
	 */
	@Override
	public int typeToCode(String type) {
		return mTypeToCode.get(type);
	}

	@Override
	public int typeToName(String type) {
		return 0;
	}
}
