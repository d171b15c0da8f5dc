/*
 * A ListView that shows the chip values a player can pick from. list() keeps only the values that
 * Chip.available accepts and gives them to a private adapter, which draws each row as a new Chip
 * view. getSmallestChip reads from that adapter, so list() must be called first.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ChipsPicker extends ListView {
    private ChipsAdapter chipsAdapter;

    public ChipsPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void list(double[] chips){
        chipsAdapter = new ChipsAdapter(ensure(chips));
        setAdapter(chipsAdapter);
    }

    /**
     * Returns the first kept value rather than computing a minimum, so it is the smallest only
     * when the array given to list() was in ascending order. A NullPointerException follows if
     * list() never ran, and an IndexOutOfBoundsException if no value passed the filter.
     */
    public Double getSmallestChip() {
        return (Double)chipsAdapter.getItem(0);
    }

    private ArrayList<Double> ensure(double[] chips) {
        // Keeps input order and any duplicates; capacity is sized for the case where every value
        // is accepted.
        ArrayList<Double> result = new ArrayList<Double>(chips.length);
        for(double val : chips) {
            if (Chip.available(val))
                result.add(val);
        }
        return result;
    }

    private class ChipsAdapter extends BaseAdapter {

        private ArrayList<Double> chips;

        public ChipsAdapter(ArrayList<Double> chips) {
            super();
            this.chips = chips;
        }

        @Override
        public int getCount() {
            return chips.size();
        }

        @Override
        public Object getItem(int i) {
            return chips.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The recycled view argument is ignored and a new Chip is built for every row; making
            // it neither clickable nor focusable lets taps reach the ListView's own item handling.
            Chip chip = new Chip(ChipsPicker.this.getContext(), chips.get(i).doubleValue());
            chip.setClickable(false);
            chip.setFocusable(false);
            return chip;
        }

    }

}
