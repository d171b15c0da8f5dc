/*
 * Holds card codes in twelve numbered slots and turns them into score text and a result color.
 * Slot i belongs to player i mod 4, and slots 4, 8 and 12 go to player 4, which getColorType
 * treats as the dealer. stringify joins one player's codes and passes them to
 * ThreepicturesResult.stringify.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;

import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.domains.messages.History;

import java.util.Hashtable;

public class ThreepicturesPoint {
	protected Hashtable<Integer, String> result;
	protected Context context;
	
	public ThreepicturesPoint(Context context) {
		this.context = context;
		this.result = new Hashtable<Integer, String>();
		this.clear();
	}
	
	public void clear() {
		for( int i = 1; i <= 12; i++ ) result.put(i, "");
	}
	
	public void add(int pos, String card) {
		result.put(pos, card);
	}
	
	/**
	 * Hands are split on #, and hand i fills slots i+1, i+5 and i+9 from its last card backwards.
	 * For example, a second hand of x, y, z puts z in slot 2, y in 6 and x in 10.
	 */
	public void addCards(String cards) {
		String[] hands = cards.split("#");
		for( int i = 0; i < hands.length; i++ ) {
			String[] handCards = History.parseCards( hands[i] ); int pos = i + 1;
			for( int x = handCards.length - 1; x >= 0; x-- ) {
				add( pos, handCards[x] ); pos += 4;
			}
		}
	}
	public String stringify(int player, boolean alphabetOnly) {
		String txt = "";
		if( player < 1 || player > 4 ) return txt;
		String cards = "";
		for( int i = 1; i <= 12; i++ ) {
			if( player == 4 && i % 4 == 0 ) cards += result.get(i);
			else if( i % 4 == player ) cards += result.get(i);
		}
		if( !cards.equals("") ) txt = ThreepicturesResult.stringify(this.context, cards, alphabetOnly);
		return txt;
	}
	
	/**
	 * Returns 0 for a player outside 1 to 3, or when either score is empty; otherwise 1, 2 or 3
	 * for player higher, lower or equal. The parts before and after P are compared as strings. A 3
	 * before P on either side decides by that part alone; otherwise the part after P decides,
	 * unless both are equal.
	 */
	public int getColorType(int player) {
		int type = 0;
		if( player < 1 || player > 3 ) return type;
		
		String playerScore = stringify(player, true);
		String dealerScore = stringify(4, true);
		if( playerScore.equals("") || dealerScore.equals("") ) return type;
		
		if(playerScore.length() == 1){
			if(playerScore.equals("3P"))
				playerScore += "0";
			else 
				playerScore = "0P" + playerScore;
		}
		
		if(dealerScore.length() == 1){
			if(dealerScore.equals("3P"))
				dealerScore += "0";
			else
				dealerScore = "0P" + dealerScore;
		}
		
		String[] playerParts = playerScore.split("P");
		String[] dealerParts = dealerScore.split("P");
		if(playerParts[0].equals("3") || dealerParts[0].equals("3")){
			if(playerParts[0].compareTo(dealerParts[0]) > 0){
				type = 1;
			}
			else if(playerParts[0].compareTo(dealerParts[0]) < 0){
				type = 2;
			}
			else{
				type = 3;
			}
		}else{
			if(playerParts[1].equals(dealerParts[1])){
				if(playerParts[0].compareTo(dealerParts[0]) > 0){
					type = 1;
				}
				else if(playerParts[0].compareTo(dealerParts[0]) < 0){
					type = 2;
				}
				else{
					type = 3;
				}
			}else{
				if(playerParts[1].compareTo(dealerParts[1]) > 0){
					type = 1;
				}
				else if(playerParts[1].compareTo(dealerParts[1]) < 0){
					type = 2;
				}
			}
		}
		
		return type;
	}
}
