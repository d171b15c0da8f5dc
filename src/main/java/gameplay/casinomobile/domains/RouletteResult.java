/*
 * Holds one roulette round's outcome as deserialised by Jackson, with the JSON key roundid mapped
 * to roundId, and classifies the winning ball. Colour tests look the ball up in the number lists
 * RouletteTypes gives for a type code, and parity and range tests work on ball directly. The trend
 * overrides return fixed false, null or zero values.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.games.RouletteTypes;

import org.codehaus.jackson.annotate.JsonProperty;

public class RouletteResult extends GameResult {

	@JsonProperty("roundid")
	public long roundId;
	public int round;

	public String result;

	public int shoe;
	public int table;
	public String cards;

	/**
	 * Winning number. Every range check and even() leave out 0, so 0 is neither odd nor even and
	 * belongs to no range.
	 */
	public int ball;

	public RouletteResult() {}

	public RouletteResult(String result) { this.result = result; }

	public void init() {
	}

	public long roundId() {
		return roundId;
	}

	@Override
	public void increaseGreenCount() {
	}

	public boolean red() {
		return RouletteTypes.typeToList("A1").contains(ball);
	}

	public boolean zero() {
		return ball == 0;
	}

	public boolean black() {
		return RouletteTypes.typeToList("A2").contains(ball);
	}

	public boolean even() {
		return !zero() && ball % 2 == 0;
	}

	public boolean odd() {
		return !zero() && !even();
	}

	public boolean ball1_18() {
		return ball >= 1 && ball <= 18;
	}

	public boolean ball19_36() {
		return ball >= 19 && ball <= 36;
	}

	public boolean ball1_12() {
		return ball >= 1 && ball <= 12;
	}

	public boolean ball13_24() {
		return ball >= 13 && ball <= 24;
	}

	public boolean ball25_36() {
		return ball >= 25 && ball <= 36;
	}

	public boolean green() { return false; }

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
		// The number clip is picked by resource name, so ball 17 asks for sfx_num17. A colour clip
		// follows only when the ball is in the A1 or A2 list.
		SoundManager.appendWithStringID("sfx_num" + ball);
		if (red()) {
			SoundManager.append(R.raw.sfx_red);
		} else if (black()) {
			SoundManager.append(R.raw.sfx_black);
		}
	}

	/**
	 * General form of red() and black(): true when ball is in the list for any type code.
	 */
	public boolean contains(String type) {
		return RouletteTypes.typeToList(type).contains(ball);
	}
}
