/*
 * Converts dragon tiger bet type strings "1" to "7" into bet codes 10101 to 10107, and converts
 * codes into display string resources. Both lookups use tables filled at class load; typeToName
 * returns 0 for every input.
 */
package gameplay.casinomobile.games;

import android.util.SparseArray;

import gameplay.casinomobile.R;

import java.util.HashMap;

public class DragonTigerTypes extends BetTypes {
	/**
	 * Type "n" maps to code 10100 + n, so "4" (dragon odd) becomes 10104.
	 */
	public static String DRAGON = "1";
	public static String TIGER = "2";
	public static String TIE = "3";
	public static String DRAGON_ODD = "4";
	public static String TIGER_ODD = "5";
	public static String DRAGON_EVEN = "6";
	public static String TIGER_EVEN = "7";

	public static int DRAGON_CODE = 10101;
	public static int TIGER_CODE = 10102;
	public static int TIE_CODE = 10103;
	public static int DRAGON_ODD_CODE = 10104;
	public static int TIGER_ODD_CODE = 10105;
	public static int DRAGON_EVEN_CODE = 10106;
	public static int TIGER_EVEN_CODE = 10107;

	private static SparseArray<Integer> codeToName = new SparseArray<Integer>();
	static {
		codeToName.put(DRAGON_CODE, R.string.dragon);
		codeToName.put(TIGER_CODE, R.string.tiger);
		codeToName.put(TIE_CODE, R.string.tie);
		codeToName.put(DRAGON_ODD_CODE, R.string.dragon_odd);
		codeToName.put(TIGER_ODD_CODE, R.string.tiger_odd);
		codeToName.put(DRAGON_EVEN_CODE, R.string.dragon_even);
		codeToName.put(TIGER_EVEN_CODE, R.string.tiger_even);
	}

	private static HashMap<String, Integer> typeToCode = new HashMap<String, Integer>();
	static {
		typeToCode.put(DRAGON, DRAGON_CODE);
		typeToCode.put(TIGER, TIGER_CODE);
		typeToCode.put(TIE, TIE_CODE);
		typeToCode.put(DRAGON_ODD, DRAGON_ODD_CODE);
		typeToCode.put(TIGER_ODD, TIGER_ODD_CODE);
		typeToCode.put(DRAGON_EVEN, DRAGON_EVEN_CODE);
		typeToCode.put(TIGER_EVEN, TIGER_EVEN_CODE);
	}

	/**
	 * A code with no entry gets null from SparseArray.get, which passes straight through the
	 * Integer return.
	 */
	@Override
	public Integer codeToName(int code) {
		return codeToName.get(code);
	}

	/**
	 * HashMap.get returns null for a type with no entry, such as "8", and unboxing that null to
	 * int throws NullPointerException.
	 */
	@Override
	public int typeToCode(String betType) {
		return typeToCode.get(betType);
	}

	@Override
	public int typeToName(String betType) {
		return 0;
	}
}
