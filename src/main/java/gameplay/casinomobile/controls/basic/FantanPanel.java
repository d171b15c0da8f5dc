/*
 * Fan-tan bead board: a grid of 16 columns with four beads each shows the running card total as
 * lit beads, with a number under each column. add and remove record card values for positions 1 to
 * 12, updateTotal sums them into total, and updateBead lights beads up to total. Beads between the
 * previously shown currentTotal and the new total fade in. The grid scrolls over 144 bead values,
 * 16 groups at a time, once the total reaches 52. init must run once after construction, before
 * clear, add or remove look up beads.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.domains.Card;
import gameplay.casinomobile.utils.Configuration;

import java.util.Hashtable;

public class FantanPanel extends RelativeLayout {

    public FantanPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getLayout also sets beadColor from the theme. This line runs after the field
        // initializers, so the initial 0 does not overwrite that colour.
        inflate(context, getLayout(), this);

        ButterKnife.inject(this);

        mBeadList = new Hashtable<String, ImageView>();
        mTextList = new Hashtable<String, TextView>();
        // result holds every recorded card value by position, while displayResult holds only those
        // whose update has run; total is summed from displayResult.
        result = new Hashtable<Integer, Integer>();
        displayResult = new Hashtable<Integer, Integer>();
    }

    protected Integer getLayout() {
        Integer layout;
        if(Configuration.newTheme()) {
            beadColor = R.color.bead_green;
            layout = R.layout.view_fantan_panel_green;
        } else {
            beadColor = R.color.bead_blue;
            layout = R.layout.view_fantan_panel;
        }

        return layout;
    }

    @InjectView(R.id.super98_logo)
    public ImageView logo;
    @InjectView(R.id.dice)
    public ImageView dice;
    @InjectView(R.id.container)
    public RelativeLayout container;
    @InjectView(R.id.total_label)
    public TextView total_label;
    @InjectView(R.id.total)
    public TextView total_txt;

    private int total = 0;
    private int currentTotal = 0;
    private int groupSize = 4;
    private int beadSlots = 8*8;
    private int totalBeads = 12*12;
    /**
     * With these constants both divisions are exact, giving 16 group slots on screen and 36 groups
     * in all, so the window can start at group offsets 0 to 20.
     */
    private int groupSlots = (int)Math.ceil(beadSlots / groupSize);
    private int totalGroups = (int)Math.ceil(totalBeads / groupSize);
    private int beadColor = 0;

    protected Hashtable<String, ImageView> mBeadList;
    protected Hashtable<String, TextView> mTextList;
    protected Hashtable<Integer, Integer> result;
    protected Hashtable<Integer, Integer> displayResult;

    public void init() {
        int x = Configuration.toPixels(2);
        int c, i, y, id;
        // Builds 16 columns, with x moving right by toPixels(12) per column and y moving down by
        // toPixels(5) per bead. Bead ids run column by column, so column 3, row 2 is bead10.
        for(i=1; i <= 16; i++) {
            y = Configuration.toPixels(1);
            for(c=1; c <= 4; c++) {
                int resID = getResources().getIdentifier("fantan_bead_on", "drawable", getContext().getPackageName());
                // add new
                ImageView bead = new ImageView(getContext());
                bead.setImageResource(resID);
                bead.setPadding(0, 0, 0, 0);
                bead.setScaleType(ImageView.ScaleType.FIT_XY);
                bead.setAlpha(0f);
                // add background
                resID = getResources().getIdentifier((Configuration.newTheme())?"fantan_bead_off_green":"fantan_bead_off", "drawable", getContext().getPackageName());
                ImageView beadBg = new ImageView(getContext());
                beadBg.setImageResource(resID);
                beadBg.setPadding(0, 0, 0, 0);
                beadBg.setScaleType(ImageView.ScaleType.FIT_XY);
                // add to container
                LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = x;
                params.topMargin = y;
                // The off-image background is added before the lit bead, so the transparent lit
                // bead sits above it at the same position.
                container.addView(beadBg, params);
                container.addView(bead, params);
                // next one
                y += Configuration.toPixels(5);
                id = ((i-1) * 4) + c;
                mBeadList.put("bead"+id, bead);
            }

            // txt field
            TextView txt = new TextView(getContext());
            txt.setText("000");
            txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
            txt.setTextColor(getContext().getResources().getColor(beadColor));
            txt.setGravity(Gravity.CENTER);
            LayoutParams params = new RelativeLayout.LayoutParams(Configuration.toPixels(14), LayoutParams.WRAP_CONTENT);
            params.leftMargin = x - Configuration.toPixels(3);
            params.topMargin = y + Configuration.toPixels(2);
            container.addView(txt, params);
            // set
            txt.setText(""+(i*4));
            mTextList.put("txt"+i, txt);
            // next
            x += Configuration.toPixels(12);
        }
    }

    public void clear() {
        int id;
        for(int i=1; i <= 16; i++) {
            TextView txt = mTextList.get("txt"+i);
            txt.setText(""+(i*4));
            txt.setTextColor(getContext().getResources().getColor(beadColor));
            for(int c=1;c<=4;c++) {
                id = ((i-1) * 4) + c;
                ImageView bead = mBeadList.get("bead"+id);
                bead.setAlpha(0f);
            }
        }

        // Fresh maps drop every recorded and displayed value. updateTotal(0) then sums nothing,
        // and updateBead, with total 0, clamps the window offset to 0 and hides all beads.
        result = new Hashtable<Integer, Integer>();
        displayResult = new Hashtable<Integer, Integer>();
        currentTotal = 0;
        updateTotal(0);
        updateBead();
    }

    public void add(final int pos, String cardValue) {
        // Snapshots the current total so that beads already lit stay solid and only the new range
        // fades in when the update runs 4000 ms later; until then the value sits only in result.
        currentTotal = total;

        Card card = new Card(cardValue);
        result.put(pos, card.getValue());
        postDelayed(new Runnable() {
            @Override
            public void run() {
                updateTotal(pos);
                updateBead();
            }
        }, 4000);
    }

    public void remove(int pos) {
        // Stores 0 instead of deleting the position, and updates at once; updateTotal lowers
        // currentTotal if it now exceeds the new total.
        result.put(pos, 0);
        updateTotal(pos);
        updateBead();
    }

    public void showPowerup(int value) {
        logo.setPressed(false);
        // Values 1 to 12 show the dice drawable named after the value, and any other value hides
        // the dice but keeps its space. Values 8 and 9 also play the super98 sound and show the
        // logo pressed; the logo was set unpressed at the start.
        if(value >=1 && value <= 12) {
            int resID = getResources().getIdentifier("colordice_dice" + value, "drawable", getContext().getPackageName());
            dice.setImageResource(resID);
            dice.setVisibility(View.VISIBLE);

            if (value == 8 || value == 9) {
                SoundManager.play(R.raw.sfx_super98);
                logo.setPressed(true);
            }
        } else {
            dice.setVisibility(View.INVISIBLE);
        }
    }

    private void updateTotal(int pos) {
        // Only the given position is copied into displayResult, so a card whose delayed update has
        // not run is not yet counted. Positions outside 1 to 12 are never summed.
        if(result.containsKey(pos)) {
            displayResult.put(pos, result.get(pos));
        }
        total = 0;
        for(int i=1;i<=12;i++) {
            if(displayResult.containsKey(i)) {
                total += displayResult.get(i);
            }
        }

        if(currentTotal > total) currentTotal = total;
        this.total_txt.setText(""+total);
    }
    /**
     * Counts currentTotal up by one per posted step until it reaches total, then shows the final
     * value.
     */
    private void animateTotal() {
        if(currentTotal < total) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    total_txt.setText(""+(currentTotal++));
                    animateTotal();
                }
            }, 1);
        } else {
            total_txt.setText(""+total);
        }
    }

    private void updateBead() {
        int val, id, grpVal;
        // Integer division starts the window at group offset (total-48)/4, clamped to 0 to 20. A
        // total of 70 gives 22/4 = 5, so the first column shows bead values 21 to 24 and label 24.
        // A total of 40 gives -2, which clamps to 0.
        int colOffset = (int)Math.ceil((total - 48) / 4);
        if(colOffset < 0) {
            colOffset = 0;
        } else if(colOffset > (totalGroups - groupSlots)) {
            colOffset = (totalGroups - groupSlots);
        }
        int starter = 0;

        for(int i=1;i<= groupSlots; i++) {
            for(int c=1; c<= groupSize; c++) {
                id = ((i-1) * groupSize) + c;
                ImageView bead = mBeadList.get("bead" + id);
                val = (colOffset + i - 1) * groupSize + c;
                // Beads up to currentTotal show at once. Beads above currentTotal and up to total
                // fade in over 500 ms, with start delays growing by 20 ms per bead, and the rest
                // are hidden. For example, currentTotal 10 and total 15 fade in beads 11 to 15,
                // starting at 20 through 100 ms.
                if(val <= currentTotal) {
                    bead.setAlpha(1f);
                } else if(val <= total) {
                    starter += 20;
                    bead.setAlpha(0f);
                    bead.animate().alpha(1f).setDuration(500).setStartDelay(starter).start();
                } else {
                    bead.setAlpha(0f);
                }
            }
            id = i;
            TextView txt = mTextList.get("txt"+id);

            grpVal = (colOffset + id) * groupSize;
            txt.setText(""+(grpVal));

            // A column label turns white once its whole group is within total; otherwise it takes
            // the theme bead colour.
            if(grpVal <= total) {
                txt.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                txt.setTextColor(getContext().getResources().getColor(beadColor));
            }
        }
    }
}
