/*
 * Holds one tambola round drawn as a single number. The String constructor parses result into ball
 * and sets big, small, odd and even, which the getters then return. contains() and element()
 * classify the ball using the number lists TambolaTypes gives for type codes, and announceResult
 * queues the number clip followed by a big or small clip.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.games.TambolaTypes;

import org.codehaus.jackson.annotate.JsonProperty;

public class TambolaResult extends GameResult {

	@JsonProperty("roundid")
	public long roundId;
	public int round;

	public String result;

	public int shoe;
	public int table;
	public String cards;
	public int ball;
	private Boolean odd = false;
	private Boolean even = false;
	private Boolean big = false;
	private Boolean small = false;

	public TambolaResult() {}

	public TambolaResult(String result) {
		this.result = result;
		// Integer.parseInt throws NumberFormatException if result is not a plain integer. The
		// no-argument constructor leaves ball at 0 and all four flags false.
		ball = Integer.parseInt(result);
		// Only 1 to 6 is small and only 7 to 12 is big. Any other number is neither, yet
		// announceResult still plays the small sound for it.
		if(ball >= 1 && ball <= 6) small = true;
		else if (ball >= 7 && ball <= 12) big = true;
		// Parity is set for every ball, unlike big and small; for ball 0, even is true.
		even = ball % 2 == 0;
		odd = !even;
	}

	public void init() {
	}

	public long roundId() {
		return roundId;
	}

	@Override
	public void increaseGreenCount() {
	}

	public boolean green() {
		return false;
	}

	@Override
	public boolean red() { return false; }

	public boolean blue() { return false; }

	@Override
	public boolean hasUpper() {
		return false;
	}

	@Override
	public boolean hasLower() {
		return false;
	}

	@Override
	public boolean equals(Trendable with) {
		return false;
	}

	@Override
	public String pearlText(Context context) {
		return null;
	}

	@Override
	public int greenCount() {
		return 0;
	}

	@Override
	public void announceResult() {
		SoundManager.appendWithStringID("sfx_num" + ball);

		if(big){
			SoundManager.append(R.raw.sfx_big);
		}else{
			SoundManager.append(R.raw.sfx_small);
		}
	}

	public Boolean big(){
		return big;
	}

	public Boolean small(){
		return small;
	}

	public Boolean odd(){
		return odd;
	}

	public Boolean even() {
		return even;
	}

	public boolean contains(String type) {
		return TambolaTypes.typeToList(type).contains(ball);
	}
	
	public String element(Context context){

		// Checks E1 to E5 in order and returns the first matching label, or an empty string when
		// the ball is in none of the lists.
		return contains("E1") ? context.getString(R.string.gold) : 
			   contains("E2") ? context.getString(R.string.wood) :
			   contains("E3") ? context.getString(R.string.water) :
			   contains("E4") ? context.getString(R.string.fire) :
			   contains("E5") ? context.getString(R.string.earth) :
			   		"";
	}
}
