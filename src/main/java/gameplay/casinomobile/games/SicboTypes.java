/*
 * Translates sic bo bet identifiers between three forms: short type strings such as "A1" or "G15",
 * integer bet codes, and Android string resource ids for display labels. Three static tables,
 * filled once when the class loads, back the lookups: codeToName for codes, typeToName for full
 * type strings, and typeToCode. typeToCode holds full strings for the big/small/odd/even and total
 * bets, but only a one-letter prefix for the families C to G. The instance methods only read these
 * tables, so all instances share them; a miss gives -1 from codeToName and 0 from the other two.
 */
package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

import java.util.HashMap;

/**
 * Provides conversions between typeCode and typeName
 * 
 */
public class SicboTypes extends BetTypes {
	
	/**
	 * Type strings for the four even-money bets; they are used as keys both in typeToName and in
	 * typeToCode.
	 */
	public static String BIG = "A1";
	public static String SMALL = "A2";
	public static String ODD = "A3";
	public static String EVEN = "A4";
	
	/**
	 * Integer bet codes. They are not unique per bet: typeToCode maps several type strings to one
	 * code, so a code identifies a group of bets rather than a single one.
	 */
	public static int BIG_CODE = 10201;
	public static int SMALL_CODE = 10202;
	public static int ODD_CODE = 10214;
	public static int EVEN_CODE = 10215;
	public static int TOTAL_4_CODE = 10206;
	public static int TOTAL_5_CODE = 10207;
	public static int TOTAL_6_CODE = 10208;
	public static int TOTAL_7_CODE = 10209;
	public static int TOTAL_8_CODE = 10210;
	public static int TOTAL_9_CODE = 10211;
	/**
	 * From here the total codes run back down, so total n and total 21 - n share a code: 4 and 17
	 * both give 10206, 8 and 13 both give 10210, and 9 through 12 all give 10211.
	 */
	public static int TOTAL_10_CODE = 10211;
	public static int TOTAL_11_CODE = 10211;
	public static int TOTAL_12_CODE = 10211;
	public static int TOTAL_13_CODE = 10210;
	public static int TOTAL_14_CODE = 10209;
	public static int TOTAL_15_CODE = 10208;
	public static int TOTAL_16_CODE = 10207;
	public static int TOTAL_17_CODE = 10206;
	public static int SINGLE_DICE_CODE = 10213;
	public static int SPECIFIC_TRIPLE_CODE = 10204;
	public static int ANY_TRIPLE_CODE = 10205;
	public static int SPECIFIC_DOUBLE_CODE = 10203;
	public static int COMBINATION_CODE = 10212;
	
	/**
	 * Maps a bet code to the resource id of its group label. Only BIG_CODE and ODD_CODE stand for
	 * the big/small and odd/even groups; SMALL_CODE and EVEN_CODE have no entry, so codeToName
	 * returns -1 for them.
	 */
	private static HashMap<Integer, Integer> codeToName = new HashMap<Integer, Integer>();
	
	static {
		codeToName.put(BIG_CODE, R.string.big_small);
		codeToName.put(ODD_CODE, R.string.even_odd);
		codeToName.put(SINGLE_DICE_CODE, R.string.single_dice);
		codeToName.put(COMBINATION_CODE, R.string.two_dice_combination);
		// Each total group is keyed by the lower total's code, which is also the upper total's
		// code, so one entry labels both; TOTAL_9_CODE labels the shared code for totals 9 to 12.
		codeToName.put(TOTAL_4_CODE, R.string.four_seventeen);
		codeToName.put(TOTAL_5_CODE, R.string.five_sixteen);
		codeToName.put(TOTAL_6_CODE, R.string.six_fifteen);
		codeToName.put(TOTAL_7_CODE, R.string.seven_fourteen);
		codeToName.put(TOTAL_8_CODE, R.string.eight_thirteen);
		codeToName.put(TOTAL_9_CODE, R.string.nine_to_twelve);
		codeToName.put(ANY_TRIPLE_CODE, R.string.any_triples);
		codeToName.put(SPECIFIC_DOUBLE_CODE, R.string.specific_double);
		codeToName.put(SPECIFIC_TRIPLE_CODE, R.string.specific_triple);
	}

	/**
	 * Maps each full type string to the resource id of its own label; every bet has an exact key
	 * here, so typeToName needs no prefix fallback.
	 */
	private static HashMap<String, Integer> typeToName = new HashMap<String, Integer>();	
	
