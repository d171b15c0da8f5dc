/*
 * Maps color dice bet type strings to bet codes and to display string resources, and maps bet
 * codes to group labels. A type string is a letter with an optional number. typeToCode tries the
 * whole string and then its first letter, so numbered bets can share one group code, while
 * typeToName needs the exact string. codeToName labels a code with a combined resource, such as
 * big_small for the big/small group. Misses give -1 from codeToName and 0 from the two type
 * methods, never null.
 */
package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

import java.util.HashMap;

public class ColordiceTypes extends BetTypes {
	public static String BIG = "A2";
	public static String SMALL = "A1";
	public static String ODD = "B1";
	public static String EVEN = "B2";

	public static int BIG_CODE = 10602;
	public static int SMALL_CODE = 10601;
	public static int ODD_CODE = 10603;
	public static int EVEN_CODE = 10604;

	/**
	 * Zodiac codes pair up: RAT 10614 with PIG 10615, OX 10616 with DOG 10617, and so on up to
	 * SNAKE 10624 with HORSE 10625. These match the paired names, such as rat_pig, used in
	 * codeToName.
	 */
	public static int RAT_CODE = 10614;
	public static int OX_CODE = 10616;
	public static int TIGER_CODE = 10618;
	public static int RABBIT_CODE = 10620;
	public static int DRAGON_CODE = 10622;
	public static int SNAKE_CODE = 10624;
	public static int HORSE_CODE = 10625;
	public static int GOAT_CODE = 10623;
	public static int MONKEY_CODE = 10621;
	public static int ROOSTER_CODE = 10619;
	public static int DOG_CODE = 10617;
	public static int PIG_CODE = 10615;

	public static int SPECIFIC_DOUBLE_CODE = 10613;
	public static int ANY_TRIPLE_COLOR_CODE = 10608;
	public static int THREE_STARS_CODE = 10609;
	public static int SPECIFIC_SINGLE_COLOR_CODE = 10605;
	public static int SPECIFIC_DOUBLE_COLOR_CODE = 10606;
	public static int SPECIFIC_TRIPLE_COLOR_CODE = 10607;
	public static int STRAIGHTS_CODE = 10610;
	public static int ANY_TRIPLE_NUMBER_CODE = 10611;
	public static int ANY_DOUBLE_NUMBER_CODE = 10612;

	/**
	 * Bet code to R.string id. Only one code of each pair is keyed (BIG_CODE but not SMALL_CODE,
	 * ODD_CODE but not EVEN_CODE, RAT_CODE but not PIG_CODE), so codeToName(10601) falls through
	 * to -1.
	 */
	private static HashMap<Integer, Integer> codeToName = new HashMap<Integer, Integer>();
	static {
		codeToName.put(BIG_CODE, R.string.big_small);
		codeToName.put(ODD_CODE, R.string.even_odd);
		codeToName.put(SPECIFIC_SINGLE_COLOR_CODE,
				R.string.specific_single_color);
		codeToName.put(SPECIFIC_DOUBLE_COLOR_CODE,
				R.string.specific_double_color);
		codeToName.put(SPECIFIC_TRIPLE_COLOR_CODE,
				R.string.specific_triple_color);
		codeToName.put(ANY_TRIPLE_COLOR_CODE, R.string.any_triple_color);
		codeToName.put(THREE_STARS_CODE, R.string.three_stars);
		codeToName.put(SPECIFIC_DOUBLE_CODE,
				R.string.specific_double_number);
		codeToName.put(RAT_CODE, R.string.rat_pig);
		codeToName.put(OX_CODE, R.string.ox_dog);
		codeToName.put(TIGER_CODE, R.string.tiger_rooster);
		codeToName.put(RABBIT_CODE, R.string.rabbit_monkey);
		codeToName.put(DRAGON_CODE, R.string.dragon_goat);
		codeToName.put(SNAKE_CODE, R.string.snake_horse);
		codeToName.put(STRAIGHTS_CODE, R.string.straights);
		codeToName.put(ANY_TRIPLE_NUMBER_CODE,
				R.string.any_triple_number);
		codeToName.put(ANY_DOUBLE_NUMBER_CODE,
				R.string.any_double_number);
	}

