/*
 * Image view that shows one card from a two-character code (suit first, then rank) by looking up a
 * drawable named from them.
 */
package gameplay.casinomobile.controls.cards;

import android.content.Context;
import android.widget.ImageView;

import gameplay.casinomobile.R;

public class CardView extends ImageView {

	private String mCode;
	private String mRank;
	private String mSuit;

	public CardView(Context context, String code) {
		super(context);

		initialize(context, code);
	}

	private void initialize(Context context, String code) {
		if (isInEditMode()) {
			this.setImageResource(R.drawable.profile_card_kd);
		} else {
			// The code is lowercased, so "SA" gives suit s, rank a and drawable profile_card_as; a
			// code shorter than two characters fails on charAt.
			mCode = code.toLowerCase();
			mSuit = String.valueOf(mCode.charAt(0));
			mRank = String.valueOf(mCode.charAt(1));

			// the ten rank is coded as a single 't', the drawable name uses "10"
			if (mRank.equals("t")) {
				mRank = "10";
			}

			String name = String.format("profile_card_%s%s", mRank, mSuit);
			// getIdentifier returns 0 when no drawable has that name.
			int resourceId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
			this.setImageResource(resourceId);
		}
	}

	public String getCode() {
		return mCode;
	}

	public String getRank() {
		return mRank;
	}

	public String getSuit() {
		return mSuit;
	}
}
