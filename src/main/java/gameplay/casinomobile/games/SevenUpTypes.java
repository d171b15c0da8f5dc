/*
 * Converts seven up bet type strings "1" to "4" into codes 10401 to 10404, and codes into display
 * string resources. Both use two tables filled at class load; typeToName returns 0 for every
 * input.
 */
package gameplay.casinomobile.games;

import android.util.SparseArray;

import gameplay.casinomobile.R;

import java.util.HashMap;

public class SevenUpTypes extends BetTypes {
	public static String BANKER = "1";
	public static String PLAYER = "2";
	public static String TIE = "3";
	public static String SUPER7 = "4";

	public static int BANKER_CODE = 10401;
	public static int PLAYER_CODE = 10402;
	public static int TIE_CODE = 10403;
	public static int SUPER7_CODE = 10404;

	private static SparseArray<Integer> mCodeToName = new SparseArray<Integer>();

	static {
		mCodeToName.put(BANKER_CODE, R.string.banker);
		mCodeToName.put(PLAYER_CODE, R.string.player);
		mCodeToName.put(TIE_CODE, R.string.tie);
		mCodeToName.put(SUPER7_CODE, R.string.super7);
	}

	private static HashMap<String, Integer> mTypeToCode = new HashMap<String, Integer>();

	static {
		mTypeToCode.put(BANKER, BANKER_CODE);
		mTypeToCode.put(PLAYER, PLAYER_CODE);
		mTypeToCode.put(TIE, TIE_CODE);
		mTypeToCode.put(SUPER7, SUPER7_CODE);
	}

	/**
	 * A code with no entry gets null from SparseArray.get.
	 */
	@Override
	public Integer codeToName(int code) {
		return mCodeToName.get(code);
	}

	/**
	 * A type with no entry, such as "5", throws NullPointerException when the null from
	 * HashMap.get is unboxed to int.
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
