/*
 * Shows one roulette result as an animated number tile with an even or odd label, and a pulsing
 * waiting message between rounds. The constructor inflates the layout from getLayout and binds the
 * fields. waiting shows the progress indicator. show builds a new image in container and schedules
 * animateNumber and the label fade 500 ms later. clear dims the last result and reset empties
 * everything; show calls reset first, so it can be called round after round.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;

public class RouletteNumber extends RelativeLayout {
    @InjectView(R.id.total_point) public TextView totalPoint;
    @InjectView(R.id.container) public RelativeLayout container;
    /**
     * Image added by show and removed by reset; it is null whenever no result is on screen, and
     * animateNumber and clear check for that.
     */
    protected ImageView number;

    @InjectView(R.id.number_place) public ImageView viewHolder;
    @InjectView(R.id.progress_bar) public ImageView progressBar;
    @InjectView(R.id.progress_bar_text) public TextView progressBarText;

    public RouletteNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayout(), this);
        ButterKnife.inject(this);

        // At alpha 0 the slot stays in the layout, so animateNumber can still read its size and
        // position.
        viewHolder.setAlpha(0);

        Animation fadeInOut = AnimationUtils.loadAnimation(context, R.anim.fade_in_fade_out);
        progressBarText.startAnimation(fadeInOut);
    }

    /**
     * A subclass may return another layout, but it must hold every id the injector requires or
     * inject throws.
     */
    protected Integer getLayout() {
        return R.layout.view_roulette_virtual_desk;
    }

    public void reset() {
        container.removeAllViews(); number = null;
        totalPoint.setText("");
        progressBar.setVisibility(View.GONE);
        progressBarText.setText("");
    }

    public void clear() {
        if( number != null ) number.setAlpha((float) 0.3);
        totalPoint.setAlpha((float) 0.3);
        progressBar.setVisibility(View.GONE);
        progressBarText.setText("");
    }

    public void waiting() {
        reset();
        progressBarText.setText(R.string.waiting_for_ball);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void show(GameResult data) {
        RouletteResult result = (RouletteResult) data;
        reset();
        Integer timeout = 500; //ms

        //Number
        number = new ImageView(getContext());
        // Zero has its own drawable. Any other value, such as "17", is looked up by the name
        // roulette_17_off, and getIdentifier gives 0 when no drawable has that name.
        if( result.cards.equals("0") ) {
            number.setImageResource(R.drawable.roulette_0_small);
        }
        else {
            int resID = getResources().getIdentifier("roulette_" + result.cards + "_off", "drawable",
                    getContext().getPackageName() );
            number.setImageResource(resID);
        }
        number.setAlpha((float) 0.0);
        container.addView(number);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateNumber();
            }
        }, timeout);

        //Total point
        if (result.even()) {
            totalPoint.setText(R.string.even);
        }
        else if (result.odd()) {
            totalPoint.setText(R.string.odd);
        }
        else {
            totalPoint.setText("");
        }

        totalPoint.setAlpha((float) 0.0);
        postDelayed( new Runnable() {
            @Override
            public void run() {
                totalPoint.animate().alpha((float) 1.0).setDuration(300).start();
            }
        }, timeout );
    }

    /**
     * Sizes the image to number_place's inner area and moves it there. With number_place at y 50
     * and top padding 10, the image starts at -140, which is 200 px higher, and slides to 60 while
     * fading in over 300 ms. If reset ran before this delayed call, number is null and nothing
     * happens.
     */
    protected void animateNumber() {
        if( number != null ) {
            int w = viewHolder.getWidth() - viewHolder.getPaddingLeft() - viewHolder.getPaddingRight();
            int h = viewHolder.getHeight() - viewHolder.getPaddingTop() - viewHolder.getPaddingBottom();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            number.setLayoutParams(params);
            int y = (int)viewHolder.getY() + viewHolder.getPaddingTop();
            int x = (int)viewHolder.getX() + viewHolder.getPaddingLeft();
            number.setTranslationX(x); number.setTranslationY(y-200);
            number.animate().alpha((float) 1.0).setDuration(300).start();
            number.animate().translationY(y).setDuration(300).start();
        }
    }
}
