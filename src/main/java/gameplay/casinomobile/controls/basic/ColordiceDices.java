/*
 * Shows a colour dice result: three dice images fade in one after another, then the total appears
 * in a colour chosen by whether the result is small. It reuses the container, the dices map, reset
 * and animateDice from the SicboDices base, and only swaps the layout and the result drawing.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.GameResult;

public class ColordiceDices extends SicboDices {

    public ColordiceDices(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.view_colordice_virtual_desk;
    }

    @Override
    public void show(GameResult data) {
        ColordiceResult result = (ColordiceResult)data;

        reset();

        // Delays add up from 500 ms: the dice animate at 700, 900 and 1100 ms, and the total
        // starts its 300 ms fade at the last dice's 1100 ms.
        int delay = 500;
        for(int i=0;i<3;i++) {
            // The drawable is looked up by name from the dice value, so every value a result can
            // hold needs a drawable named colordice_dice followed by that value.
            int resID = getResources().getIdentifier("colordice_dice"+result.getDice(i), "drawable", getContext().getPackageName());
            ImageView view = new ImageView(getContext());
            view.setImageResource(resID);
            view.setAlpha(0f);
            container.addView(view);

            dices.put(i+1, view);

            delay += 200;
            // pos is copied into a final local so the later Runnable sees this iteration's 1-based
            // key, not the loop counter.
            final int pos = i+1;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateDice(pos);
                }
            }, delay);


        }

        if (result.small()) {
            this.totalPoint.setTextColor(getResources().getColor(R.color.roulette_result_black));
        } else {
            this.totalPoint.setTextColor(getResources().getColor(R.color.banker));
        }


        this.totalPoint.setAlpha(0);
        this.totalPoint.setText(result.total+"");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                totalPoint.animate().alpha(1f).setDuration(300).start();
            }
        }, delay);
    }
}
