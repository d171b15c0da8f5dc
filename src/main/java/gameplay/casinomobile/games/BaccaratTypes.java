/*
 * Translates baccarat bet identifiers between three forms: server bet type strings "1" to "12",
 * integer bet codes 10001 to 10012, and Android string resource ids for display. Two static tables
 * are filled once, when the class loads, and back all lookups. Calling typeToCode and then
 * codeToName turns a type string into a label resource. typeToName returns 0 for every input, so
 * labels come only through the code path.
 */
package gameplay.casinomobile.games;

import android.util.SparseArray;

import gameplay.casinomobile.R;

import java.util.HashMap;

public class BaccaratTypes extends BetTypes {
	/**
	 * Each type string "n" pairs with code 10000 + n below, so "8" (banker natural 8) becomes
	 * BANKER_NATURAL8_CODE 10008.
	 */
	public static String BANKER = "1";
	public static String PLAYER = "2";
	public static String TIE = "3";
	public static String BANKER_PAIR = "4";
	public static String PLAYER_PAIR = "5";
	public static String BIG = "6";
	public static String SMALL = "7";
	public static String BANKER_NATURAL8 = "8";
	public static String PLAYER_NATURAL8 = "9";
	public static String BANKER_NATURAL9 = "10";
	public static String PLAYER_NATURAL9 = "11";
	public static String SUPER6 = "12";

	public static int BANKER_CODE = 10001;
	public static int PLAYER_CODE = 10002;
	public static int TIE_CODE = 10003;
	public static int BANKER_PAIR_CODE = 10004;
	public static int PLAYER_PAIR_CODE = 10005;
	public static int BIG_CODE = 10006;
	public static int SMALL_CODE = 10007;
	public static int BANKER_NATURAL8_CODE = 10008;
	public static int PLAYER_NATURAL8_CODE = 10009;
	public static int BANKER_NATURAL9_CODE = 10010;
	public static int PLAYER_NATURAL9_CODE = 10011;
	public static int SUPER6_CODE = 10012;

	/**
	 * Keyed by bet code, with R.string ids as values; SparseArray takes the int keys without
	 * boxing them.
	 */
	private static SparseArray<Integer> mCodeToName = new SparseArray<Integer>();

	static {
		mCodeToName.put(BANKER_CODE, R.string.banker);
		mCodeToName.put(PLAYER_CODE, R.string.player);
		mCodeToName.put(TIE_CODE, R.string.tie);
		mCodeToName.put(BANKER_PAIR_CODE, R.string.b_pair);
		mCodeToName.put(PLAYER_PAIR_CODE, R.string.p_pair);
		mCodeToName.put(BIG_CODE, R.string.big);
		mCodeToName.put(SMALL_CODE, R.string.small);
		mCodeToName.put(BANKER_NATURAL8_CODE, R.string.b_natural8);
		mCodeToName.put(PLAYER_NATURAL8_CODE, R.string.p_natural8);
		mCodeToName.put(BANKER_NATURAL9_CODE, R.string.b_natural9);
		mCodeToName.put(PLAYER_NATURAL9_CODE, R.string.p_natural9);
		mCodeToName.put(SUPER6_CODE, R.string.super6);
	}

	/**
	 * Keyed by bet type; a type with no entry finds null, which throws on unboxing in typeToCode.
	 */
	private static HashMap<String, Integer> mTypeToCode = new HashMap<String, Integer>();

	static {
		mTypeToCode.put(BANKER, BANKER_CODE);
		mTypeToCode.put(PLAYER, PLAYER_CODE);
		mTypeToCode.put(TIE, TIE_CODE);
		mTypeToCode.put(BANKER_PAIR, BANKER_PAIR_CODE);
		mTypeToCode.put(PLAYER_PAIR, PLAYER_PAIR_CODE);
		mTypeToCode.put(BIG, BIG_CODE);
		mTypeToCode.put(SMALL, SMALL_CODE);
		mTypeToCode.put(BANKER_NATURAL8, BANKER_NATURAL8_CODE);
		mTypeToCode.put(PLAYER_NATURAL8, PLAYER_NATURAL8_CODE);
		mTypeToCode.put(BANKER_NATURAL9, BANKER_NATURAL9_CODE);
		mTypeToCode.put(PLAYER_NATURAL9, PLAYER_NATURAL9_CODE);
		mTypeToCode.put(SUPER6, SUPER6_CODE);
	}

	/**
	 * SparseArray.get yields null for a code with no entry, and the boxed Integer return hands
	 * that null to the caller instead of failing here.
	 */
	@Override
	public Integer codeToName(int code) {
		return mCodeToName.get(code);
	}

	/**
	 * Example: "3" resolves to TIE_CODE 10003.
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
