/*
 * Holds one baccarat round result and exposes it to trend displays and the sound queue. result is
 * a row of '0'/'1' flags indexed by the constants below, and every is-method reads it through
 * is(). cards holds the two hands split by '#', with the player hand first and the banker hand
 * second. Tie, banker and player map to the green, red and blue trend colours, and announceResult
 * queues a win sound followed by the winning hand's point.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.messages.History;

import org.codehaus.jackson.annotate.JsonProperty;

public class BaccaratResult extends GameResult {

	/**
	 * Positions in the result flag string; for example, BANKER_PAIR = 3 is set when
	 * result.charAt(3) == '1'.
	 */
	public static int BANKER = 0,
	PLAYER = 1,
	TIE = 2,
	BANKER_PAIR = 3,
	PLAYER_PAIR = 4,
	BIG = 5,
	SMALL = 6,
	BANKER_NATURAL_8 = 7,
	PLAYER_NATURAL_8 = 8,
	BANKER_NATURAL_9 = 9,
	PLAYER_NATURAL_9 = 10;
	
	@JsonProperty ("roundid")
	public long roundId;
	public int round;
	public int shoe;
	public int table;
	
	/**
	 * Cleared by init, raised by increaseGreenCount and returned by greenCount.
	 */
	private int mGreenCount;
	
	public String result;
	public String cards;
	
	/*
	 * Jackson requires default parameterless constructor.
	 */
	public BaccaratResult()
	{}
	
	public BaccaratResult(String result)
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
	
	public boolean isBig()
	{
		return is(BIG);
	}
	
	public boolean isSmall()
	{
		return is(SMALL);
	}
	
	public boolean isBankerNatural8()
	{
		return is(BANKER_NATURAL_8);
	}
	
	public boolean isBankerNatural9()
	{
		return is(BANKER_NATURAL_9);
	}
	
	public boolean isPlayerNatural8()
	{
		return is(PLAYER_NATURAL_8);
	}
	
	public boolean isPlayerNatural9()
	{
		return is(PLAYER_NATURAL_9);
	}
	
	/**
	 * Throws if result is null or shorter than index+1; any character other than '1' counts as
	 * false.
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
		// Only the three win flags are compared, so two banker wins with different pair or natural
		// flags are equal.
		return  other != null && other instanceof BaccaratResult
				&& red() == other.red()
				&& blue() == other.blue()
				&& green() == other.green()
				;
	}

	@Override
	public String pearlText(Context context) {
		// Banker is checked first, then player; anything else, including a result with no win flag
		// set, shows the tie label.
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
		// hands[0] is the player hand and hands[1] the banker hand; a tie falls through to the
		// banker hand.
		String[] hands = cards.split("#");
		String[] handCards;
		int point;
		
		if(isPlayer())
			handCards = History.parseCards(hands[0]);
		else
			handCards = History.parseCards(hands[1]);
		
		point= getCardPoint(handCards);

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
			// A tie on 0 plays its own sound with no point; a tie on 7 plays the tie sound, then
			// the point-7 sound.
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

	/**
	 * Reads the banker hand only when banker won; any other result returns false without touching
	 * cards.
	 */
	public Boolean isBanker6() {
		if (isBanker())
		{
			String[] hands = cards.split("#");
			String[] bankerCards = History.parseCards(hands[1]);
			int point = getCardPoint(bankerCards);			
			if (point==6)
				return true;
		}	
			
		return false;
	}

	public Boolean isTieOnNatural() {
		if (isTie())
		{
			String[] hands = cards.split("#");
			String[] pCards = History.parseCards(hands[0]);			
			String[] bCards = History.parseCards(hands[1]);
			
			// True when at least one hand has exactly two cards and at least one hand scores 8 or
			// more; the two checks need not match the same hand.
			if (pCards.length==2 || bCards.length==2)		
				if (getCardPoint(pCards)>=8 || getCardPoint(bCards)>=8)
					return true;
		}	
				
		return false;
	}	
	
	/**
	 * Cards valued 10 or more (tens and face cards) add nothing, and the sum wraps at 10 after
	 * each add; for example, 7, 5, K gives 7, then 12-10 = 2, then K is skipped, so 2.
	 */
	private int getCardPoint(String[] handCards) {
		int point = 0;

		for (String card : handCards) {
			int v = new Card(card).getValue();
			if (v < 10) {
				point += v;
				if (point >= 10)
					point = point - 10;
			}
		}

		return point;
	}
}
