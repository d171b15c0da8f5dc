/*
 * Holds one fan-tan round result as a '0'/'1' flag string indexed by the 25 constants below, plus
 * the dealt cards. It takes no part in trend colours, pearl text or sound, so those methods return
 * false, null or 0, or do nothing. The getters read the big, small, tie and fan flags, and
 * getTotalValue adds up the card values.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.messages.History;

import org.codehaus.jackson.annotate.JsonProperty;

public class FantanResult extends GameResult {

	public static int ODD =0,
	EVEN =1 ,
	FAN1 =2 ,
	FAN2 =3 ,
	FAN3 =4 ,
	FAN4 =5 ,
	ONENIM2=6 ,
	ONENIM3=7 ,
	ONENIM4=8,
	TWONIM1 =9 ,
	TWONIM3 =10 ,
	TWONIM4 =11,
	THREENIM1 =12 ,
	THREENIM2 =13 ,
	THREENIM4 =14,
	FOURNIM1 =15 ,
	FOURNIM2 =16 ,
	FOURNIM3 =17,
	KWOK1AND2 =18 ,
	KWOK1AND4 =19 ,
	KWOK2AND3 =20 ,
	KWOK3AND4 =21,
	SMALL =22 ,
	BIG =23,
	TIE = 24; 
	
	@JsonProperty ("roundid")
	public long roundId;
	public int round;
	public int shoe;
	public int table;
	
	public String result;
	public String cards;
	
	/*
	 * Jackson requires default parameterless constructor.
	 */
	public FantanResult()
	{}
	
	public FantanResult(String result)
	{
		this.result = result;
	}
	
	@Override
	public void init()
	{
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
	public String pearlText(Context context) {
		return null;
	}
	
	/*
	Trendable
	*/
	@Override
	public boolean equals(Trendable other) {
		return false;
	}

	/* (non-Javadoc)
	 * @see gameplay.casinomobile.controls.trends.algorithm.Trendable#greenCount()
	 */
	@Override
	public int greenCount() {
		return 0;
	}
	
	/**
	 * Throws if result is null or shorter than index+1; only '1' counts as set.
	 */
	public boolean is(int index) {
		return result.charAt(index) == '1';
	}
	
	
	@Override
	public void announceResult() {
	}
	
	/**
	 * Adds the raw getValue of every card in every '#'-separated group, so face cards count 11 to
	 * 13 here, unlike the baccarat point; for example, 3, T and K give 3+10+13 = 26.
	 */
	public int getTotalValue()
	{
		int total =0;
		
		String[] hands = cards.split("#");
		for(int i=0;i<hands.length;i++)
		{ 
			String[] cardList =  History.parseCards(hands[i]);
			for (String card : cardList) {
				Card c = new Card(card);
				total += c.getValue();
			}
		}
			
		return total;
	}
	
	public Boolean big() {
		return is(BIG);
	}
	
	public Boolean small() {
		return is(SMALL);
	}

	public Boolean tie() {
		return is(TIE);
	}

	/**
	 * Returns the first of FAN1 to FAN4 that is set, checked in that order, or 0 when none is.
	 */
	public int fan() {
		if(is(FAN1))
			return 1;
		else if(is(FAN2))
			return 2;
		else if(is(FAN3))
			return 3;
		else if(is(FAN4))
			return 4;
		else
			return 0;
	}
}
