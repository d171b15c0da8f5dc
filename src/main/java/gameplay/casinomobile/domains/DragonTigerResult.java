/*
 * Holds one dragon-tiger round result as a '0'/'1' flag string. Position 0 is dragon, 1 is tiger,
 * 2 is tie, and 3 to 6 are the odd and even side results. Dragon, tiger and tie map to the red,
 * blue and green trend colours, with no pair markers. greenCount is cleared by init and raised by
 * increaseGreenCount, and announceResult queues a single win sound.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import org.codehaus.jackson.annotate.JsonProperty;

public class DragonTigerResult extends GameResult {
	
	@JsonProperty ("roundid")
	public long roundId;
	public int round;
	public int shoe;
	public int table;
	
	private int mGreenCount;
	
	public String result;
	public String cards;
	
	/*
	 * Jackson requires default parameterless constructor.
	 */
	public DragonTigerResult()
	{}
	
	public DragonTigerResult(String result)
	{
		this.result = result;
	}

	public boolean isDragon()
	{
		return is(0);
	}

	public boolean isTiger()
	{
		return is(1);
	}

	public boolean isTie()
	{
		return is(2);
	}
	
	public boolean isDragonOdd()
	{
		return is(3);
	}
	
	public boolean isTigerOdd()
	{
		return is(4);
	}
	
	public boolean isDragonEven()
	{
		return is(5);
	}
	
	public boolean isTigerEven()
	{
		return is(6);
	}
	
	/**
	 * Throws if result is null or shorter than index+1; only '1' counts as set.
	 */
	public boolean is (int index)
	{
		return result.charAt(index) == '1';
	}
	
	@Override
	public void init()
	{
		mGreenCount = 0;
	}
	
	@Override
	public long roundId()
	{
		return roundId;
	}

	@Override
	public void increaseGreenCount() {
		mGreenCount++;
	}
	@Override
	public boolean green() {
		return isTie();
	}
	@Override
	public boolean red() {
		return isDragon();
	}
	@Override
	public boolean blue() {
		return isTiger();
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
	public String pearlText(Context context) {
		// Dragon is checked first, then tiger; anything else shows the tie label.
		return (isDragon()) ? context.getString(R.string.dragon_short) : isTiger() ? context.getString(R.string.tiger_short) : context.getString(R.string.tie_short);
	}
	
	/*
	Trendable
	*/
	@Override
	public boolean equals(Trendable other) {
		// Compares only the three win flags, so the odd and even side results do not affect
		// equality.
		return  other != null && other instanceof DragonTigerResult
				&& red() == other.red()
				&& blue() == other.blue()
				&& green() == other.green()
				;
	}

	/* (non-Javadoc)
	 * @see gameplay.casinomobile.controls.trends.algorithm.Trendable#greenCount()
	 */
	@Override
	public int greenCount() {
		return mGreenCount;
	}

	@Override
	public void announceResult() {

		// Tiger is tested before dragon; with neither flag set, the tie sound plays.
		if (isTiger())
			SoundManager.append(R.raw.sfx_tiger_wins);
		else if (isDragon())
			SoundManager.append(R.raw.sfx_dragon_wins);
		else			
			SoundManager.append(R.raw.sfx_tie);

	}
}
