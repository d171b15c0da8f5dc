/*
 * Lays out up to twelve face-up cards and four score labels on a table. setup finds the twelve
 * card_place slots, dimmed to half opacity, and the labels p1 to p4. place puts a FullCardView
 * over a slot and animates it in, either at once or after 4 seconds; remove and reset take cards
 * off, and showPoint sets a label's text and color. holder and cards share the keys 1 to 12, which
 * lets animateCard match a card to its slot.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.cards.FullCardView;

import java.util.Hashtable;

public class ThreepicturesCards extends RelativeLayout {
    private Hashtable<Integer, ImageView> holder = new Hashtable<Integer, ImageView>();
    private Hashtable<Integer, FullCardView> cards = new Hashtable<Integer, FullCardView>();
    /**
     * Holds keys 1 to 4 only; showPoint with any other player gets null and throws.
     */
    public Hashtable<Integer, TextView> mText = new Hashtable<Integer, TextView>();

    public ThreepicturesCards(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_threepictures_virtual_desk, this);
        ButterKnife.inject(this);
        setup();
    }

    private void setup() {
        for(int i = 1; i <= 12; i++ ) {
            int resId = getResources().getIdentifier("card_place_" + i, "id", getContext().getPackageName() );
            ImageView view = (ImageView) findViewById(resId);
            holder.put(i, view);
            view.setAlpha((float)0.5);
        }

        for(int i=1; i<=4; i++) {
            int resId = getResources().getIdentifier("p"+i, "id", getContext().getPackageName());
            TextView view = (TextView) findViewById(resId);
            mText.put(i, view);
        }
    }

    /**
     * The map is replaced after each card is removed, so a delayed animateCard that is still
     * pending finds no card and does nothing.
     */
    public void reset() {
        for(int i = 1; i <= 12; i++ ) remove(i);
        cards = new Hashtable<Integer, FullCardView>();
    }



    public void place(int pos, String code, boolean delay) {
        show(pos, code, delay);
    }

    public void remove(int pos) {
        if( cards.containsKey(pos) ) {
            this.removeView( cards.get(pos) );
            cards.remove(pos);
        }
    }

    /**
     * A card already at pos is taken off the view and its map entry overwritten, so each slot
     * shows at most one card. A delayed animation still pending for that slot acts on the new
     * card.
     */
    private void show(final int pos, String code, boolean delay) {
        if( cards.containsKey(pos) ) this.removeView(cards.get(pos));
        FullCardView card = new FullCardView(getContext(), code);
        card.setAlpha((float) 0.0);
        this.addView(card); cards.put(pos, card);

        if(delay) {
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateCard(pos);
                }
            }, 4000);
        }
        else {
            animateCard(pos);
        }
    }

    /**
     * Sizes the card to the slot's inner area and places it at the slot's x, 100 px above the
     * slot's y. Over 300 ms it then fades in and slides down onto the slot.
     */
    private void animateCard(int pos) {
        if( cards.containsKey(pos) ) {
            FullCardView card = cards.get(pos);
            ImageView viewHolder = holder.get(pos);
            int w = viewHolder.getWidth() - viewHolder.getPaddingLeft() - viewHolder.getPaddingRight();
            int h = viewHolder.getHeight() - viewHolder.getPaddingTop() - viewHolder.getPaddingBottom();
            Log.d("Threepicture", "w : " + w + " h : " + h + " w1 : " + viewHolder.getWidth() + " h2 : " + viewHolder.getLeft());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            card.setLayoutParams(params);

            //Animate card
            int y = (int)viewHolder.getY();
            card.setTranslationX(viewHolder.getX()); card.setTranslationY(y-100);
            card.animate().alpha((float) 1.0).setDuration(300).start();
            card.animate().translationY(y).setDuration(300).start();
        }
    }

    /**
     * Starts from white and switches to the player, banker or tie color when colorType is 1, 2 or
     * 3, the values getColorType returns. An empty txt hides the label but keeps its space.
     */
    public void showPoint(int player, String txt, int colorType){
        TextView v = mText.get(player);
        v.setText(txt);
        v.setTextColor(getContext().getResources().getColor(R.color.white));
        switch (colorType){
            case 1:
                v.setTextColor(getContext().getResources().getColor(R.color.player));
                break;
            case 2:
                v.setTextColor(getContext().getResources().getColor(R.color.banker));
                break;
            case 3:
                v.setTextColor(getContext().getResources().getColor(R.color.tie));
                break;
        }
        if(txt.equals("")) {
            v.setVisibility(INVISIBLE);
        }else{
            v.setVisibility(VISIBLE);
        }
    }
}