	static {
		typeToName.put(BIG, R.string.big);
		typeToName.put(SMALL, R.string.small);
		typeToName.put(ODD, R.string.odd);
		typeToName.put(EVEN, R.string.even);
		
		// B followed by the three-dice total, from 4 to 17.
		typeToName.put("B4", R.string.three_dice_total_4);
		typeToName.put("B5", R.string.three_dice_total_5);
		typeToName.put("B6", R.string.three_dice_total_6);
		typeToName.put("B7", R.string.three_dice_total_7);
		typeToName.put("B8", R.string.three_dice_total_8);
		typeToName.put("B9", R.string.three_dice_total_9);
		typeToName.put("B10", R.string.three_dice_total_10);
		typeToName.put("B11", R.string.three_dice_total_11);
		typeToName.put("B12", R.string.three_dice_total_12);
		typeToName.put("B13", R.string.three_dice_total_13);
		typeToName.put("B14", R.string.three_dice_total_14);
		typeToName.put("B15", R.string.three_dice_total_15);
		typeToName.put("B16", R.string.three_dice_total_16);
		typeToName.put("B17", R.string.three_dice_total_17);
		
		// C1 to C6, D1 to D6 and F1 to F6 carry the die face in their suffix.
		typeToName.put("C1", R.string.single_dice_1);
		typeToName.put("C2", R.string.single_dice_2);
		typeToName.put("C3", R.string.single_dice_3);
		typeToName.put("C4", R.string.single_dice_4);
		typeToName.put("C5", R.string.single_dice_5);
		typeToName.put("C6", R.string.single_dice_6);
		
		typeToName.put("D1", R.string.specific_triple_1_1_1);
		typeToName.put("D2", R.string.specific_triple_2_2_2);
		typeToName.put("D3", R.string.specific_triple_3_3_3);
		typeToName.put("D4", R.string.specific_triple_4_4_4);
		typeToName.put("D5", R.string.specific_triple_5_5_5);
		typeToName.put("D6", R.string.specific_triple_6_6_6);
		
		typeToName.put("E1", R.string.any_triples);
		
		typeToName.put("F1", R.string.specific_double_1_1);
		typeToName.put("F2", R.string.specific_double_2_2);
		typeToName.put("F3", R.string.specific_double_3_3);
		typeToName.put("F4", R.string.specific_double_4_4);
		typeToName.put("F5", R.string.specific_double_5_5);
		typeToName.put("F6", R.string.specific_double_6_6);
		
		// The fifteen G entries cover each unordered pair of different faces once, lower face
		// first and in order: G1 is 1 and 2, G6 is 2 and 3, G15 is 5 and 6.
		typeToName.put("G1", R.string.two_dice_combination_1_2);
		typeToName.put("G2", R.string.two_dice_combination_1_3);
		typeToName.put("G3", R.string.two_dice_combination_1_4);
		typeToName.put("G4", R.string.two_dice_combination_1_5);
		typeToName.put("G5", R.string.two_dice_combination_1_6);
		typeToName.put("G6", R.string.two_dice_combination_2_3);
		typeToName.put("G7", R.string.two_dice_combination_2_4);
		typeToName.put("G8", R.string.two_dice_combination_2_5);
		typeToName.put("G9", R.string.two_dice_combination_2_6);
		typeToName.put("G10", R.string.two_dice_combination_3_4);
		typeToName.put("G11", R.string.two_dice_combination_3_5);
		typeToName.put("G12", R.string.two_dice_combination_3_6);
		typeToName.put("G13", R.string.two_dice_combination_4_5);
		typeToName.put("G14", R.string.two_dice_combination_4_6);
		typeToName.put("G15", R.string.two_dice_combination_5_6);
	}
	
	/**
	 * Maps type strings to bet codes. The C to G families are keyed only by their letter, because
	 * every bet in a family shares one code; typeToCode reaches them through its first-character
	 * fallback.
	 */
	private static HashMap<String, Integer> typeToCode = new HashMap<String, Integer>();	
	
	static {
		typeToCode.put(BIG, BIG_CODE);
		typeToCode.put(SMALL, SMALL_CODE);
		typeToCode.put(ODD, ODD_CODE);
		typeToCode.put(EVEN, EVEN_CODE);
		
		typeToCode.put("B4", TOTAL_4_CODE);
		typeToCode.put("B5", TOTAL_5_CODE);
		typeToCode.put("B6", TOTAL_6_CODE);
		typeToCode.put("B7", TOTAL_7_CODE);
		typeToCode.put("B8", TOTAL_8_CODE);
		typeToCode.put("B9", TOTAL_9_CODE);
		typeToCode.put("B10", TOTAL_10_CODE);
		typeToCode.put("B11", TOTAL_11_CODE);
		typeToCode.put("B12", TOTAL_12_CODE);
		typeToCode.put("B13", TOTAL_13_CODE);
		typeToCode.put("B14", TOTAL_14_CODE);
		typeToCode.put("B15", TOTAL_15_CODE);
		typeToCode.put("B16", TOTAL_16_CODE);
		typeToCode.put("B17", TOTAL_17_CODE);
		
		typeToCode.put("C", SINGLE_DICE_CODE);
		typeToCode.put("D", SPECIFIC_TRIPLE_CODE);
		typeToCode.put("E", ANY_TRIPLE_CODE);
		typeToCode.put("F", SPECIFIC_DOUBLE_CODE);
		typeToCode.put("G", COMBINATION_CODE);
	}
	


	/**
	 * Returns the label resource id for a bet code, or -1 when the code has no entry, as with
	 * SMALL_CODE; the int result is boxed to Integer on return.
	 */
	@Override
	public Integer codeToName(int code) {
		int name = -1;
		if(codeToName.containsKey(code))
		{
			
			name = codeToName.get(code).intValue();
		}
		return name;
	}

	/**
	 * Tries the full string first and then its first character alone: "B9" hits exactly and gives
	 * 10211, while "G7" misses and then "G" gives 10212. A string matching neither, such as "B3",
	 * gives 0. An empty string throws at charAt, and null misses the first lookup and then throws
	 * at charAt.
	 */
	@Override
	public int typeToCode(String type) {
		int code = 0;
		if(typeToCode.containsKey(type))
		{
			code = typeToCode.get(type).intValue();
		}
		else if(typeToCode.containsKey(""+type.charAt(0)))
		{
			code = typeToCode.get(""+type.charAt(0)).intValue();
		}
		return code;
	}

	/**
	 * Exact-match lookup only, returning 0 for an unknown string rather than the -1 used by
	 * codeToName; "C" alone therefore gives 0 even though typeToCode accepts it.
	 */
	@Override
	public int typeToName(String type) {
		int code = 0;
		if(typeToName.containsKey(type))
		{
			code = typeToName.get(type).intValue();
		}
		return code;
	}

}
