/*
 * Shows a three-dice result: each die image is thrown into its slot with a random offset and spin,
 * then the total appears in a color set by the outcome. The constructor inflates the layout and
 * binds fields, and setup collects the three slot views into holder. dices uses the same keys, 1
 * to 3, for the images that show adds, and animateDice pairs a die with its slot through that key.
 * show resets first and schedules each die and the total with postDelayed.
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
import gameplay.casinomobile.domains.SicboResult;

import java.util.Hashtable;
import java.util.Random;

public class SicboDices extends RelativeLayout {
    @InjectView(R.id.total_point) public TextView totalPoint;
    @InjectView(R.id.container) public RelativeLayout container;
    @InjectView(R.id.progress_bar) public ImageView progressBar;
    @InjectView(R.id.progress_bar_text) public TextView progressBarText;

    protected Hashtable<Integer, ImageView> holder = new Hashtable<Integer, ImageView>();
    protected Hashtable<Integer, ImageView> dices = new Hashtable<Integer, ImageView>();

    public SicboDices(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayout(), this);
        ButterKnife.inject(this);

        setup();
        Animation fadeInOut = AnimationUtils.loadAnimation(context, R.anim.fade_in_fade_out);
        progressBarText.startAnimation(fadeInOut);
    }

    protected Integer getLayout() {
        return R.layout.view_sicbo_virtual_desk;
    }

    /**
     * Slots are hidden at alpha 0 but still laid out, so animateDice can read their bounds.
     */
    protected void setup() {
        for(int i = 1; i <= 3; i++ ) {
            int resId = getResources().getIdentifier("dice_place_" + i, "id", getContext().getPackageName() );
            ImageView view = (ImageView) findViewById(resId);
            holder.put(i, view);
            view.setAlpha((float) 0.0);
        }
    }

    public void reset() {
        // With an empty map, delayed animateDice calls from an earlier show find no key and do
        // nothing, unless a newer show has filled the map again.
        container.removeAllViews(); dices = new Hashtable<Integer, ImageView>();
        totalPoint.setText("");
        progressBar.setVisibility(View.GONE);
        progressBarText.setText("");
    }

    /**
     * Unlike reset, this keeps the dice on screen at half opacity and only blanks the total.
     */
    public void clear() {
        for(int i = 1; i <= 3; i++ ) {
            if( dices.containsKey(i) ) dices.get(i).setAlpha((float)0.5);
        }

        totalPoint.setText("");
        progressBar.setVisibility(View.GONE);
        progressBarText.setText("");
    }



    public void waiting() {
        reset();
        progressBarText.setText(R.string.waiting_dices);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void show(GameResult data) {
        SicboResult result = (SicboResult) data;
        reset();
        Integer timeout = 500; //ms

        // Die i uses the drawable sicbo_dice<n>_large, where n = result.getDice(i), and is stored
        // under key i + 1. The delay grows by 200 ms per die, so the dice land at 700, 900 and
        // 1100 ms.
        for( int i = 0; i < 3; i++ ) {
            int resID = getResources().getIdentifier("sicbo_dice" + result.getDice(i) + "_large", "drawable",
                    getContext().getPackageName() );

            ImageView view = new ImageView(getContext());
            view.setImageResource(resID);

            view.setAlpha((float) 0.0);
            container.addView(view); dices.put(i + 1, view);

            timeout += 200;
            final int pos = i + 1;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateDice(pos);
                }
            }, timeout);
        }

        //Total point
        if (result.triple()) {
            // Triple is tested before small, so a triple always gets this color whatever its
            // total.
            totalPoint.setTextColor(getResources().getColor(R.color.tie));
        }
        else if (result.small()) {
            totalPoint.setTextColor(getResources().getColor(R.color.roulette_result_black));
        }
        else {
            totalPoint.setTextColor(getResources().getColor(R.color.banker));
        }

        totalPoint.setAlpha((float) 0.0);
        totalPoint.setText("" + result.total);
        // The total fades in at the final timeout, 1100 ms, together with the third die.
        postDelayed( new Runnable() {
            @Override
            public void run() {
                totalPoint.animate().alpha((float) 1.0).setDuration(300).start();
            }
        }, timeout );
    }

    /**
     * Puts the die at a random point up to 100 px either side of its slot. With slot x at 40 it
     * starts between -60 and 139, turned between -360 and 359 degrees. Over 300 ms it fades in and
     * settles at x 40, at slot y plus 0 to 49, with rotation 0.
     */
    protected void animateDice(int pos) {
        if( dices.containsKey(pos) ) {
            ImageView dice = dices.get(pos);
            ImageView viewHolder = holder.get(pos);
            int w = viewHolder.getWidth() - viewHolder.getPaddingLeft() - viewHolder.getPaddingRight();
            int h = viewHolder.getHeight() - viewHolder.getPaddingTop() - viewHolder.getPaddingBottom();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            dice.setLayoutParams(params);

            Random r = new Random();
            int y = (int)viewHolder.getY() + viewHolder.getPaddingTop();
            int x = (int)viewHolder.getX() + viewHolder.getPaddingLeft();
            dice.setTranslationX(r.nextInt(200) + x - 100); dice.setTranslationY(r.nextInt(200) + y - 100);
            dice.setRotation(r.nextInt(720) - 360);
            dice.animate().alpha((float) 1.0).setDuration(300).start();
            dice.animate().translationY((float)r.nextInt(50)+y).setDuration(300).start();
            dice.animate().translationX((float)x).setDuration(300).start();
            dice.animate().rotation(0).setDuration(300).start();
        }
    }
}
