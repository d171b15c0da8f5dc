/*
 * Translates tambola bet identifiers among type strings, integer bet codes and Android string
 * resource ids, and also gives the ball numbers each bet covers. Static tables filled at class
 * load hold the data. codeToName labels each code group, typeToName pairs every type string with a
 * TambolaBet holding its label and balls, and typeToCode keys A bets by full string and the other
 * families by letter. Balls run from 1 to 12 in these tables, and every lookup only reads them,
 * returning -1, 0 or an empty list on a miss.
 */
package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Provides conversions between typeCode and typeName
 *
 */
public class TambolaTypes extends BetTypes {

	/**
	 * Type strings: A and B are parity and size bets, C colours, D directions, E elements, and N
	 * followed by a number is a single-ball bet.
	 */
	public static String ODD = "A1";
	public static String EVEN = "A2";
	public static String SMALL = "A3";
	public static String BIG = "A4";
	public static String BIG_ODD = "B1";
	public static String BIG_EVEN = "B2";
	public static String SMALL_ODD = "B3";
	public static String SMALL_EVEN = "B4";
	public static String RED = "C1";
	public static String GREEN = "C2";
	public static String BLUE = "C3";
	public static String NORTH = "D1";
	public static String EAST = "D2";
	public static String SOUTH = "D3";
	public static String WEST = "D4";
	public static String GOLD = "E1";
	public static String WOOD = "E2";
	public static String WATER = "E3";
	public static String FIRE = "E4";
	public static String EARTH = "E5";


	/**
	 * Bet codes. Each A bet has its own code, while every B, C, D, E or N bet shares the single
	 * code of its family.
	 */
	public static int ODD_CODE = 10805;
	public static int EVEN_CODE = 10806;
	public static int BIG_CODE = 10804;
	public static int SMALL_CODE = 10803;
	public static int BIG_SMALL_ODD_EVEN_CODE = 10807;
	public static int COLOR_CODE = 10802;
	public static int DIRECTION_CODE = 10809;
	public static int ELEMENT_CODE = 10808;
	public static int STRAIGHT_CODE = 10801;


	/**
	 * Only SMALL_CODE and ODD_CODE carry the big/small and odd/even group labels; BIG_CODE and
	 * EVEN_CODE have no entry, so codeToName maps them to -1.
	 */
	private static HashMap<Integer, Integer> codeToName = new HashMap<Integer, Integer>();

	static {
		codeToName.put(STRAIGHT_CODE, R.string.tambola_number);
		codeToName.put(SMALL_CODE, R.string.big_small);
		codeToName.put(ODD_CODE, R.string.even_odd);
		codeToName.put(COLOR_CODE, R.string.tambola_color);
		codeToName.put(ELEMENT_CODE, R.string.tambola_element);
		codeToName.put(DIRECTION_CODE, R.string.tambola_wind);
		codeToName.put(BIG_SMALL_ODD_EVEN_CODE, R.string.tambola_small_big_odd_even);
	}

	/**
	 * Pairs a label resource id with the list of balls a bet covers; both fields are public and
	 * set by the constructor, which keeps the given list itself.
	 */
	public static class TambolaBet{

		public TambolaBet(int name, ArrayList<Integer> list){
			this.name = name;
			balls = list;
		}

		public int name;
		public ArrayList<Integer> balls;
	}

	/**
	 * Maps every type string to its bet. The ball lists follow fixed patterns over 1 to 12; for
	 * instance, BIG_ODD holds the odd balls from 7 up: 7, 9 and 11.
	 */
	private static HashMap<String, TambolaBet> typeToName = new HashMap<String, TambolaBet>();

