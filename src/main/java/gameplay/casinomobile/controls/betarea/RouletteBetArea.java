/*
 * Lays out a roulette table on a grid of 14 columns by 5 rows computed from the given size,
 * placing each bet spot by key through setButtonLayout. F0 to F36 are the numbers, E the column
 * bets, D the dozens, A, B and C the outside pairs, and G, J, K and H small hotspots placed on the
 * lines between cells. The first call, with init true, also sizes mainLayout and adds the chips
 * holder and a hidden marker. Later calls re-lay everything at the new size. highlight presses the
 * winning number, animates the marker onto it and, for a non-zero result, sets the outside bets.
 * highlight_ball lights every number that a bet type covers.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;
import gameplay.casinomobile.games.RouletteTypes;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;

public class RouletteBetArea extends BetAreaOptimize{

    private ImageView marker;

    public RouletteBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_roulette_betarea;
    }

    @Override
    public void initLayout(int _width, int _height, Boolean init){
        width = _width;
        height = _height;

        // The theme suffix is added only to the E, D, B and C drawables and two of the C-row
        // images. Numbers, red, black and spacers keep their names.
        String theme = "";
        if(Configuration.newTheme())
                theme = "_theme2";

        if(init)
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.width, this.height);
            mainLayout.setLayoutParams(params);
        }

        // Integer division drops the remainder. For example, 700x250 gives w 50, h 50, w2 12 and
        // h2 12.
        int w = width/14;
        int h = height/5;

        int w2 = w/4;
        int h2 = h/4;

        // F range
        setButtonLayout("F0", "roulette_0", 0, 0, w, h*3);
        int x = w;
        // Numbers run up each column. For i%3 of 1, 2 and 0 the rows are 2h, h and 0, so 1 is at
        // (w,2h), 2 at (w,h) and 3 at (w,0). After each multiple of 3, x moves one column right,
        // so 4 is at (2w,2h).
        for(int i = 1; i <= 36; i++)
        {
            int m = i % 3;

            int y = 0;
            if(m != 0){
                y = h*(3 - m);
            }

            setButtonLayout("F" + i, "roulette_" + i, x, y, w, h);

            if(m == 0){
                x += w;
            }
        }

        // E range
        setButtonLayout("E3", "roulette_2to1" + theme, w*13, 0, w - w2, h);
        setButtonLayout("E2", "roulette_2to1" + theme, w*13, h*1, w - w2, h);
        setButtonLayout("E1", "roulette_2to1" + theme, w*13, h*2, w - w2, h);

        // D range
        setButtonLayout("D1", "roulette_1_12" + theme, w*1, h*3, w*4, h);
        setButtonLayout("D2", "roulette_13_24" + theme, w*5, h*3, w*4, h);
        setButtonLayout("D3", "roulette_25_36" + theme, w*9, h*3, w*4, h);

        // C, B and A range
        setButtonLayout("C2", "roulette_1_18" + theme, w*1, h*4, w*2, h);
        setButtonLayout("B2", "roulette_even" + theme, w*3, h*4, w*2, h);
        setButtonLayout("A2", "roulette_black", w*5, h*4, w*2, h);
        setButtonLayout("A1", "roulette_red", w*7, h*4, w*2, h);
        setButtonLayout("B1", "roulette_odd" + theme, w*9, h*4, w*2, h);
        setButtonLayout("C1", "roulette_19_36" + theme, w*11, h*4, w*2, h);

        // G range
        x = w - w2;
        int c = 1;
        for(int i = 1; i <= 36; i++)
        {
            int m = i % 3;
            int y = 0;
            if(m != 0){
                y = h2 + (3 - m)*h;
            }
            else{
                y = h2;
            }

            setButtonLayout("G" + i, "spacer", x, y, w2*2, h2*2);

            if(m == 0){
                c++;
                x = w*c - w2;
            }
        }

        // G37 to G60 are centred in each number column. Odd i straddles the line at y=2h and even
        // i the line at y=h, and the column advances after each even i, giving 12 columns times 2
        // lines.
        x = w + w2;
        c = 1;
        for(int i = 37; i <= 60; i++)
        {
            int m = i % 2;
            int y = 0;
            if(m != 0){
                y = (3 - m)*h - h2;
            }
            else{
                y = h - h2;
            }

            setButtonLayout("G" + i, "spacer", x, y, w2*2, h2*2);

            if(m == 0){
                c++;
                x = w*c + w2;
            }
        }

        // J range
        x = w*2 - w2;
        c = 2;
        for(int i = 1; i <= 22; i++)
        {
            int m = i % 2;
            int y = 0;
            if(m != 0){
                y = (3 - m)*h - h2;
            }
            else{
                y = h - h2;
            }

            setButtonLayout("J" + i, "spacer", x, y, w2*2, h2*2);

            if(m == 0){
                c++;
                x = w*c - w2;
            }
        }
        setButtonLayout("J23", "spacer", w - w2, h*3 - h2, w2*2, h2*2);

        // K range
        x = w*2 - w2;
        int y = h*3 - h2;
        c = 2;
        for(int i = 1; i <= 11; i++)
        {
            setButtonLayout("K" + i, "spacer", x, y, w2*2, h2*2);

            c++;
            x = w*c - w2;
        }

        // H range
        setButtonLayout("H1", "spacer", w - w2, h*2 - h2, w2*2, h2*2);
        setButtonLayout("H2", "spacer", w - w2, h*1 - h2, w2*2, h2*2);
        x = w*2 - w2;
        y = h*3 - h2;
        c = 2;
        for(int i = 3; i <= 14; i++)
        {
            setButtonLayout("H" + i, "spacer", x - w2*2, y, w2*2, h2*2);

            c++;
            x = w*c - w2;
        }

        if(init)
        {
            // The holder covers the whole area.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.width, this.height);
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);

            // init marker
            params = new RelativeLayout.LayoutParams(w2*3, h2*3);
            marker = new ImageView(getContext());
            marker.setEnabled(false);
            marker.setClickable(false);
            marker.setImageResource(R.drawable.roulette_marker);
            mainLayout.addView(marker, params);
            marker.setVisibility(INVISIBLE);
        }
        else
        {
            // Re-lays the holder and marker at the origin. highlight positions the marker by
            // translation.
            chipsHolder.layout(0, 0, width, height);
            marker.layout(0, 0, w2*3, h2*3);
        }
    }

    @Override
    public void highlight(GameResult r)
    {
        RouletteResult result = (RouletteResult)r;
        // Acts only when a number cell exists for the ball. highlight_ball runs first, so the
        // press on the winning number is applied after it.
        if(mBetButton.containsKey("F" + result.ball)) {
            highlight_ball("");

            ImageView btn = mBetButton.get("F" + result.ball);
            btn.setPressed(true);

            // The marker is centred on the number the same way as in the Fantan board, starting 40
            // pixels above and sliding down over 500 ms.
            marker.setTranslationX(btn.getX() + (btn.getWidth() - marker.getWidth())/2);

            float y = btn.getY() + (btn.getHeight() - marker.getHeight())/2;
            marker.setTranslationY(y - 40);
            marker.setVisibility(VISIBLE);

            marker.animate()
                    .translationY(y)
                    .setDuration(500)
                    .start();
        }

        // When the result is zero, the outside bets keep their current state.
        if(!result.zero()){
            setButtonState("A1", result.red());
            setButtonState("A2", result.black());
            setButtonState("B1", result.odd());
            setButtonState("B2", result.even());
            setButtonState("C1", result.ball19_36());
            setButtonState("C2", result.ball1_18());
            setButtonState("D1", result.ball1_12());
            setButtonState("D2", result.ball13_24());
            setButtonState("D3", result.ball25_36());
            setButtonState("E1", result.contains("E1"));
            setButtonState("E2", result.contains("E2"));
            setButtonState("E3", result.contains("E3"));
        }
    }

    @Override
    public void highlight_ball(String betType) {
        super.highlight_ball(betType);

        // Each number in the list is pressed through its F key, after the base handling for the
        // same bet type.
        ArrayList<Integer> balls = RouletteTypes.typeToList(betType);
        for(Integer i : balls) {
            setButtonState("F" + i, true);
        }
    }

    @Override
    public void hide_marker(){
        marker.setVisibility(INVISIBLE);
    }
}
