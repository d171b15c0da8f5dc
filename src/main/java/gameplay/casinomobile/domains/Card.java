/*
 * Parses a two-character card code into a suit (first character) and a rank (second character),
 * lower-cased, with rank 't' turned into "10"; getValue gives a=1, j=11, q=12 and k=13.
 */
package gameplay.casinomobile.domains;

public class Card {

	public String code;
	public String suit;
	public String rank;
	
	public Card(String code)
	{
		this.code = code.toLowerCase();
		this.suit = String.valueOf(this.code.charAt(0));
		this.rank = String.valueOf(this.code.charAt(1));
		if (this.rank.equals("t"))
			this.rank = "10";
	}
	
	public int getValue()
	{
		return (this.rank.equals("a")) ? 1 :
			(this.rank.equals("j")) ? 11 : 
			(this.rank.equals("q")) ? 12 :
			(this.rank.equals("k")) ? 13 :
			Integer.valueOf(this.rank);
	}

}