	/**
	 * Exact type string to the label of that single bet, for example "F3" to tiger_cd; the bare
	 * letter "D" has no entry here.
	 */
	private static HashMap<String, Integer> typeToName = new HashMap<String, Integer>();
	static {
		typeToName.put(BIG, R.string.big);
		typeToName.put(SMALL, R.string.small);
		typeToName.put(ODD, R.string.odd);
		typeToName.put(EVEN, R.string.even);
		typeToName.put("C1", R.string.specific_single_red);
		typeToName.put("C2", R.string.specific_single_blue);
		typeToName.put("C3", R.string.specific_single_green);
		typeToName.put("C4", R.string.specific_double_red);
		typeToName.put("C5", R.string.specific_double_blue);
		typeToName.put("C6", R.string.specific_double_green);
		typeToName.put("C7", R.string.specific_triple_red);
		typeToName.put("C8", R.string.specific_triple_blue);
		typeToName.put("C9", R.string.specific_triple_green);
		typeToName.put("C10", R.string.any_triple_color);
		typeToName.put("C11", R.string.three_stars);
		typeToName.put("D1", R.string.specific_double_1);
		typeToName.put("D2", R.string.specific_double_2);
		typeToName.put("D3", R.string.specific_double_3);
		typeToName.put("D4", R.string.specific_double_4);
		typeToName.put("D5", R.string.specific_double_5);
		typeToName.put("D6", R.string.specific_double_6);
		typeToName.put("D7", R.string.specific_double_7);
		typeToName.put("D8", R.string.specific_double_8);
		typeToName.put("D9", R.string.specific_double_9);
		typeToName.put("D10", R.string.specific_double_10);
		typeToName.put("D11", R.string.specific_double_11);
		typeToName.put("D12", R.string.specific_double_12);
		typeToName.put("F1", R.string.rat);
		typeToName.put("F2", R.string.ox);
		typeToName.put("F3", R.string.tiger_cd);
		typeToName.put("F4", R.string.rabbit);
		typeToName.put("F5", R.string.dragon_cd);
		typeToName.put("F6", R.string.snake);
		typeToName.put("F7", R.string.horse);
		typeToName.put("F8", R.string.goat);
		typeToName.put("F9", R.string.monkey);
		typeToName.put("F10", R.string.rooster);
		typeToName.put("F11", R.string.dog);
		typeToName.put("F12", R.string.pig);
		typeToName.put("S1", R.string.straights);
		typeToName.put("T0", R.string.any_triple_number);
		typeToName.put("D0", R.string.any_double_number);
	}

	/**
	 * Keys are matched whole first and then as a one-letter prefix. "D" is the only single-letter
	 * key, so only "D..." strings can resolve through the fallback in typeToCode; every other key
	 * must match the full string.
	 */
	private static HashMap<String, Integer> typeToCode = new HashMap<String, Integer>();
	static {
		typeToCode.put(BIG, BIG_CODE);
		typeToCode.put(SMALL, SMALL_CODE);
		typeToCode.put(ODD, ODD_CODE);
		typeToCode.put(EVEN, EVEN_CODE);

		typeToCode.put("C1", SPECIFIC_SINGLE_COLOR_CODE);
		typeToCode.put("C2", SPECIFIC_SINGLE_COLOR_CODE);
		typeToCode.put("C3", SPECIFIC_SINGLE_COLOR_CODE);
		typeToCode.put("C4", SPECIFIC_DOUBLE_COLOR_CODE);
		typeToCode.put("C5", SPECIFIC_DOUBLE_COLOR_CODE);
		typeToCode.put("C6", SPECIFIC_DOUBLE_COLOR_CODE);
		typeToCode.put("C7", SPECIFIC_TRIPLE_COLOR_CODE);
		typeToCode.put("C8", SPECIFIC_TRIPLE_COLOR_CODE);
		typeToCode.put("C9", SPECIFIC_TRIPLE_COLOR_CODE);
		typeToCode.put("C10", ANY_TRIPLE_COLOR_CODE);
		typeToCode.put("C11", THREE_STARS_CODE);

		// Catches "D1" to "D12", none of which is keyed itself: "D7" misses the exact lookup and
		// resolves through "D" to 10613.
		typeToCode.put("D",  SPECIFIC_DOUBLE_CODE);

		typeToCode.put("F1", RAT_CODE);
		typeToCode.put("F2", OX_CODE);
		typeToCode.put("F3", TIGER_CODE);
		typeToCode.put("F4", RABBIT_CODE);
		typeToCode.put("F5", DRAGON_CODE);
		typeToCode.put("F6", SNAKE_CODE);
		typeToCode.put("F7", HORSE_CODE);
		typeToCode.put("F8", GOAT_CODE);
		typeToCode.put("F9", MONKEY_CODE);
		typeToCode.put("F10", ROOSTER_CODE);
		typeToCode.put("F11", DOG_CODE);
		typeToCode.put("F12", PIG_CODE);

		typeToCode.put("S1", STRAIGHTS_CODE);
		typeToCode.put("T0", ANY_TRIPLE_NUMBER_CODE);
		// "D0" is keyed exactly, so it gets 10612 before the "D" fallback could give it 10613.
		typeToCode.put("D0", ANY_DOUBLE_NUMBER_CODE);
	}

	@Override
	public Integer codeToName(int code) {
		// The sentinel -1 is autoboxed and returned when the code has no entry.
		int name = -1;
		if (codeToName.containsKey(code))
			name = codeToName.get(code);
		return name;
	}

	@Override
	public int typeToCode(String betType) {
		// Stays 0 when neither lookup hits. For "C12" there is no exact key and no "C" key.
		int code = 0;
		// The exact match runs first so keys like "D0" and "C10" win over the prefix. The prefix
		// step calls charAt(0), so an empty string throws StringIndexOutOfBoundsException and null
		// throws NullPointerException.
		if (typeToCode.containsKey(betType))
			code = typeToCode.get(betType);
		else if (typeToCode.containsKey(betType.charAt(0) + ""))
			code = typeToCode.get(betType.charAt(0) + "");
		return code;
	}

	@Override
	public int typeToName(String betType) {
		int code = 0;
		// Only exact strings resolve, so "D" alone or "F13" gives 0.
		if (typeToName.containsKey(betType))
			code = typeToName.get(betType);
		return code;
	}
}
