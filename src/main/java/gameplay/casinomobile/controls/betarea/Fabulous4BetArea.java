/*
 * A bet area view for a table with seven bet spots, built on BetAreaOptimize, which receives its
 * layout resource from getLayout. The first initLayout call, with init true, registers the seven
 * spots through addBetType and lays a chips holder over mainLayout. Later layout changes only
 * re-lay that holder to the current size of mainLayout. highlight takes a Fabulous4Result and sets
 * each spot's state under the keys "1" to "7", in the same sequence as the addBetType calls.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.Fabulous4Result;
import gameplay.casinomobile.domains.GameResult;

public class Fabulous4BetArea extends BetAreaOptimize{

    /**
     * Every injected field must exist in the layout returned by getLayout, or injection throws.
     */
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

    @InjectView(R.id.bet_player_fabulous4)
    public ImageView betPlayerFabulous4;

    @InjectView(R.id.bet_banker_fabulous4)
    public ImageView betBankerFabulous4;

    public Fabulous4BetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_fabulous4_betarea;
    }

    @Override
    protected void onLayoutHandler(boolean changed, int l, int t, int r, int b) {
        // Only changed bounds trigger a relayout. The call passes init false, so chipsHolder must
        // already exist from an earlier init true call.
        if(changed) {
            initLayout(mainLayout.getWidth(), mainLayout.getHeight(), false);
        }
    }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        // Registration order is banker, player, tie, banker pair, player pair, banker fabulous4,
        // player fabulous4, which matches the keys "1" to "7" used in highlight.
        if(init){
            addBetType(betBanker);
            addBetType(betPlayer);
            addBetType(betTie);
            addBetType(betBankerPair);
            addBetType(betPlayerPair);
            addBetType(betBankerFabulous4);
            addBetType(betPlayerFabulous4);
            // The holder takes the current size of mainLayout. Calling layout right away places it
            // before the next layout pass.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getHeight());
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);
            chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
        }
        else{
            // Re-lay only. The holder is sized from mainLayout, and _width and _height are not
            // used.
            chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
        }
    }

    @Override
    public void highlight(GameResult r) {
        // The cast throws ClassCastException for any other result type.
        Fabulous4Result result = (Fabulous4Result)r;
        setButtonState("1", result.isBanker());
        setButtonState("2", result.isPlayer());
        setButtonState("3", result.isTie());
        setButtonState("4", result.isBankerPair());
        setButtonState("5", result.isPlayerPair());
        setButtonState("6", result.isBankerFabulous4());
        setButtonState("7", result.isPlayerFabulous4());
    }
}
