/*
 * Image view for a large card face that decodes a two-character code like the small card view but
 * into full_card_ drawable names.
 */
package gameplay.casinomobile.controls.cards;

import android.content.Context;
import android.widget.ImageView;

import gameplay.casinomobile.R;

public class FullCardView extends ImageView {

	private String mCode;
	private String mRank;
	private String mSuit;

	public FullCardView(Context context, String code) {
		super(context);

		initialize(context, code);
	}

	private void initialize(Context context, String code) {
		if (isInEditMode()) {
			this.setImageResource(R.drawable.full_card_kd);
		} else {
			// For example, "HT" becomes "ht", giving suit h and rank t, turned into 10, for the
			// name full_card_10h; a code shorter than two characters fails on charAt.
			mCode = code.toLowerCase();
			mSuit = String.valueOf(mCode.charAt(0));
			mRank = String.valueOf(mCode.charAt(1));

			// the ten rank is coded as a single 't', the drawable name uses "10"
			if (mRank.equals("t")) {
				mRank = "10";
			}

			String name = String.format("full_card_%s%s", mRank, mSuit);
			// A name with no matching drawable yields id 0.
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
