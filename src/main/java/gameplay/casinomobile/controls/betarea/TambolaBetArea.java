/*
 * Builds the Tambola bet board in code on the roulette layout resource. From top to bottom: five
 * element bets, twelve numbers in two rows of six, four small/big-odd/even combinations, a row
 * with small, odd, three colours, even and big, and a row of four directions. highlight moves a
 * marker down onto the drawn number and sets every group button from the result. highlight_ball
 * lights the numbers a bet type covers. The marker and chipsHolder are created on the init call,
 * which must come before highlight or hide_marker.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.TambolaResult;
import gameplay.casinomobile.games.TambolaTypes;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;
import java.util.Arrays;

public class TambolaBetArea extends BetAreaOptimize {

    /**
     * Created only on the init call; highlight, hide_marker and later layouts use it.
     */
    private ImageView marker;

    public TambolaBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_roulette_betarea;
    }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        width = _width - Configuration.toPixels(5);
        height = _height;
        spacer = Configuration.toPixels(2);

        if (init) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            mainLayout.setLayoutParams(params);
        }

        int x, y;
        // The width is 60 block_w units (b/10 each) and the height is 25 block_h units (spx/5).
        // Example: width 600 and height 250 give b=100, block_w=10 and block_h=10.
        int b = width / 6; // block size
        int spx = height / 5; // row height
        int block_w = b / 10; // block size
        int block_h = spx / 5;

        x = 0;
        y = 0;

        ArrayList<String> elements = new ArrayList<String>(Arrays.asList("gold", "wood", "water", "fire", "earth"));
        for (int i=1; i<=5; i++) {
            // Five buttons of 12 units each span the full 60-unit width.
            setButtonLayout("E"+i, "tambola_" + elements.get(i-1), x, y, block_w * 12, spx);
            x += block_w * 12;
        }

        x = 0;
        y = spx;

        int m;
        for (int i=1; i<=12; i++) {
            // m is 0 after the 6th and 12th numbers, which wraps to a new row; after the loop, y
            // sits 8 units below spx for the combination row.
            m = (i % 6);
            setButtonLayout("N" + i, "tambola_" + i, x, y, b, block_h*4);
            x += b;
            if (m == 0) {
                y += block_h*4;
                x = 0;
            }
        }


        //  small/big odd/even combinations
        x = 0;
        ArrayList<String> values = new ArrayList<String>(Arrays.asList("smallodd", "bigodd", "smalleven", "bigeven"));
        // Tags pair by position with values, e.g. B3 with smallodd and B2 with bigeven; four
        // buttons of 15 units fill the width.
        ArrayList<String> tags = new ArrayList<String>(Arrays.asList("B3", "B1", "B4", "B2"));
        for (int i=1; i<=4; i++) {
            setButtonLayout(tags.get(i-1), "tambola_"+ values.get(i-1), x, y, block_w * 15, block_h * 4);
            x += block_w * 15;
        }

        x = block_w * 4;
        y = block_h * 17;
        setButtonLayout("A3", "tambola_small", x, y,  b, block_h * 4);
        setButtonLayout("A1", "tambola_odd", block_w * 14, y,  b, block_h * 4);

        // The payout background is 8 units tall and covers both lower rows between the inner
        // buttons; the colour buttons sit in its top 6 units.
        setBgLayout("payout", "tambola_payout", block_w * 24, y, block_w*12, block_h*8);
        setButtonLayout("C1", "tambola_red", block_w * 24, y,  block_w*4, block_h * 6);
        setButtonLayout("C2", "tambola_green", block_w * 28, y,  block_w*4, block_h * 6);
        setButtonLayout("C3", "tambola_blue", block_w * 32, y,  block_w*4, block_h * 6);

        setButtonLayout("A2", "tambola_even", block_w * 36, y, b, block_h * 4);
        setButtonLayout("A4", "tambola_big", block_w * 46, y, b, block_h * 4);

        x = block_w * 4;
        y = block_h * 21;
        setButtonLayout("D1", "tambola_north", x, y,  b, block_h * 4);
        setButtonLayout("D2", "tambola_east", block_w * 14, y,  b, block_h * 4);
        setButtonLayout("D3", "tambola_south", block_w * 36, y,  b, block_h * 4);
        setButtonLayout("D4", "tambola_west", block_w * 46, y,  b, block_h * 4);


        if (init) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);

            // add marker on the board for highlighting the winning ball
            RelativeLayout.LayoutParams markerParams = new RelativeLayout.LayoutParams(block_w*3,block_h*3);
            marker = new ImageView(getContext());
            marker.setEnabled(false);
            marker.setClickable(false);
            marker.setImageResource(R.drawable.roulette_marker);
            mainLayout.addView(marker, markerParams);
            marker.setVisibility(View.INVISIBLE);
        } else {
            chipsHolder.layout(0, 0, width, height);
            // The marker is re-laid at the origin because its place on the board comes only from
            // the translation set in highlight.
            marker.layout(0, 0, block_w*3, block_h*3);
        }
    }

    @Override
    public void highlight_ball(String betType) {
        super.highlight_ball(betType);

        // Each ball number the bet type maps to lights "N" plus that number, after the superclass
        // handling runs.
        ArrayList<Integer> balls = TambolaTypes.typeToList(betType);
        for (Integer i : balls) {
            setButtonState("N"+i, true);
        }
    }

    @Override
    public void highlight(GameResult r) {
        TambolaResult result = (TambolaResult) r;

        // Only when the ball has a number button: the marker is centred on it, starts 40 px above
        // and slides down onto it over 500 ms.
        if (mBetButton.containsKey("N"+result.ball)) {
            // animate marker
            ImageView btn = mBetButton.get("N" + result.ball);
            btn.setPressed(true);
            marker.setTranslationX( btn.getX() + (btn.getWidth() - marker.getWidth()) / 2);
            float y = btn.getY()+(btn.getHeight()-marker.getHeight())/2;
            marker.setTranslationY( y-40);
            marker.setVisibility(View.VISIBLE);
            marker.animate().translationY(y).setDuration(500).start();
        }

        // Loop 1 to 5 covers A1 to A4, B1 to B4, D1 to D4, C1 to C3 and E1 to E5, each set true or
        // false by result.contains.
        for (int i=1; i<= 5; i++) {
            if (i<=4) {
                setButtonState("A" + i, result.contains("A" + i));
                setButtonState("B" + i, result.contains("B" + i));
                setButtonState("D" + i, result.contains("D" + i));
            }
            if (i<=3)
                setButtonState("C" + i, result.contains("C" + i));
            setButtonState("E" + i, result.contains("E" + i));
        }
    }

    @Override
    public void hide_marker() {
        marker.setVisibility(View.INVISIBLE);
    }
}
