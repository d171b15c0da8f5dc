/*
 * Dragon tiger bet area whose seven bet spots are @InjectView fields bound from the layout.
 * initLayout with init true registers them and adds a chipsHolder the size of mainLayout. Later
 * layout changes reach onLayoutHandler, which calls initLayout with false so that only the holder
 * is re-laid. highlight maps the result's flags to button keys.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.DragonTigerResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.utils.Configuration;

public class DragonTigerBetArea extends BetAreaOptimize {

	@InjectView(R.id.bet_dragonodd)
	public ImageView betDragonOdd;

	@InjectView(R.id.bet_dragoneven)
	public ImageView betDragonEven;

	@InjectView(R.id.bet_dragon)
	public ImageView betDragon;

	@InjectView(R.id.bet_tie)
	public ImageView betTie;

	@InjectView(R.id.bet_tiger)
	public ImageView betTiger;

	@InjectView(R.id.bet_tigerodd)
	public ImageView betTigerOdd;

	@InjectView(R.id.bet_tigereven)
	public ImageView betTigerEven;

	public DragonTigerBetArea(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayout() {
		// The theme applies only in portrait; landscape always uses the default layout.
		int layout = R.layout.view_dragontiger_betarea;
		if (!Configuration.landscapeOrientation())
			if (Configuration.newTheme())
				layout = R.layout.view_dragontiger_betarea_green;
		return layout;
	}

	@Override
	protected void onLayoutHandler(boolean changed, int l, int t, int r, int b) {
		// Re-lays only when the bounds changed; this needs chipsHolder to exist, so initLayout
		// with true must have run first.
		if (changed)
			initLayout(mainLayout.getWidth(), mainLayout.getHeight(), false);
	}

	@Override
	public void initLayout(int _width, int _height, Boolean init) {
		// The parameters are ignored and sizes come from mainLayout; the fields must already be
		// injected or null views are registered.
		if (init) {
			addBetType(betDragonOdd);
			addBetType(betDragonEven);
			addBetType(betDragon);
			addBetType(betTie);
			addBetType(betTiger);
			addBetType(betTigerOdd);
			addBetType(betTigerEven);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getHeight());
			chipsHolder = new RelativeLayout(getContext());
			mainLayout.addView(chipsHolder, params);

			chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
		} else {
			chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
		}
	}

	@Override
	public void highlight(GameResult gameResult) {
		DragonTigerResult result = (DragonTigerResult)gameResult;
		// Keys are not in field order: 4 and 6 are dragon odd and even, 5 and 7 are tiger odd and
		// even. Every key gets an explicit true or false, not just the winning ones.
		setButtonState("1", result.isDragon());
		setButtonState("2", result.isTiger());
		setButtonState("3", result.isTie());
		setButtonState("4", result.isDragonOdd());
		setButtonState("6", result.isDragonEven());
		setButtonState("5", result.isTigerOdd());
		setButtonState("7", result.isTigerEven());
	}
}
