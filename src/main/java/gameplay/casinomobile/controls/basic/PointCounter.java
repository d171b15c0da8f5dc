/*
 * Card point display: place and remove keep card values keyed by position in a SparseIntArray, and
 * each change recomputes the shown point through a pluggable Calculator. When no calculator is
 * set, baccarat scoring is used. DragonTigerCalculator instead shows the value at the lowest
 * position.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

public class PointCounter extends LinearLayout {

	//region Constructor

	public PointCounter(Context context, AttributeSet attrs) {
		super(context, attrs);

		initialize(context, attrs);
	}

	//endregion

	//region Field

	@InjectView(R.id.label)
	TextView label;
	@InjectView(R.id.point)
	TextView point;
	SparseIntArray cards = new SparseIntArray();
	//endregion

	//region Method

	private void initialize(Context context, AttributeSet attrs) {
		inflate(context, R.layout.view_point_counter, this);

		ButterKnife.inject(this);

		// Index 0 of the styleable gives the label text, and index 1 gives the point colour,
		// defaulting to the player colour. The label is hidden either way, and recycle releases
		// the TypedArray.
		TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.PointCounter);
		label.setText(styled.getString(0));
		label.setVisibility(View.GONE);
		point.setTextColor(styled.getColor(1, getResources().getColor(R.color.player)));
		styled.recycle();

		reset();
	}

	public void reset() {
		point.setText("0");
		this.cards.clear();
	}

	public void place(int position, int value, boolean delay) {
		// Putting an existing position replaces its value. With delay, the point updates 4000 ms
		// later from the cards as they are at that time, including any changes made since.
		this.cards.put(position, value);
		if(delay) {
			postDelayed(new Runnable() {
				@Override
				public void run() {
					calculate();
				}
			}, 4000);
		}else {
			calculate();
		}
	}

	public void remove(int position) {
		this.cards.delete(position);
		calculate();
	}

	public int cardSize() {
		return this.cards.size();
	}

	private void calculate() {
		// The default is created lazily, so a calculator assigned before the first calculation
		// takes its place.
		if(calculator == null) calculator = new BaccaratPointCalculator();
		point.setText(String.valueOf(calculator.execute(cards)));
	}

	//endregion

	//region Interface

	public Calculator calculator;

	public interface Calculator {
		public int execute(SparseIntArray cards);
	}

	//endregion

	//region Class

	public static class DragonTigerCalculator implements Calculator {
		@Override
		public int execute(SparseIntArray cards) {
			// SparseIntArray keeps its keys in ascending order, so index 0 is the lowest position;
			// an empty set gives 0.
			return cards.size() > 0 ? cards.valueAt(0) : 0;
		}
	}

	public static class BaccaratPointCalculator implements Calculator {
		@Override
		public int execute(SparseIntArray cards) {
			int curr = 0;

			for(int i = 0; i < cards.size(); i++) {
				curr += cards.valueAt(i);
			}

			// Only the last digit counts: 7 + 8 + 9 = 24 shows 4.
			return curr % 10;
		}
	}

	//endregion
}
