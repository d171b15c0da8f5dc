/*
 * Shows the Sic Bo bet area in one of two forms, chosen by orientation. In landscape, every button
 * is placed in code on a grid derived from the given width and height. In portrait, a prebuilt
 * layout inside a horizontal scroll view is used: its images are registered by id, and two buttons
 * page the scroll view. highlight turns a SicboResult into button keys: A for big/small/odd/even,
 * B for totals, C for single faces, D and E for triples, F for doubles and G for pairs. Both forms
 * create chipsHolder on the init call and only re-lay it afterwards.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.utils.Configuration;

public class SicboBetArea extends BetAreaOptimize {

    // for portrait mode...
    private HorizontalScrollView scrollView;
    /**
     * True while a delayed scroll is pending, so further page clicks are ignored until it runs.
     */
    private Boolean isScroll = false;

    public SicboBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        // Landscape reuses the roulette layout resource and builds the board in code; portrait
        // picks a layout by theme.
        if (Configuration.landscapeOrientation())
                return R.layout.view_roulette_betarea;
        else if (Configuration.newTheme())
            return R.layout.view_sicbo_betarea_green;
        else
            return R.layout.view_sicbo_betarea;
    }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        if (Configuration.landscapeOrientation())
            initLayoutLandscape(_width, _height, init);
        else
            initLayoutPortrait(_width, _height, init);
    }

    @Override
    public void highlight(GameResult r) {
        SicboResult result = (SicboResult) r;

        // Only the A keys are set both ways here; every later call passes true.
        setButtonState("A1", result.big());
        setButtonState("A2", result.small());
        setButtonState("A3", result.odd());
        setButtonState("A4", result.even());

        // Totals 4 to 17 match the buttons B4 to B17, and totals 3 and 18 have no button; for
        // example, a total of 10 lights "B10".
        if (result.total > 3 && result.total < 18)
            setButtonState("B" + result.total, true);

        // The dice string is searched for each face, so a face that appears twice still lights its
        // C button once.
        for (int i = 1; i < 7; i++)
            if (result.result.contains("" + i))
                setButtonState("C" + i, true);

        // A triple lights any-triple (E1), the specific triple (D) and the double of the same face
        // (F).
        if (result.triple()) {
            setButtonState("E1", true);
            setButtonState("F" + result.tripleDice(), true);
            setButtonState("D" + result.tripleDice(), true);
        }

        if (result.doubles())
            setButtonState("F" + result.doubleDice(), true);

        // c numbers the 15 face pairs a<b in loop order and advances on every pair, matched or
        // not: (1,2) is G1, (1,6) is G5, (2,3) is G6, and dice 2 and 5 give G8.
        for (int a = 1, c = 1; a < 6; a++)
            for (int b = a + 1; b < 7; b++, c++)
                if (result.result.contains("" + a) && result.result.contains("" + b))
                    setButtonState("G" + c, true);
    }

    /**
     * The grid has 14 blocks across (b = width/14) and 24 units of height/24 down. The top row is
     * 9 units, totals 6, pairs 6 and numbers 3. Example: width 700 and height 240 give b=50,
     * block_w=12 and block_h=10, so the rows start at y 0, 90, 150 and 210.
     */
    private void initLayoutLandscape(int _width, int _height, Boolean init) {
        // width height
        width = _width - Configuration.toPixels(5);
        height = _height;
        spacer = Configuration.toPixels(2);

        // With the new theme every drawable name gets a suffix, so "sicbo_small" becomes
        // "sicbo_small_theme2".
        String theme = "";
        if (Configuration.newTheme())
            theme = "_theme2";

        if (init) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            mainLayout.setLayoutParams(params);
        }

        int x, y, w;
        int b = width / 14; // block size
        int spx = height / 8; // row height
        int block_w = b / 4; // quarter block
        int block_h = spx / 3;

        x = 0;

        // Top row from left to right: small, odd, payout background with doubles 1 to 3, any
        // triple, payout with doubles 4 to 6, even, big; x positions are in quarter blocks.
        setButtonLayout("A2", "sicbo_small" + theme, x, 0, b * 2, block_h * 9);
        setButtonLayout("A3", "sicbo_odd" + theme, block_w * 8, 0, block_w * 6, block_h * 9);

        // The payout backgrounds span the full top-row height, while the double buttons start two
        // units lower, leaving the top of each background uncovered.
        setBgLayout("payout1", "sicbo_double_payout"+theme, block_w * 14, 0, b * 3, block_h * 9);
        setBgLayout("payout2", "sicbo_double_payout"+theme, block_w * 31, 0, b * 3, block_h * 9);

        setButtonLayout("F1", "sicbo_double1"+theme, block_w * 14, block_h*2, b, block_h * 7);
        setButtonLayout("F2", "sicbo_double2"+theme, block_w * 18, block_h*2, b, block_h * 7);
        setButtonLayout("F3", "sicbo_double3"+theme, block_w * 22, block_h*2, b, block_h * 7);

        setButtonLayout("E1", "sicbo_anytriple"+theme, block_w * 26, 0, block_w * 5, block_h * 9);

        setButtonLayout("F4", "sicbo_double4"+theme, block_w * 31, block_h*2, b, block_h * 7);
        setButtonLayout("F5", "sicbo_double5"+theme, block_w * 35, block_h*2, b, block_h * 7);
        setButtonLayout("F6", "sicbo_double6"+theme, block_w * 39, block_h*2, b, block_h * 7);

        setButtonLayout("A4", "sicbo_even"+theme, block_w * 43, 0, block_w * 6, block_h * 9);
        setButtonLayout("A1", "sicbo_big"+theme, block_w * 49, 0, b * 2, block_h * 9);

        x = 0;
        y = block_h * 9;
        // i from 1 to 14 lays out B4 to B17, each one block wide, filling x from 0 to 14 blocks.
        for (int i = 1; i <= 14; i++) {
            setButtonLayout("B" + (i + 3), "sicbo_total" + (i + 3)+theme, x, y, b, block_h * 6);
            x += b;
        }

        // 15 Pair
        w = b * 12 / 15;
        x = b;
        y = block_h*15;
        for (int i = 1; i <= 15; i++) {
            setButtonLayout("G" + i, "sicbo_pair" + i+theme, x, y, w, block_h * 6);
            x += w;
        }

        // 6 Num
        w = b * 12 / 6;
        x = b;
        y = block_h * 21;
        for (int i = 1; i <= 6; i++) {
            setButtonLayout("C" + i, "sicbo_num" + i+theme, x, y, w, block_h * 3);
            x += w;
        }

        // chipsHolder is created only on the init call; later calls re-lay it, so init true must
        // run first.
        if (init) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);
        } else {
            chipsHolder.layout(0, 0, width, height);
        }
    }

    /**
     * Positions come from the inflated layout, so the init call only registers every bet image and
     * wires the paging buttons. Sizes come from mainLayout, not from the arguments.
     */
    private void initLayoutPortrait(int _width, int _height, Boolean init) {
        if (init) {
            // for portrait mode, use scrollview... get images here
            addBetType((ImageView) findViewById(R.id.sicbo_small));
            addBetType((ImageView) findViewById(R.id.sicbo_odd));
            addBetType((ImageView) findViewById(R.id.sicbo_even));
            addBetType((ImageView) findViewById(R.id.sicbo_big));
            addBetType((ImageView) findViewById(R.id.sicbo_anytriple));

            // Registers images named by prefix and number, such as sicbo_total4 to sicbo_total17
            // and sicbo_pair1 to sicbo_pair15.
            addBetTypes(4, 17, "sicbo_total");
            addBetTypes(1, 6, "sicbo_num");
            addBetTypes(1, 6, "sicbo_double");
            addBetTypes(1, 6, "sicbo_triple");
            addBetTypes(1, 15, "sicbo_pair");

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getHeight());
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);

            // Until this is set, scrollTo does nothing, so paging works only after the init call.
            this.scrollView = (HorizontalScrollView) findViewById(R.id.betareaScrollView);

            ImageButton btn_next = (ImageButton) findViewById(R.id.btn_next);
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    scrollTo(1);
                }
            });
            ImageButton btn_prev = (ImageButton) findViewById(R.id.btn_prev);
            btn_prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    scrollTo(0);
                }
            });
        } else {
            chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
        }
    }

    private void addBetTypes(int start, int end, String prefix) {
        for (int i = start; i <= end; i++) {
            // Resolves the id by name at runtime; for a name with no such id, getIdentifier
            // returns 0.
            int resId = getResources().getIdentifier(prefix + i, "id", getContext().getPackageName());
            ImageView view = (ImageView) findViewById(resId);
            this.addBetType(view);
        }
    }

    /**
     * Page 0 or 1 scrolls to page times the scroll view's own width; the smooth scroll runs 100 ms
     * later, and isScroll is cleared there so the next click is accepted.
     */
    private void scrollTo(int page) {
        if (scrollView != null) {
            if (!isScroll) {
                isScroll = true;
                final int pos = scrollView.getWidth() * page;

                scrollView.postDelayed(
                        new Runnable() {
                            public void run() {
                                scrollView.smoothScrollTo(pos, 0);
                                isScroll = false;
                            }
                        },
                        100L);
            }
        }
    }
}
