/*
 * Holds one colour-dice round, parsing a '#'-separated list of die faces into dices and their
 * total. The constructor works out the big, small, odd, even and tie flags once, and the getters
 * only return them. The trend methods return false, null or 0, so this result reports no colour,
 * pair marker or pearl text. announceResult speaks three die faces, then big or small.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonProperty;

public class ColordiceResult extends GameResult {
	
	@JsonProperty ("roundid")
	public long roundId;
	public int round;
	public int shoe;
	public int table;

	public int total;
	
	public String result;
	public String cards;
	
	public ArrayList<Integer> dices;
	
	/**
	 * Both constructors set these boxed flags to false, so the getters return false rather than
	 * null when no result has been parsed.
	 */
	private Boolean odd;
	private Boolean even;
	private Boolean big;
	private Boolean small;
	private Boolean tie;
	
	/*
	 * Jackson requires default parameterless constructor.
	 */
	public ColordiceResult()
	{
		total =0;
		odd = false;
		even = false;
		big = false;
		small = false;
		tie = false;
	}
	
	public ColordiceResult(String result)
	{
		total =0;
		odd = false;
		even = false;
		big = false;
		small = false;
		tie = false;
		
		this.result = result;
		// Each face must be an integer string, or parseInt throws NumberFormatException; for
		// example, "3#5#6" gives dices [3, 5, 6] and total 14.
		String[] faces = result.split("#");
		dices = new ArrayList<Integer>();
		total =0;
		for(int i=0;i<faces.length;i++)
		{ 
			int d = Integer.parseInt(faces[i]);
			dices.add(d);
			total +=d;
		}
		
		// 13 and 26 are ties and set neither small nor big. Otherwise 3-19 is small and 20-36 is
		// big, so 14 is small and 20 is big; totals outside 3-36 set none of the three.
		if(total == 13 || total == 26)
			tie = true;
		else if (total>=3 && total<=19)
			small = true;
		else if (total>=20 && total<=36)
			big = true;
		
		// A tie leaves both odd and even false.
		if(!tie)
		{
			even = (total%2 == 0);
			odd = !even;
		}
	}

	public int getDice(int index)
	{
		return dices.get(index);
	}
	
	public Boolean big() {
		return big;
	}
	
	public Boolean small() {
		return small;
	}

	public Boolean odd() {
		return odd;
	}

	public Boolean even() {
		return even;
	}
	
	public Boolean tie() {
		return tie;
	}
	
	
	@Override
	public void init() {
		// Do nothing
	}
	
	@Override
	public long roundId()
	{
		return roundId;
	}

	@Override
	public void increaseGreenCount() {

	}

	@Override
	public boolean green() {
		return false;
	}

	@Override
	public boolean red() {
		return false;
	}

	@Override
	public boolean blue() {
		return false;
	}

	@Override
	public boolean hasUpper() {
		return false;
	}

	@Override
	public boolean hasLower() {
		return false;
	}

	@Override
	public boolean equals(Trendable other) {
		return false;
	}

	@Override
	public String pearlText(Context context) {
		return null;
	}

	/* (non-Javadoc)
	 * @see gameplay.casinomobile.controls.trends.algorithm.Trendable#greenCount()
	 */
	@Override
	public int greenCount() {
		return 0;
	}

	@Override
	public void announceResult() {
		// Needs dices to hold at least three faces, or get throws.
		SoundManager.appendWithStringID("sfx_point"+String.valueOf(dices.get(0)));
		SoundManager.appendWithStringID("sfx_point"+String.valueOf(dices.get(1)));
		SoundManager.appendWithStringID("sfx_point"+String.valueOf(dices.get(2)));
		// Any total not flagged big, ties included, announces small.
		if(big)
			SoundManager.append(R.raw.sfx_big);
		else
			SoundManager.append(R.raw.sfx_small);
	}

}
