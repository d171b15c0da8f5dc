/*
 * Maps fan tan bet type strings to bet codes and to display string resources, and maps bet codes
 * to group labels. typeToCode tries the whole string and then its first letter, so each numbered
 * fan, nim and kwok bet collapses to one group code, while typeToName needs the exact string.
 * Misses give -1 from codeToName and 0 from the type methods.
 */
package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

import java.util.HashMap;

public class FantanTypes extends BetTypes {
	public static int ODD_CODE = 10901;
	public static int EVEN_CODE = 10902;
	public static int FAN_CODE = 10903;
	public static int NIM_CODE = 10904;
	public static int KWOK_CODE = 10905;
	public static int BG_SMALL_CODE = 10907;
	public static int TIE_CODE = 10908;

	/**
	 * EVEN_CODE has no entry, so codeToName(10902) gives -1, while 10901 gives the shared even_odd
	 * label.
	 */
	private static HashMap<Integer, Integer> codeToName = new HashMap<Integer, Integer>();
	static {
		codeToName.put(FAN_CODE, R.string.fantan_fan);
		codeToName.put(ODD_CODE, R.string.even_odd);
		codeToName.put(BG_SMALL_CODE, R.string.big_small);
		codeToName.put(TIE_CODE, R.string.tie);
		codeToName.put(NIM_CODE, R.string.fantan_nim);
		codeToName.put(KWOK_CODE, R.string.fantan_kwok);
	}

	private static HashMap<String, Integer> typeToName = new HashMap<String, Integer>();
	static {
		typeToName.put("A1", R.string.odd);
		typeToName.put("A2", R.string.even);
		typeToName.put("F1", R.string.fantan_fan1);
		typeToName.put("F2", R.string.fantan_fan2);
		typeToName.put("F3", R.string.fantan_fan3);
		typeToName.put("F4", R.string.fantan_fan4);
		typeToName.put("N12", R.string.fantan_1Nim2);
		typeToName.put("N13", R.string.fantan_1Nim3);
		typeToName.put("N14", R.string.fantan_1Nim4);
		typeToName.put("N21", R.string.fantan_2Nim1);
		typeToName.put("N23", R.string.fantan_2Nim3);
		typeToName.put("N24", R.string.fantan_2Nim4);
		typeToName.put("N31", R.string.fantan_3Nim1);
		typeToName.put("N32", R.string.fantan_3Nim2);
		typeToName.put("N34", R.string.fantan_3Nim4);
		typeToName.put("N41", R.string.fantan_4Nim1);
		typeToName.put("N42", R.string.fantan_4Nim2);
		typeToName.put("N43", R.string.fantan_4Nim3);
		typeToName.put("K12", R.string.fantan_kwok_1and2);
		typeToName.put("K14", R.string.fantan_kwok_1and4);
		typeToName.put("K23", R.string.fantan_kwok_2and3);
		typeToName.put("K34", R.string.fantan_kwok_3and4);
		typeToName.put("G1", R.string.small);
		typeToName.put("G2", R.string.big);
		typeToName.put("H1", R.string.tie);
	}

	/**
	 * "F", "N", "K" and "G" are prefix keys that match only through the first-letter fallback;
	 * "A1", "A2" and "H1" must match whole.
	 */
	private static HashMap<String, Integer> typeToCode = new HashMap<String, Integer>();
	static {
		typeToCode.put("A1", ODD_CODE);
		typeToCode.put("A2", EVEN_CODE);
		typeToCode.put("F", FAN_CODE);
		typeToCode.put("N", NIM_CODE);
		typeToCode.put("K", KWOK_CODE);
		typeToCode.put("G", BG_SMALL_CODE);
		typeToCode.put("H1", TIE_CODE);
	}

	@Override
	public Integer codeToName(int code) {
		int name = -1;
		if (codeToName.containsKey(code))
			name = codeToName.get(code);
		return name;
	}

	@Override
	public int typeToCode(String betType) {
		int code = 0;
		// Example: "N23" misses the exact lookup, then "N" hits and gives NIM_CODE 10904. "A3"
		// misses both because there is no "A" key, so it returns 0, and an empty string throws at
		// charAt(0).
		if (typeToCode.containsKey(betType))
			code = typeToCode.get(betType);
		else if (typeToCode.containsKey(betType.charAt(0) + ""))
			code = typeToCode.get(betType.charAt(0) + "");
		return code;
	}

	@Override
	public int typeToName(String betType) {
		int code = 0;
		// Only listed strings resolve, so "K13" or "G" alone gives 0.
		if (typeToName.containsKey(betType))
			code = typeToName.get(betType);
		return code;
	}
}
