/*
 * Horizontal row of card images. Each show call replaces every child with the given cards, either
 * built from codes or passed in ready, and pads each card by one pixel.
 */
package gameplay.casinomobile.controls.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardsHolder extends LinearLayout {

	private final int PADDING = 1;

	public CardsHolder(Context context) {
		super(context);

		initialize();
	}

	public CardsHolder(Context context, AttributeSet attrs) {
		super(context, attrs);

		initialize();
	}

	private void initialize() {
		this.setOrientation(HORIZONTAL);

		if (isInEditMode()) {
			// Preview sample only; for example, "HT" becomes rank 10 of suit h.
			String[] dataEditCode = { "HT", "SA", "C8" };
			show(dataEditCode);
		}
	}

	public void show(String[] codes) {
		removeAllViews();

		for (String code : codes) {
			CardView card = new CardView(getContext(), code);
			card.setPadding(PADDING, PADDING, PADDING, PADDING);
			addView(card);
		}
	}

	public void show(CardView[] cards) {
		removeAllViews();

		for (CardView card : cards) {
			card.setPadding(PADDING, PADDING, PADDING, PADDING);
			addView(card);
		}
	}
}
