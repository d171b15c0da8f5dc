/*
 * A LinearLayout row that shows one bundle result: a bet type name, a bet amount and a win/lose
 * value. Its constructor fills the row with its layout and then binds the three fields.
 */
package gameplay.casinomobile.controls.history;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

public class BundleResultItem extends LinearLayout {
    @InjectView(R.id.bet_type_name)
    public TextView betTypeName;


    @InjectView(R.id.bet_amount)
    public DecimalField betAmount;

    @InjectView(R.id.win_lose)
    public DecimalField winLose;

    public BundleResultItem(Context context) {
        super(context);

        // Inflating must come first, because the fields are looked up among the children that
        // inflate adds to this layout.
        inflate(context, R.layout.view_bundle_result, this);
        ButterKnife.inject(this);
    }
}
