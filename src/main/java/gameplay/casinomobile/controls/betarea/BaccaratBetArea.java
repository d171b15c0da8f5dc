/*
 * Baccarat betting board view: it picks its layout from orientation and theme, registers its nine
 * bet-spot images as bet types once, keeps an overlay chips layer sized to the board, and marks
 * the winning spots from a round's result. The image fields are bound through @InjectView.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.utils.Configuration;

public class BaccaratBetArea extends BetAreaOptimize {

    @InjectView(R.id.bet_b_natural8)
    public ImageView betBNatural8;
    @InjectView(R.id.bet_b_natural9)
    public ImageView betBNatural9;
    @InjectView(R.id.bet_p_natural8)
    public ImageView betPNatural8;
    @InjectView(R.id.bet_p_natural9)
    public ImageView betPNatural9;
    @InjectView(R.id.bet_player)
    public ImageView betPlayer;
    @InjectView(R.id.bet_tie)
    public ImageView betTie;
    @InjectView(R.id.bet_banker)
    public ImageView betBanker;
    @InjectView(R.id.bet_player_pair)
    public ImageView betPlayerPair;
    @InjectView(R.id.bet_banker_pair)
    public ImageView betBankerPair;

    public BaccaratBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        // The green layout is used only in portrait with the new theme; every other combination
        // gets the standard layout.
        return !Configuration.landscapeOrientation() && Configuration.newTheme() ? R.layout.view_baccarat_betarea_green : R.layout.view_baccarat_betarea;
    }

    @Override
    protected void onLayoutHandler(boolean changed, int left, int top, int right, int bottom) {
        // Only a real change in size or position resizes the chips layer; passing init as false
        // means chipsHolder must already exist.
        if (changed) {
            initLayout(mainLayout.getWidth(), mainLayout.getHeight(), false);
        }
    }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        // The first call registers the spots and creates chipsHolder, added last to mainLayout so
        // it is drawn above the bet images; later calls only lay it out again at the current size.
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
        // The cast requires the result to be a BaccaratResult; each string key is paired with one
        // result check to set that spot's highlighted state.
        BaccaratResult success = (BaccaratResult) gameResult;

        setButtonState("1", success.isBanker());
        setButtonState("2", success.isPlayer());
        setButtonState("3", success.isTie());
        setButtonState("4", success.isBankerPair());
        setButtonState("5", success.isPlayerPair());

        setButtonState("8", success.isBankerNatural8());
        setButtonState("10", success.isBankerNatural9());
        setButtonState("9", success.isPlayerNatural8());
        setButtonState("11", success.isPlayerNatural9());
    }
}
