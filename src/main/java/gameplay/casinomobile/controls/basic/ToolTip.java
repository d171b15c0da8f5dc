/*
 * A small bar that inflates view_tip into itself and shows the given message in its bound label.
 * The text is set only once, in the constructor.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

public class ToolTip extends LinearLayout {
    @InjectView(R.id.label) TextView label;
    public ToolTip(Context context, String msg) {
        super(context);

        inflate(context, R.layout.view_tip, this);
        ButterKnife.inject(this);
        label.setText(msg);
    }
}
