/*
 * Holds one Fabulous 4 round result, read like baccarat: result is a '0'/'1' flag string indexed
 * by the constants below, and cards holds the player hand before '#' and the banker hand after it.
 * Banker, player and tie drive the red, blue and green trend colours, and the banker and player
 * pairs drive the upper and lower markers. announceResult computes the winning hand's point
 * inline, then queues the win sound followed by the point sound.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.messages.History;

import org.codehaus.jackson.annotate.JsonProperty;

public class Fabulous4Result extends GameResult {

	/**
	 * Positions in result; for example, BANKER_FABULOUS4 = 5 reads result.charAt(5).
	 */
	public static int BANKER = 0,
	PLAYER = 1,
	TIE = 2,
	BANKER_PAIR = 3,
	PLAYER_PAIR = 4,
	BANKER_FABULOUS4 = 5,
	PLAYER_FABULOUS4  = 6;
	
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
	public Fabulous4Result()
	{}
	
	public Fabulous4Result(String result)
	{
		this.result = result;
	}

	public boolean isBanker()
	{
		return is(BANKER);
	}

	public boolean isPlayer()
	{
		return is(PLAYER);
	}

	public boolean isTie()
	{
		return is(TIE);
	}
	
	public boolean isBankerPair()
	{
		return is(BANKER_PAIR);
	}
	
	public boolean isPlayerPair()
	{
		return is(PLAYER_PAIR);
	}
	
	public boolean isBankerFabulous4()
	{
		return is(BANKER_FABULOUS4);
	}
	
	public boolean isPlayerFabulous4()
	{
		return is(PLAYER_FABULOUS4);
	}
	
	/**
	 * Throws if result is null or shorter than index+1; only '1' is true.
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
		return isBanker();
	}
	@Override
	public boolean blue() {
		return isPlayer();
	}
	@Override
	public boolean hasUpper() {
		return isBankerPair();
	}
	@Override
	public boolean hasLower() {
		return isPlayerPair();
	}
	@Override
	public boolean equals(Trendable other) {
		// Only the win flags are compared; pair and Fabulous 4 flags are ignored.
		return  other != null && other instanceof Fabulous4Result
				&& red() == other.red()
				&& blue() == other.blue()
				&& green() == other.green()
				;
	}

	@Override
	public String pearlText(Context context) {
		return (isBanker()) ? context.getString(R.string.banker_short) : isPlayer() ? context.getString(R.string.player_short) : context.getString(R.string.tie_short);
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
		int point = 0;
		String[] hands = cards.split("#");
		String[] handCards;
		
		// Uses the player hand when player wins and the banker hand otherwise, so a tie uses the
		// banker's cards.
		if(isPlayer())
			handCards = History.parseCards(hands[0]);
		else
			handCards = History.parseCards(hands[1]);
		
		// Cards valued 10 or more add nothing, and the total wraps at 10 after each add; for
		// example, 9 then 4 gives 13-10 = 3.
		for (String card : handCards) {
			int v = new Card(card).getValue();
			if (v < 10) {
				point += v;
				if (point >= 10)
					point = point - 10;
			}
		}

		if (isBanker())
		{
			SoundManager.append(R.raw.sfx_banker_wins_on);
			SoundManager.appendWithStringID("sfx_point"+point);
		}
		else if(isPlayer())
		{
			SoundManager.append(R.raw.sfx_player_wins_on);
			SoundManager.appendWithStringID("sfx_point"+point);
		}
		else
		{
			// A tie on 0 plays one dedicated sound with no point; a tie on 5 plays the tie sound,
			// then the point-5 sound.
			if (point==0)
			{
				SoundManager.append(R.raw.sfx_tie_on_baccarat);
			}	
			else
			{
				SoundManager.append(R.raw.sfx_tie_on);
				SoundManager.appendWithStringID("sfx_point"+point);
			}	
		}

	}
}
