/*
 * Translates bet identifiers for three player positions and a dealer among type strings, integer
 * bet codes and Android string resource ids. Static tables filled at class load hold the mappings,
 * and the three methods only read them, returning -1 or 0 on a miss. Each type string pairs a
 * position letter, B, C or D, with an outcome digit from 1 to 5; A5 is the one dealer bet.
 */
package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

import java.util.HashMap;

/**
 * Provides conversions between typeCode and typeName
 * 
 */
public class ThreepicturesTypes extends BetTypes {

	/**
	 * Outcome codes, each shared by every position: B1, C1 and D1 all give WIN_CODE, and A5 shares
	 * PAIR_PLUS_CODE with B5, C5 and D5.
	 */
	public static int WIN_CODE = 10501;
	public static int LOSE_CODE = 10502;
	public static int TIE_CODE = 10503;
	public static int THREE_PICTURES_CODE = 10504;
	public static int PAIR_PLUS_CODE = 10505;

	private static HashMap<Integer, Integer> codeToName = new HashMap<Integer, Integer>();

	static {
		codeToName.put(WIN_CODE, R.string.win);
		codeToName.put(LOSE_CODE, R.string.lose);
		codeToName.put(TIE_CODE, R.string.tie);
		codeToName.put(THREE_PICTURES_CODE, R.string.threepicture);
		codeToName.put(PAIR_PLUS_CODE, R.string.pair_plus_title);
	}

	/**
	 * Labels per type string, naming the position as well as the outcome.
	 */
	private static HashMap<String, Integer> typeToName = new HashMap<String, Integer>();

	static {
		typeToName.put("A5", R.string.dealer_pair_plus);

		typeToName.put("B1", R.string.player_1_win);
		typeToName.put("B2", R.string.player_1_lose);
		typeToName.put("B3", R.string.player_1_tie);
		typeToName.put("B4", R.string.player_1_3_pictures);
		typeToName.put("B5", R.string.player_1_pair_plus);

		typeToName.put("C1", R.string.player_2_win);
		typeToName.put("C2", R.string.player_2_lose);
		typeToName.put("C3", R.string.player_2_tie);
		typeToName.put("C4", R.string.player_2_3_pictures);
		typeToName.put("C5", R.string.player_2_pair_plus);

		typeToName.put("D1", R.string.player_3_win);
		typeToName.put("D2", R.string.player_3_lose);
		typeToName.put("D3", R.string.player_3_tie);
		typeToName.put("D4", R.string.player_3_3_pictures);
		typeToName.put("D5", R.string.player_3_pair_plus);
	}

	/**
	 * Every key here is a full type string, so the first-character fallback in typeToCode never
	 * matches; an unlisted string such as "A1" gives 0.
	 */
	private static HashMap<String, Integer> typeToCode = new HashMap<String, Integer>();

	static {
		typeToCode.put("A5", PAIR_PLUS_CODE);

		typeToCode.put("B1", WIN_CODE);
		typeToCode.put("B2", LOSE_CODE);
		typeToCode.put("B3", TIE_CODE);
		typeToCode.put("B4", THREE_PICTURES_CODE);
		typeToCode.put("B5", PAIR_PLUS_CODE);

		typeToCode.put("C1", WIN_CODE);
		typeToCode.put("C2", LOSE_CODE);
		typeToCode.put("C3", TIE_CODE);
		typeToCode.put("C4", THREE_PICTURES_CODE);
		typeToCode.put("C5", PAIR_PLUS_CODE);

		typeToCode.put("D1", WIN_CODE);
		typeToCode.put("D2", LOSE_CODE);
		typeToCode.put("D3", TIE_CODE);
		typeToCode.put("D4", THREE_PICTURES_CODE);
		typeToCode.put("D5", PAIR_PLUS_CODE);
	}

	/**
	 * Returns the outcome label for a code, or -1 when the code is not one of the five above.
	 */
	@Override
	public Integer codeToName(int code) {
		int name = -1;
		if (codeToName.containsKey(code)) {

			name = codeToName.get(code).intValue();
		}
		return name;
	}

	@Override
	public int typeToCode(String type) {
		int code = 0;
		if (typeToCode.containsKey(type)) {
			code = typeToCode.get(type).intValue();
		} else if (typeToCode.containsKey("" + type.charAt(0))) {
			code = typeToCode.get("" + type.charAt(0)).intValue();
		}
		return code;
	}

	/**
	 * Exact match only, returning 0 for an unknown string.
	 */
	@Override
	public int typeToName(String type) {
		int code = 0;
		if (typeToName.containsKey(type)) {
			code = typeToName.get(type).intValue();
		}
		return code;
	}

}
