/*
 * Shows the Seven Up bet area with four bets (banker, player, tie, super 7) and lights them from a
 * game result. The first initLayout call, with init true, registers the injected images and
 * creates chipsHolder sized to mainLayout. onLayoutHandler calls initLayout with init false, which
 * only re-lays chipsHolder. That branch needs chipsHolder, so the init call must come first.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SevenUpResult;
import gameplay.casinomobile.utils.Configuration;

public class SevenUpBetArea extends BetAreaOptimize {

    @InjectView(R.id.bet_player) public ImageView betPlayer;
    @InjectView(R.id.bet_tie) public ImageView betTie;
    @InjectView(R.id.bet_banker) public ImageView betBanker;
    @InjectView(R.id.bet_super7) public ImageView betSuper7;

    public SevenUpBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        // The green layout is used only in portrait with the new theme; landscape always gets the
        // default layout.
        if (!Configuration.landscapeOrientation() && Configuration.newTheme())
            return R.layout.view_sevenup_betarea_green;
        else
            return R.layout.view_sevenup_betarea;
    }

    @Override
    protected void onLayoutHandler(boolean changed, int l, int t, int r, int b) {
        // Re-laying only when the bounds changed keeps chipsHolder matched to mainLayout without
        // work on every layout pass.
        if (changed) {
            initLayout(mainLayout.getWidth(), mainLayout.getHeight(), false);
        }
    }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        if (init) {
            // Banker, player, tie and super 7 are added in the same order that highlight uses for
            // keys "1" to "4".
            addBetType(betBanker);
            addBetType(betPlayer);
            addBetType(betTie);
            addBetType(betSuper7);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getHeight());
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);
            chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
        } else {
            chipsHolder.layout(0,0,mainLayout.getWidth(), mainLayout.getHeight());
        }
    }

    @Override
    public void highlight(GameResult r) {
        SevenUpResult result = (SevenUpResult) r;

        // Each key is set true or false from the result, so a bet lit by an earlier round is
        // turned off again.
        setButtonState("1", result.isBanker());
        setButtonState("2", result.isPlayer());
        setButtonState("3", result.isTie());
        setButtonState("4", result.isSuper7());
    }
}
