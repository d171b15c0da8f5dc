/*
 * Base bet area that keeps its bet buttons in a tag-keyed table and draws chip stacks over them.
 * initialize creates the tables, finds mainLayout and runs initLayout in init mode; each changed
 * layout pass reruns it in update mode. build replaces the chips on one bet with a greedy
 * breakdown of its confirmed and unconfirmed amounts. setButtonState, highlight_ball, enable and
 * disable act only on the registered buttons, not on the inherited BetType list.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;

public abstract class BetAreaOptimize extends BetArea<GameResult> {

	protected RelativeLayout mainLayout;
	protected RelativeLayout chipsHolder;
	/**
	 * Keyed by view tag; chipsList and setButtonState use the same keys.
	 */
	protected Hashtable<String, ImageView> mBetButton;
	protected Hashtable<String, ImageView> mBetBg;
	protected int width;
	protected int height;
	/**
	 * Subtracted from every width in setButtonLayout and setBgLayout; it stays zero unless a
	 * subclass sets it.
	 */
	protected int spacer;
	/**
	 * Chip size in dp, converted to pixels with Configuration.toPixels when chips are made.
	 */
	protected int chipSize = 44;

	// chips on table
	protected Hashtable<String, ArrayList<Chip>> chipsList;

	public BetAreaOptimize(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initialize() {

		// holding BetType list
		mBetButton = new Hashtable<String, ImageView>();
		// The tables are created before initLayout and disable run, because both read them.
		mBetBg = new Hashtable<String, ImageView>();
		chipsList = new Hashtable<String, ArrayList<Chip>>();

		// getting reference the main layout
		mainLayout = (RelativeLayout) findViewById(R.id.betareaLayout);

		// initial layout
		initLayout(500, 300, true);

		// disable all bet type by default
		disable();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		onLayoutHandler(changed, l, t, r, b);
	}

	public void initLayout(int _width, int _height, Boolean init) {

	}

	protected void onLayoutHandler(boolean changed, int l, int t, int r, int b) {
		if (changed) {

			width = (r - l);
			height = (b - t);

			mainLayout.layout(0, 0, width, height);

			initLayout(width, height, false);
		}
	}

	protected void addBetType(ImageView btn) {
		// A view without a tag throws NullPointerException here. With a duplicate tag, the first
		// button is kept and the later one is never enabled or highlighted.
		String tag = btn.getTag().toString();
		if (!mBetButton.containsKey(tag)) {
			mBetButton.put(tag, btn);
			Log.d("BaccaratType", "Tag : " + tag);
		}
	}

	protected void setButtonLayout(String tag, String res, int x, int y, int width, int height) {

		// Example: width 120 with spacer 4 gives a 116-pixel button starting at x and ending at x
		// + 116.
		width = width - spacer;

		if (!mBetButton.containsKey(tag)) {
			int resID = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
			ImageView btn = new ImageView(getContext());
			btn.setImageResource(resID);
			btn.setPadding(0, 0, 0, 0);
			btn.setTag(tag);
			btn.setScaleType(ImageView.ScaleType.FIT_XY);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
			params.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			params.addRule(ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.leftMargin = x;
			params.topMargin = y;

			mainLayout.addView(btn, params);
			mBetButton.put(tag, btn);

		} else {
			// Later calls only move the existing button; res is ignored once the tag exists.
			mBetButton.get(tag).layout(x, y, x + width, y + height);
		}

	}

	protected void setBgLayout(String tag, String res, int x, int y, int width, int height) {

		width = width - spacer;

		if (!mBetBg.containsKey(tag)) {

			int resID = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
			ImageView btn = new ImageView(getContext());
			btn.setImageResource(resID);
			btn.setPadding(0, 0, 0, 0);
			btn.setTag(tag);
			btn.setScaleType(ImageView.ScaleType.FIT_XY);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
			params.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			params.addRule(ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.leftMargin = x;
			params.topMargin = y;

			mainLayout.addView(btn, params);
			mBetBg.put(tag, btn);

		} else {
			mBetBg.get(tag).layout(x, y, x + width, y + height);
		}
	}

	// ---------------------- CHIP ------------------
	@Override
	public void build(ChipsPileSimple chipPile) {

		View bet = chipPile.getBet();

		// All chips for this bet are removed first, so build can be called repeatedly with the
		// pile's current totals without stacking duplicates.
		removeChips(bet.getTag().toString());

		// Confirmed chips go down before unconfirmed ones, so the translucent unconfirmed chips
		// sit higher in the stack.
		makeChip(bet, chipPile.confirmedValue(), true);
		makeChip(bet, chipPile.unconfirmValue(), false);
	}

	@Override
	public void enable() {
		for (Map.Entry<String, ImageView> e : mBetButton.entrySet()) {
			e.getValue().setEnabled(true);
			e.getValue().setPressed(false);
		}
		Log.d("BaccaratType", "Enable");
	}

	@Override
	public void disable() {
		for (Map.Entry<String, ImageView> e : mBetButton.entrySet()) {
			e.getValue().setEnabled(false);
			e.getValue().setPressed(false);
		}
		Log.d("BaccaratType", "Disable");
	}

	public Hashtable<String, ImageView> getBetTypesList() {
		return mBetButton;
	}

	protected void makeChip(View bet, BigDecimal amount, Boolean confirmChip) {

		BigDecimal rest = amount;
		BigDecimal chipValue;
		String betType = bet.getTag().toString();
		Integer count = 0;

		int size = Configuration.toPixels(chipSize);
		int offset = Configuration.toPixels(2);

		// Greedy breakdown from the largest value down: 175 gives one 100, one 50 and one 25,
		// leaving 0. Any remainder smaller than the last value draws nothing.
		for (double v : Chip.CHIPS) {
			chipValue = new BigDecimal(v);
			int chipCount = rest.divideToIntegralValue(chipValue).intValue();
			rest = rest.subtract(chipValue.multiply(new BigDecimal(chipCount)));

			for (int i = 0; i < chipCount; i++) {
				Chip chip = new Chip(getContext(), chipValue.doubleValue(), true, chipSize);
				chip.setEnabled(false);
				chip.setClickable(false);

				if (!confirmChip) {
					chip.setAlpha(0.6f);
				}

				if (chipsList.containsKey(betType)) {
					ArrayList<Chip> list = chipsList.get(betType);
					list.add(chip);
				} else {
					chipsList.put(betType, new ArrayList<Chip>(Arrays.asList(chip)));
				}
				// count includes chips already placed for this bet, even from the earlier makeChip
				// call in build, so each new chip is raised by one more offset; the third chip
				// sits 6 dp above centre.
				count = chipsList.get(betType).size();

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
				params.leftMargin = bet.getLeft() + (bet.getWidth() - size) / 2;
				params.topMargin = bet.getTop() + (bet.getHeight() - size) / 2 - count * offset;
				chipsHolder.addView(chip, params);
			}
		}
	}

	protected void removeChips(String betType) {
		if (chipsList.containsKey(betType)) {
			ArrayList<Chip> list = chipsList.get(betType);
			for (Chip c : list) {
				chipsHolder.removeView(c);
			}
			// The list is replaced rather than removed, so the key stays present.
			chipsList.put(betType, new ArrayList<Chip>());
		}
	}

	// ---------------------- HIGHLIGHT ------------------
	protected void setButtonState(String betType, Boolean state) {
		if (mBetButton.containsKey(betType)) {
			mBetButton.get(betType).setPressed(state);
		}
	}
	
	public void resizeBetArea(boolean scaledown) {
		if(scaledown) {
			mainLayout.setScaleX(0.5f);
			mainLayout.setScaleY(0.5f);
			// With the default centre pivot, scaling to half leaves the area spanning height/4 to
			// 3·height/4; shifting it down by height/4 puts its bottom back on the original bottom
			// edge.
			mainLayout.setTranslationY(mainLayout.getHeight() / 4);
		}else {
			mainLayout.setScaleX(1.0f);
			mainLayout.setScaleY(1.0f);
			mainLayout.setTranslationY(0);
		}
		
	}
	
	public void highlight_ball(String betType) {
		// clear all highlight
		for (Map.Entry<String, ImageView> e : mBetButton.entrySet()) {
			e.getValue().setPressed(false);
		} // turn on the result
		setButtonState(betType, true);
	}

	public void showPoint(int player, String txt, int colorType) {
		
	}
	
	public void hide_marker() {
		
	}
	
	// ---------------------- PAYOUT ------------------
	public void showPayout(Boolean flag) {
		
	}
	
}
