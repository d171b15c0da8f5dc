/*
 * A Fantan betting board. It picks its layout by theme and, on first init, registers twenty-five
 * bet spots: four fan, four kwok, twelve nim, and small, big, tie, odd and even. Each spot is
 * stored under its FantanResult position in mBetTypeList, and a chips holder and a hidden marker
 * are added. On later size changes mainLayout is scaled uniformly to fit the given box and
 * centred. highlight walks positions 0 to 24, sets each spot from the result and animates the
 * marker onto a winning spot. showPayout toggles the pressed state of the four payout images.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.FantanPanel;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.utils.Configuration;

import java.util.Hashtable;

public class FantanBetArea extends BetAreaOptimize {

    @InjectView(R.id.bead_panel)
    public FantanPanel beadPanel;

    @InjectView(R.id.fantan_fan1_payout)
    public ImageView fan1Payout;

    @InjectView(R.id.fantan_fan2_payout)
    public ImageView fan2Payout;

    @InjectView(R.id.fantan_fan3_payout)
    public ImageView fan3Payout;

    @InjectView(R.id.fantan_fan4_payout)
    public ImageView fan4Payout;

    private ImageView marker;

    /**
     * Maps a FantanResult position to its bet view. highlight reads it by position, so it must
     * hold an entry for each of 0 to 24.
     */
    protected Hashtable<Integer, ImageView> mBetTypeList;

    public FantanBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Chip size for this board, assigned after the base constructor returns.
        chipSize = 40;
    }

    @Override
    protected int getLayout() {
        // The layout resource depends on Configuration.newTheme(), so both layouts must define the
        // same ids.
        return  Configuration.newTheme() ? R.layout.view_fantan_betarea_green : R.layout.view_fantan_betarea;
    }

    @Override
    protected void onLayoutHandler(boolean changed, int l, int t, int r, int b) {
        if(changed) {
            // The size comes from the new bounds, for example l 0 and r 600 give a width of 600.
            width = r - l;
            height = b - t;
            initLayout(width, height, false);
        }
    }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {

        if(init){
            // A new table on each init call, so views from an earlier init are dropped from the
            // lookup.
            mBetTypeList = new Hashtable<Integer, ImageView>();
            addBetView(FantanResult.FAN1, find(R.id.fantan_fan1));
            addBetView(FantanResult.FAN2, find(R.id.fantan_fan2));
            addBetView(FantanResult.FAN3, find(R.id.fantan_fan3));
            addBetView(FantanResult.FAN4, find(R.id.fantan_fan4));

            addBetView(FantanResult.KWOK1AND2, find(R.id.fantan_kwok_1and2));
            addBetView(FantanResult.KWOK1AND4, find(R.id.fantan_kwok_1and4));
            addBetView(FantanResult.KWOK2AND3, find(R.id.fantan_kwok_2and3));
            addBetView(FantanResult.KWOK3AND4, find(R.id.fantan_kwok_3and4));

            addBetView(FantanResult.ONENIM2, find(R.id.fantan_1nim2));
            addBetView(FantanResult.ONENIM3, find(R.id.fantan_1nim3));
            addBetView(FantanResult.ONENIM4, find(R.id.fantan_1nim4));
            addBetView(FantanResult.TWONIM1, find(R.id.fantan_2nim1));
            addBetView(FantanResult.TWONIM3, find(R.id.fantan_2nim3));
            addBetView(FantanResult.TWONIM4, find(R.id.fantan_2nim4));
            addBetView(FantanResult.THREENIM1, find(R.id.fantan_3nim1));
            addBetView(FantanResult.THREENIM2, find(R.id.fantan_3nim2));
            addBetView(FantanResult.THREENIM4, find(R.id.fantan_3nim4));
            addBetView(FantanResult.FOURNIM1, find(R.id.fantan_4nim1));
            addBetView(FantanResult.FOURNIM2, find(R.id.fantan_4nim2));
            addBetView(FantanResult.FOURNIM3, find(R.id.fantan_4nim3));

            addBetView(FantanResult.SMALL, find(R.id.fantan_small));
            addBetView(FantanResult.BIG, find(R.id.fantan_big));
            addBetView(FantanResult.TIE, find(R.id.fantan_tie));
            addBetView(FantanResult.ODD, find(R.id.fantan_odd));
            addBetView(FantanResult.EVEN, find(R.id.fantan_even));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getHeight());
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);
            // Laid out immediately so the holder covers mainLayout before the next layout pass.
            chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());

            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            marker = new ImageView(getContext());
            // Disabled and not clickable, so the marker does not act as a bet spot.
            marker.setEnabled(false);
            marker.setClickable(false);
            marker.setImageResource(R.drawable.roulette_marker);
            mainLayout.addView(marker, params);
            // The marker stays hidden until highlight shows it.
            marker.setVisibility(INVISIBLE);
        }
        else
        {
            chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());

            // Scales by the smaller ratio so the whole board fits. For example, with mainLayout at
            // 800x400 and a target of 400x300, scaleX is 0.5, scaleY is 0.75 and the scale is 0.5.
            float _scaleX = (float)_width/mainLayout.getWidth();
            float _scaleY = (float)_height/mainLayout.getHeight();
            float _scale = Math.min(_scaleX, _scaleY);

            // The pivot at the top-left corner keeps the scaled board anchored at the origin, so
            // the translations below only have to centre it.
            mainLayout.setPivotX(0);
            mainLayout.setPivotY(0);

            mainLayout.setScaleX(_scale);
            mainLayout.setScaleY(_scale);

            mainLayout.setLeft(0);
            mainLayout.setTop(0);

            // Centres the leftover space. In the example the scaled size is 400x200, so X is 0 and
            // Y is (300-200)/2 = 50. Both are clamped at zero.
            mainLayout.setTranslationX(Math.max((int)((_width - mainLayout.getWidth()*_scale)/2), 0));
            mainLayout.setTranslationY(Math.max((int)((_height - mainLayout.getHeight()*_scale)/2), 0));
        }
    }

    @Override
    public void highlight(GameResult r) {
        FantanResult result = (FantanResult)r;

        // Hashtable.get returns null for a position with no entry, and getTag would then throw.
        // Every position from 0 to 24 must be registered.
        for(int i = 0; i <= 24; i++){
            setButtonState(mBetTypeList.get(i).getTag().toString(), result.is(i));

            // drop the marker onto a winning bet among positions 2 to 5
            if(i >= 2 && i <= 5 && result.is(i))
            {
                ImageView btn = mBetTypeList.get(i);

                // Centres the marker on the spot horizontally. For example, a spot at x 100 and 80
                // wide with a 40-wide marker gives 100 + 20 = 120.
                marker.setTranslationX(btn.getX() + (btn.getWidth() - marker.getWidth())/2);

                float y = btn.getY() + (btn.getHeight() - marker.getHeight())/2;
                // The marker starts 40 pixels above its final spot and slides down over 500 ms.
                marker.setTranslationY(y - 40);
                marker.setVisibility(VISIBLE);

                marker.animate()
                        .translationY(y)
                        .setDuration(500)
                        .start();
            }
        }
    }

    @Override
    public void showPayout(Boolean flag){
        // Sets the same pressed state on all four payout images.
        fan1Payout.setPressed(flag);
        fan2Payout.setPressed(flag);
        fan3Payout.setPressed(flag);
        fan4Payout.setPressed(flag);
    }

    @Override
    public void hide_marker(){
        marker.setVisibility(INVISIBLE);
    }

    /**
     * Casts the found view, so a view that is not an ImageView throws ClassCastException.
     */
    private ImageView find(int id){
        return (ImageView)findViewById(id);
    }

    /**
     * Registers the view with the base class and indexes it by position. A repeated position
     * replaces the earlier entry in the table.
     */
    private void addBetView(int pos, ImageView view){
        addBetType(view);
        mBetTypeList.put(pos, view);
    }
}
