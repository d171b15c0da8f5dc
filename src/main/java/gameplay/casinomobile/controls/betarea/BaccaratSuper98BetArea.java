/*
 * Super 98 baccarat bet area with nine bet buttons, a payout panel and nine payout lamps, all
 * bound from the layout. Construction binds the views, then initLayout registers the buttons by
 * tag and stacks a chip holder over them; later layout passes only resize that holder. highlight
 * presses buttons from a result and, while the panel is shown, sets the lamps from the result's
 * natural and pair flags.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.utils.Configuration;

public class BaccaratSuper98BetArea extends BetAreaOptimize {
	
	@InjectView(R.id.payout) public RelativeLayout payout;
	
	@InjectView(R.id.bet_banker)
	public ImageView betBanker;
	@InjectView(R.id.bet_player)
	public ImageView betPlayer;
	@InjectView(R.id.bet_tie)
	public ImageView betTie;
	@InjectView(R.id.bet_banker_pair)
	public ImageView betBankerPair;
	@InjectView(R.id.bet_player_pair)
	public ImageView betPlayerPair;
	@InjectView(R.id.bet_b_natural8)
	public ImageView betBNatural8;
	@InjectView(R.id.bet_b_natural9)
	public ImageView betBNatural9;
	@InjectView(R.id.bet_p_natural8)
	public ImageView betPNatural8;
	@InjectView(R.id.bet_p_natural9)
	public ImageView betPNatural9;
	
	// payout lamps
	@InjectView(R.id.bet_banker_payout)
	public ImageView betBankerPayout;
	@InjectView(R.id.bet_player_payout)
	public ImageView betPlayerPayout;
	@InjectView(R.id.bet_tie_payout)
	public ImageView betTiePayout;
	@InjectView(R.id.bet_b_natural8_payout)
	public ImageView betBNatural8Payout;
	@InjectView(R.id.bet_b_natural9_payout)
	public ImageView betBNatural9Payout;
	@InjectView(R.id.bet_p_natural8_payout)
	public ImageView betPNatural8Payout;
	@InjectView(R.id.bet_p_natural9_payout)
	public ImageView betPNatural9Payout;
	@InjectView(R.id.bet_player_pair_payout)
	public ImageView betPlayerPairPayout;
	@InjectView(R.id.bet_banker_pair_payout)
	public ImageView betBankerPairPayout;	
	
	public BaccaratSuper98BetArea(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayout() {
		
		// Portrait orientation with the new theme picks the green layout; landscape or the old
		// theme uses the default one.
		if(!Configuration.landscapeOrientation() && Configuration.newTheme()) {
			return R.layout.view_super98_betarea_green;
		}
		
		return R.layout.view_super98_betarea;
	}

	@Override
	protected void onLayoutHandler(boolean changed, int l, int t, int r, int b) {
		// Unlike the base handler, this neither records width and height nor re-lays mainLayout;
		// it only resizes the chip holder to mainLayout's current size.
		if (changed) {
			initLayout(mainLayout.getWidth(), mainLayout.getHeight(), false);
		}
	}
	
	/**
	 * Handling layout display
	 */
	@Override
	public void initLayout(int _width, int _height, Boolean init) {
		// init is true only from initialize during construction; every later call comes from
		// onLayoutHandler with false.
		if (init) {
			
			addBetType(betBanker);
			addBetType(betPlayer);
			addBetType(betTie);
			addBetType(betBankerPair);
			addBetType(betPlayerPair);
			addBetType(betBNatural8);
			addBetType(betBNatural9);
			addBetType(betPNatural8);
			addBetType(betPNatural9);
			
			// Holding chips
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getHeight());
			chipsHolder = new RelativeLayout(getContext());
			// Added last, the holder draws above the buttons, so chips from makeChip appear on top
			// of them.
			mainLayout.addView(chipsHolder, params);
			chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
			
		} else {
			chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
		}
	}
	
	@Override
	public void highlight(GameResult r) {

		BaccaratResult result = (BaccaratResult) r;

		setButtonState("1", result.isBanker());
		setButtonState("2", result.isPlayer());
		setButtonState("3", result.isTie());
		setButtonState("4", result.isBankerPair());
		setButtonState("5", result.isPlayerPair());
		// The natural keys are not sequential: banker natural 8 and 9 use keys 8 and 10, and
		// player natural 8 and 9 use keys 9 and 11.
		setButtonState("8", result.isBankerNatural8());
		setButtonState("10", result.isBankerNatural9());
		setButtonState("9", result.isPlayerNatural8());
		setButtonState("11", result.isPlayerNatural9());
		
		showSuper98Payout(result);
	}

	@Override
	public void showPayout(Boolean flag) {
		
		// Shows or hides the panel and all nine lamps together; hiding uses INVISIBLE, so layout
		// space is kept.
		showView(payout, flag);
		
		showView(betBankerPayout, flag);
		showView(betPlayerPayout, flag);
		showView(betTiePayout, flag);
		
		showView(betBNatural8Payout, flag);
		showView(betBNatural9Payout, flag);
		showView(betPNatural8Payout, flag);
		showView(betPNatural9Payout, flag);
		
		showView(betBankerPairPayout, flag);
		showView(betPlayerPairPayout, flag);
		
	}
	
	private void showSuper98Payout(BaccaratResult result) {
		// Lamps change only while the panel is visible, so after showPayout(false) a result leaves
		// them hidden.
		if (payout.getVisibility() == View.VISIBLE) {

			showView(betBNatural8Payout, result.isBankerNatural8());
			showView(betBNatural9Payout, result.isBankerNatural9());
			showView(betPNatural8Payout, result.isPlayerNatural8());
			showView(betPNatural9Payout, result.isPlayerNatural9());
			showView(betBankerPairPayout, result.isBankerPair());
			showView(betPlayerPairPayout, result.isPlayerPair());

			// The player lamp needs both a player win and a player natural. For example, isPlayer
			// true with only isPlayerNatural9 true lights it, while a natural without a player win
			// leaves it off.
			if(result.isPlayer() && (result.isPlayerNatural8() || result.isPlayerNatural9()))
				showView(betPlayerPayout, true);
			else
				showView(betPlayerPayout, false);
			
			if(result.isBanker() && (result.isBankerNatural8() || result.isBankerNatural9()))
				showView(betBankerPayout, true);
			else
				showView(betBankerPayout, false);
			
			if (result.isTieOnNatural())
				showView(betTiePayout, true);
			else
				showView(betTiePayout, false);

		}
	}
	
	private void showView(View v, Boolean flag) {
		v.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
	}
}
