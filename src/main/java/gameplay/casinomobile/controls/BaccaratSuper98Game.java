/*
 * Extends the baccarat table with a Super 98 power-up shown as a dice image over a logo. init()
 * and startBet() call showPowerup(-1) to hide the dice between rounds. A release on the logo posts
 * ShowPayoutEvent on the bus. showPowerup() shows the dice face and, for the rolls it singles out,
 * plays a sound and highlights the payout.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.betarea.BaccaratSuper98BetArea;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.events.ShowPayoutEvent;
import gameplay.casinomobile.games.BaccaratTypes;
import gameplay.casinomobile.utils.Configuration;

public class BaccaratSuper98Game extends BaccaratGame {
    @InjectView(R.id.super98_logo)
    public ImageView logo;

    @InjectView(R.id.super98_dice)
    public ImageView dice;

    public BaccaratSuper98Game(Context context, int tableID) {
        super(context, tableID);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_baccarat_super98;
    }

    @Override
    protected void setupBetAreas() {
        ba = (BaccaratSuper98BetArea)betArea;
        setupBetArea();

        // With the new theme, the default logo image is swapped for a themed one.
        if(Configuration.newTheme()) {
            logo.setImageResource(R.drawable.super98_logo_port_green);
        }
    }

    @Override
    public void init() {
        super.init();
        showPowerup(-1);

        // Every touch is consumed by returning true, but the event is posted only on release, so
        // one tap posts it once.
        logo.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    mBus.post(new ShowPayoutEvent());
                }

                return true;
            }
        });
    }

    @Override
    public void startBet() {
        super.startBet();
        showPowerup(-1);
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new BaccaratTypes(),tableID,101);
    }

    @Override
    public void showPowerup(int value) {
        logo.setPressed(false);
        ba.showPayout(false);

        if(value >= 1 && value <= 12) {
            int resID = getResources().getIdentifier("colordice_dice" + value, "drawable", this.getContext().getPackageName());
            dice.setImageResource(resID);
            dice.setVisibility(View.VISIBLE);
            // For example, 9 shows its dice image, plays the Super 98 sound, shows the payout and
            // presses the logo, while 5 only shows the image.
            if(value == 8 || value == 9) {
                SoundManager.play(R.raw.sfx_super98);
                ba.showPayout(true);
                logo.setPressed(true);
            }
        } else {
            dice.setVisibility(View.INVISIBLE);
        }
    }
}
