/*
 * Builds the left side panel from one of two layouts, chosen by Configuration.newTheme(), and
 * binds its views. Picking a chip in the ChipsPicker makes that chip the selected one and shows
 * its drawable in the chipSelection image. initSelectedChip does the same for a new chip built
 * from a value.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.betarea.Chip;
import gameplay.casinomobile.controls.betarea.ChipsPicker;
import gameplay.casinomobile.utils.Configuration;

public class LeftPanel extends LinearLayout {

    public LeftPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context,
                Configuration.newTheme() ? R.layout.view_left_panel_grey : R.layout.view_left_panel,
                this);
        ButterKnife.inject(this);

        // The selection image starts empty until a chip is picked or initSelectedChip runs.
        chipSelection.setImageDrawable(null);

        chipsPicker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item view itself is taken as the chip, so every item view the picker
                // hands out must be a Chip.
                selectedChip = (Chip) view;
                chipSelection.setImageDrawable(selectedChip.getDrawable());
            }
        });
    }

    @InjectView(R.id.btn_menu)
    public ImageButton menuButton;

    @InjectView(R.id.chips_picker)
    public ChipsPicker chipsPicker;

    @InjectView(R.id.chipSelection)
    public ImageView chipSelection;

    public Chip selectedChip;

    public void initSelectedChip(Double val) {
        selectedChip = new Chip(getContext(), val);
        chipSelection.setImageDrawable(selectedChip.getDrawable());
    }

}
