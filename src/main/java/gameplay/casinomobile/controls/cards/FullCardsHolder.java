/*
 * Places up to six large cards at numbered positions around the screen's horizontal centre and
 * fades and slides them in. onLayout passes the view height to setup, which fixes the centre point
 * and clears the card size. The next show then measures its card and rebuilds every position's x
 * offset from that size. Odd positions go left of centre and even positions right, with 5 and 6
 * outermost and turned sideways. Cards are tracked by position, so placing at an occupied one
 * replaces its card.
 */
package gameplay.casinomobile.controls.cards;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

import java.util.Hashtable;

public class FullCardsHolder extends RelativeLayout {

	private int PADDING = 0;
	private int width = 0;
	private int height = 0;
	private int paddingFromCenter = 0;
	private int bottom = 0;
	private int x = 0;
	private int y = 0;
	private int screenWidth = 0;
	private int screenHeight = 0;
	private int offset = 0;

	private Hashtable<Integer, FullCardView> cards = new Hashtable<Integer, FullCardView>();
	/**
	 * Left translation for positions 1 to 6; any other position has no entry, and unboxing the
	 * missing value in show fails.
	 */
	private Hashtable<Integer, Integer> positionList = new Hashtable<Integer, Integer>();

	public FullCardsHolder(Context context) {
		super(context);

		initialize();
	}

	public FullCardsHolder(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FullCardsHolder);
		// bottom and paddingFromCenter come from the first and second FullCardsHolder attributes,
		// with defaults 0 and 10.
		bottom = (int) a.getDimension(0, 0);
		paddingFromCenter = (int) a.getDimension(1, 10);
		a.recycle();

		initialize();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		if (changed) {
			setup(b - t);
		}
	}

	public void setup(int h) {
		DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = h;

		// The centre uses the display width, not the view's own width.
		x = screenWidth / 2;
		y = screenHeight - bottom;

		// Zero size forces the next show to re-measure and recompute positions for the new centre.
		width = 0;
		height = 0;
		Log.d("location ", "x2 : " + x + " s : " + screenWidth);
	}

	private void initialize() {
		if (!isInEditMode()) {
			PADDING = Configuration.toPixels(3);
		}

		reset();
	}

	public void reset() {
		removeAllViews();
		cards = new Hashtable<Integer, FullCardView>();
	}

	public void place(int pos, String code, boolean delay) {
		show(pos, code, delay);
	}

	public void remove(int pos) {
		if (cards.containsKey(pos)) {
			removeView(cards.get(pos));
			cards.remove(pos);
		}
	}

	private void show(int pos, String code, boolean delay) {
		if (cards.containsKey(pos)) {
			removeView(cards.get(pos));
		}

		FullCardView card = new FullCardView(getContext(), code);

		// scale if screen is small
		if (screenWidth < 800) {
			card.setScaleX(0.75f);
			card.setScaleY(0.75f);
		}

		if (width == 0 || height == 0) {
			card.measure(0, 0);

			// measure the first card shown to get the appropriate width
			if (screenWidth < 800) {
				width = (int) (card.getMeasuredWidth() * 0.75);

				// half of the width removed by scaling
				offset = (int) ((card.getMeasuredWidth() - (card.getMeasuredWidth() * 0.75)) / 2);
			} else {
				width = card.getMeasuredWidth();

				offset = 0;
			}

			height = card.getMeasuredHeight();

			setupPosition();
		}

		card.setTranslationX(positionList.get(pos));

		// center the card vertically on the baseline
		int newY = y - (height / 2);

		int newRotation = 0;

		// Positions 5 and 6 are turned a quarter turn each way and raised by a quarter of the card
		// width.
		if (pos == 5) {
			newRotation = 90;
			newY -= (width / 4);
		} else if (pos == 6) {
			newRotation = -90;
			newY -= (width / 4);
		}

		// hide & start above the target before animating
		card.setAlpha(0f);
		// The card starts transparent and 100 px above its target before animating into place.
		card.setTranslationY(newY - 100);

		addView(card);
		cards.put(pos, card);

		// With delay, the animation waits 4 s and then looks the card up by position, so a card
		// removed in the meantime is skipped.
		if (delay) {
			final int delayedY = newY;
			final int delayedRotation = newRotation;

			postDelayed(new Runnable() {
				@Override
				public void run() {
					animateCard(pos, delayedY, delayedRotation);
				}
			}, 4000);
		} else {
			animateCard(pos, newY, newRotation);
		}
	}

	private void animateCard(int pos, int y, int rotation) {
		if (cards.containsKey(pos)) {
			FullCardView card = cards.get(pos);
			card.animate().alpha(1f).setDuration(300).start();
			card.animate().translationY(y).setDuration(300).start();
			card.animate().rotation(rotation).setDuration(300).start();
		}
	}

	private void setupPosition() {
		// For example, x 540, paddingFromCenter 10, PADDING 6, width 200 and offset 0 give 324,
		// 118 and -115 for positions 1, 3, 5, and 556, 762 and 995 for 2, 4, 6. Card 1 ends at
		// 524, one PADDING short of xleft, and 5 and 6 get an extra 4.5 PADDING gap for their
		// rotation.
		int xleft = x - paddingFromCenter - offset;
		int xright = x + paddingFromCenter - offset;

		positionList = new Hashtable<Integer, Integer>();
		positionList.put(1, xleft - (width + PADDING));
		positionList.put(3, xleft - ((width + PADDING) * 2));
		positionList.put(5, xleft - ((width + PADDING) * 3 + (int) (PADDING * 4.5)));

		positionList.put(2, PADDING + xright);
		positionList.put(4, width + PADDING + PADDING + xright);
		positionList.put(6, ((width + PADDING) * 2) + (int) (PADDING * 4.5) + PADDING + xright);
	}
}