	static {
		typeToName.put(ODD, new TambolaBet(R.string.odd, new ArrayList<Integer>(
				Arrays.asList(1,3,5,7,9,11))));
		typeToName.put(EVEN, new TambolaBet(R.string.even, new ArrayList<Integer>(
				Arrays.asList(2,4,6,8,10,12))));
		typeToName.put(BIG, new TambolaBet(R.string.big, new ArrayList<Integer>(
				Arrays.asList(7,8,9,10,11,12))));
		typeToName.put(SMALL, new TambolaBet(R.string.small, new ArrayList<Integer>(
				Arrays.asList(1,2,3,4,5,6))));
		typeToName.put(BIG_ODD, new TambolaBet(R.string.big_odd, new ArrayList<Integer>(
				Arrays.asList(7,9,11))));
		typeToName.put(BIG_EVEN, new TambolaBet(R.string.big_even, new ArrayList<Integer>(
				Arrays.asList(8,10,12))));
		typeToName.put(SMALL_ODD, new TambolaBet(R.string.small_odd, new ArrayList<Integer>(
				Arrays.asList(1,3,5))));
		typeToName.put(SMALL_EVEN, new TambolaBet(R.string.small_even, new ArrayList<Integer>(
				Arrays.asList(2,4,6))));
		// Colours group balls by remainder mod 3: RED takes remainder 1 (1, 4, 7, 10), GREEN takes
		// 2 and BLUE takes 0.
		typeToName.put(RED, new TambolaBet(R.string.tambola_red, new ArrayList<Integer>(
				Arrays.asList(1,4,7,10))));
		typeToName.put(GREEN, new TambolaBet(R.string.tambola_green, new ArrayList<Integer>(
				Arrays.asList(2,5,8,11))));
		typeToName.put(BLUE, new TambolaBet(R.string.tambola_blue, new ArrayList<Integer>(
				Arrays.asList(3,6,9,12))));
		// Directions group balls by remainder mod 4: NORTH takes 1, 5 and 9 (remainder 1), EAST
		// remainder 2, SOUTH 3 and WEST 0.
		typeToName.put(NORTH, new TambolaBet(R.string.north, new ArrayList<Integer>(
				Arrays.asList(1,5,9))));
		typeToName.put(EAST, new TambolaBet(R.string.east, new ArrayList<Integer>(
				Arrays.asList(2,6,10))));
		typeToName.put(SOUTH, new TambolaBet(R.string.south, new ArrayList<Integer>(
				Arrays.asList(3,7,11))));
		typeToName.put(WEST, new TambolaBet(R.string.west, new ArrayList<Integer>(
				Arrays.asList(4,8,12))));
		// Elements split 1 to 12 unevenly, with each ball listed once: GOLD, WOOD, FIRE and EARTH
		// each take two balls six apart, such as 1 and 7, while WATER takes four balls: 3, 4, 9
		// and 10.
		typeToName.put(GOLD, new TambolaBet(R.string.gold, new ArrayList<Integer>(
				Arrays.asList(1,7))));
		typeToName.put(WOOD, new TambolaBet(R.string.wood, new ArrayList<Integer>(
				Arrays.asList(2,8))));
		typeToName.put(WATER, new TambolaBet(R.string.water, new ArrayList<Integer>(
				Arrays.asList(3,4,9,10))));
		typeToName.put(FIRE, new TambolaBet(R.string.fire, new ArrayList<Integer>(
				Arrays.asList(5,11))));
		typeToName.put(EARTH, new TambolaBet(R.string.earth, new ArrayList<Integer>(
				Arrays.asList(6,12))));
		// N1 to N12 each cover the single ball equal to their suffix.
		typeToName.put("N1", new TambolaBet(R.string.roulette_straight_1, new ArrayList<Integer>(
				Arrays.asList(1))));
		typeToName.put("N2", new TambolaBet(R.string.roulette_straight_2, new ArrayList<Integer>(
				Arrays.asList(2))));
		typeToName.put("N3", new TambolaBet(R.string.roulette_straight_3, new ArrayList<Integer>(
				Arrays.asList(3))));
		typeToName.put("N4", new TambolaBet(R.string.roulette_straight_4, new ArrayList<Integer>(
				Arrays.asList(4))));
		typeToName.put("N5", new TambolaBet(R.string.roulette_straight_5, new ArrayList<Integer>(
				Arrays.asList(5))));
		typeToName.put("N6", new TambolaBet(R.string.roulette_straight_6, new ArrayList<Integer>(
				Arrays.asList(6))));
		typeToName.put("N7", new TambolaBet(R.string.roulette_straight_7, new ArrayList<Integer>(
				Arrays.asList(7))));
		typeToName.put("N8", new TambolaBet(R.string.roulette_straight_8, new ArrayList<Integer>(
				Arrays.asList(8))));
		typeToName.put("N9", new TambolaBet(R.string.roulette_straight_9, new ArrayList<Integer>(
				Arrays.asList(9))));
		typeToName.put("N10", new TambolaBet(R.string.roulette_straight_10, new ArrayList<Integer>(
				Arrays.asList(10))));
		typeToName.put("N11", new TambolaBet(R.string.roulette_straight_11, new ArrayList<Integer>(
				Arrays.asList(11))));
		typeToName.put("N12", new TambolaBet(R.string.roulette_straight_12, new ArrayList<Integer>(
				Arrays.asList(12))));
	}

	/**
	 * A bets map by full string and the other families by their letter only, which typeToCode
	 * reaches through its first-character fallback.
	 */
	private static HashMap<String, Integer> typeToCode = new HashMap<String, Integer>();

	static {
		typeToCode.put(ODD, ODD_CODE);
		typeToCode.put(EVEN, EVEN_CODE);
		typeToCode.put(BIG, BIG_CODE);
		typeToCode.put(SMALL, SMALL_CODE);

		typeToCode.put("B", BIG_SMALL_ODD_EVEN_CODE);
		typeToCode.put("C", COLOR_CODE);
		typeToCode.put("D", DIRECTION_CODE);
		typeToCode.put("E", ELEMENT_CODE);
		typeToCode.put("N", STRAIGHT_CODE);

	}

	/**
	 * Returns the group label for a code, or -1 when the code is absent; BIG_CODE, for example,
	 * gives -1.
	 */
	@Override
	public Integer codeToName(int code) {
		int name = -1;
		if (codeToName.containsKey(code)) {

			name = codeToName.get(code).intValue();
		}
		return name;
	}

	/**
	 * Tries the exact key first, then the first character: "A3" gives 10803, "C2" misses and then
	 * "C" gives 10802, "N12" gives 10801, and an unknown letter gives 0. Empty or null input
	 * reaches charAt and throws.
	 */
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
	 * Returns the balls for a type, such as 2, 6 and 10 for "D2", or a new empty list for an
	 * unknown type. A known type returns the list stored in the table, not a copy, so a caller
	 * that changes it changes what every later call sees.
	 */
	public static ArrayList<Integer> typeToList(String type){
		return (typeToName.containsKey(type) ? typeToName.get(type).balls : new ArrayList<Integer>());
	}

	/**
	 * Exact match only: returns the label id held in the stored bet, or 0 when the string is
	 * unknown.
	 */
	@Override
	public int typeToName(String type) {
		int code = 0;
		if (typeToName.containsKey(type)) {
			code = typeToName.get(type).name;
		}
		return code;
	}

}
