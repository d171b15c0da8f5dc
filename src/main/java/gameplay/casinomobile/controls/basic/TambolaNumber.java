/*
 * Shows a tambola result using RouletteNumber's layout, reset and drop-in animation. The image is
 * the drawable named tambola_num followed by result.cards, and the label text comes from
 * result.element instead of even or odd.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.TambolaResult;

public class TambolaNumber extends RouletteNumber {
    public TambolaNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the parent's show entirely. data must be a TambolaResult or the cast throws
     * ClassCastException. The image and the label both fade in after 500 ms.
     */
    @Override
    public void show(GameResult data) {
        TambolaResult result = (TambolaResult) data;
        reset();
        Integer timeout = 500; //ms

        progressBar.setVisibility(View.GONE);

        //Number
        number = new ImageView(getContext());
        int resID = getResources().getIdentifier("tambola_num" + result.cards, "drawable",
                getContext().getPackageName() );
        number.setImageResource(resID);
        number.setAlpha((float) 0.0);
        container.addView(number);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateNumber();
            }
        }, timeout);

        //Total point
        totalPoint.setText(result.element(getContext()));

        totalPoint.setAlpha((float) 0.0);
        postDelayed( new Runnable() {
            @Override
            public void run() {
                totalPoint.animate().alpha((float) 1.0).setDuration(300).start();
            }
        }, timeout );
    }
}
