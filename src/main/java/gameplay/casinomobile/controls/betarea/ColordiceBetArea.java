/*
 * Bet area for a color dice game with two layout paths, chosen by
 * Configuration.landscapeOrientation(). In landscape it uses the roulette layout resource and
 * places each bet button and payout background in code, by key, on a grid worked out from the
 * given size. In portrait it registers ImageViews found in the inflated layout and wires next and
 * prev buttons that page a horizontal scroll view. Both paths create chipsHolder only when init is
 * true and just re-lay it otherwise, so the first call must pass true. highlight marks every key
 * in a result.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.utils.Configuration;

public class ColordiceBetArea extends BetAreaOptimize {

	/**
	 * Set while a page scroll is queued, so further taps are ignored until the posted runnable
	 * resets it.
	 */
	private Boolean isScroll = false;
	private HorizontalScrollView scrollView;

	public ColordiceBetArea(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected int getLayout() {
		// Landscape takes precedence, so the new theme's green layout is used only in portrait.
		int layout = R.layout.view_colordice_betarea;
		if (Configuration.landscapeOrientation())
			layout = R.layout.view_roulette_betarea;
		else if (Configuration.newTheme()) {
			layout = R.layout.view_colordice_betarea_green;
		}
		return layout;
	}

	@Override
	public void initLayout(int _width, int _height, Boolean init) {
		if (Configuration.landscapeOrientation())
			initLayoutLandscape(_width, _height, init);
		else
			initLayoutPortrait(_width, _height, init);
	}

	@Override
	public void highlight(GameResult gameResult) {
		ColordiceResult result = (ColordiceResult)gameResult;
		// The result string holds bet keys joined by '#'; each key is set to true, and keys not in
		// the result are left unchanged here.
		String[] betKeys = result.result.split("#");

		for (String betKey : betKeys) {
			setButtonState(betKey, true);
		}
	}

	private void initLayoutLandscape(int _width, int _height, Boolean init)
	{
		width = _width - Configuration.toPixels(5);
		height = _height;
		spacer = Configuration.toPixels(2);

		// Suffixes added to drawable names; both stay empty for the default theme.
		String theme = "";
		String color = "";
		if (Configuration.newTheme()) {
			theme = "_theme2";
			color = "_green";
		}

		if (init) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
			mainLayout.setLayoutParams(params);
		}

		// The width is split into 12 columns and the height into 8 rows; w2 is a tenth of a column
		// and h2 a sixth of a row. With width 1200 and height 800 this gives w=100, h=100, w2=10,
		// h2=16.
		int w = width / 12; int h = height / 8;
		int w2 = w / 10; int h2 = h / 6;
		int x = 0; int y = 0;

		String s = "colordice_small" + theme;
		setButtonLayout("A1", s, x, y, w2 * 14, h * 3);

		s = "colordice_odd" + theme;
		setButtonLayout("B1", s, w2 * 14, y, w2 * 11, h * 3);

		// The doubles start after small and odd (14 + 11 = 25 w2), with a payout strip 72 w2 wide;
		// after 12 buttons of 6 w2 each, x reaches 97 w2, where even begins.
		x = w2 * 25; int y2 = h2 * 4;
		setBgLayout("payout1", "colordice_double_payout" + color, x, 0, w2 * 72, h * 3);
		for (int i = 1; i <= 12; i++) {
			s = "colordice_double_" + i + theme;
			setButtonLayout("D" + i, s, x, y2, w2 * 6, h2 * 14);
			x = x + w2 * 6;
		}

		s = "colordice_even" + theme;
		setButtonLayout("B2", s, x, y, w2 * 11, h * 3);

		s = "colordice_big" + theme;
		setButtonLayout("A2", s, x + w2 * 11, y, w2 * 14, h * 3);

		// TOTAL
		x = 0; y2 = h * 3;
		// The totals row holds 12 buttons, each a full column wide and two rows high, starting at
		// row 3.
		for (int i = 1; i <= 12; i++) {
			s = "colordice_total_" + i + theme;
			setButtonLayout("F" + i, s, x, y2, w, h * 2);
			x = x + w;
		}


		// The bottom section starts at row 5 and is shifted right by 9 w2; one-color buttons are 8
		// w2 wide, two-color are 8 w2 but taller (15 h2), and three-color are 19 w2 wide.
		x = w - w2;
		y2 = h * 5 + h2 * 3;
		setBgLayout("payout2", "colordice_1_same_color_payout" + color, x, h * 5, w2 * 24, h * 3);
		setBgLayout("payout3", "colordice_2_same_color_payout" + color, x + w2 * 24, h * 5, w2 * 24, h * 3);
		setBgLayout("payout4", "colordice_3_same_color_payout" + color, x + w2 * 48, h * 5, w2 * 57, h * 3);

		setButtonLayout("C1", "colordice_1_red" + theme, x, y2, w2 * 8, h2 * 8);
		setButtonLayout("C2", "colordice_1_blue" + theme, x + w2 * 8, y2, w2 * 8, h2 * 8);
		setButtonLayout("C3", "colordice_1_green" + theme, x + w2 * 16, y2, w2 * 8, h2 * 8);

		setButtonLayout("C4", "colordice_2_red" + theme, x + w2 * 24, y2, w2 * 8, h2 * 15);
		setButtonLayout("C5", "colordice_2_blue" + theme, x + w2 * 32, y2, w2 * 8, h2 * 15);
		setButtonLayout("C6", "colordice_2_green" + theme, x + w2 * 40, y2, w2 * 8, h2 * 15);

		setButtonLayout("C7", "colordice_3_red" + theme, x + w2 * 48, y2, w2 * 19, h2 * 8);
		setButtonLayout("C8", "colordice_3_blue" + theme, x + w2 * 67, y2, w2 * 19, h2 * 8);
		setButtonLayout("C9", "colordice_3_green" + theme, x + w2 * 86, y2, w2 * 19, h2 * 8);

		// C11 and C10 fill the space below the shorter one-color and three-color buttons, starting
		// 8 h2 lower.
		setButtonLayout("C11", "colordice_3stars" + theme, x, y2 + h2 * 8, w2 * 24, h2 * 7);

		// any triple
		setButtonLayout("C10", "colordice_anytriple_color" + theme, x + w2 * 48, y2 + h2 * 8, w2 * 57, h2 * 7);

		// The holder is added last, so it sits above the buttons; later calls only re-lay it,
		// which needs it to exist already.
		if (init) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
			chipsHolder = new RelativeLayout(getContext());
			mainLayout.addView(chipsHolder, params);
		} else {
			chipsHolder.layout(0, 0, this.width, this.height);
		}
	}


	private void initLayoutPortrait(int _width, int _height, Boolean init){
		if (init) {
			addBetType((ImageView)findViewById(R.id.colordice_small));
			addBetType((ImageView)findViewById(R.id.colordice_odd));
			addBetType((ImageView)findViewById(R.id.colordice_even));
			addBetType((ImageView)findViewById(R.id.colordice_big));

			addBetType((ImageView)findViewById(R.id.colordice_anydouble));
			addBetType((ImageView)findViewById(R.id.colordice_straight));
			addBetType((ImageView)findViewById(R.id.colordice_anytriple));
			addBetType((ImageView)findViewById(R.id.colordice_3stars));

			addBetType((ImageView)findViewById(R.id.colordice_anytriple_color));

			addBetTypes(1, 12, "colordice_total");
			addBetTypes(1, 12, "colordice_double");

			addBetTypes(1, 3, "colordice_red_");
			addBetTypes(1, 3, "colordice_blue_");
			addBetTypes(1, 3, "colordice_green_");

			// The holder copies mainLayout's current size; this is 0 until mainLayout has been
			// laid out.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getHeight());
			chipsHolder = new RelativeLayout(getContext());
			mainLayout.addView(chipsHolder, params);

			scrollView = (HorizontalScrollView)findViewById(R.id.betareaScrollView);

			ImageButton btn_next = (ImageButton)findViewById(R.id.btn_next);
			btn_next.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					scrollTo(1);
				}
			});

			ImageButton btn_prev = (ImageButton)findViewById(R.id.btn_prev);
			btn_prev.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					scrollTo(0);
				}
			});
		} else {
			chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
		}
	}


	/**
	 * Finds ids by name, for example colordice_total1 through colordice_total12, and registers
	 * each matching view.
	 */
	private void addBetTypes(int start, int end, String prefix) {
		for (int i = start; i <= end; i++) {
			int resID = getResources().getIdentifier(prefix + i, "id", getContext().getPackageName());
			ImageView view = (ImageView)findViewById(resID);
			addBetType(view);
		}
	}

	/**
	 * Page 0 scrolls to x 0 and page 1 to one viewport width; the scroll runs 100 ms later.
	 */
	private void scrollTo(final int page) {
		if ((scrollView != null) && !isScroll) {
			isScroll = true;
			final int pos = scrollView.getWidth()*page;
			scrollView.postDelayed(new Runnable() {
				@Override
				public void run() {
					scrollView.smoothScrollTo(pos, 0);
					isScroll = false;
				}
			}, 100);
		}
	}

}
