/*
 * Compound view of a text label and a DecimalField amount, with the inflated layout chosen by
 * Configuration.newTheme. Construction sets the label text, the symbol flag and one shared text
 * color from the tag's attributes, then shows zero. The amount methods delegate to the inner
 * field.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

public class LabelAmount extends LinearLayout {

    @InjectView(R.id.label) public TextView label;
    @InjectView(R.id.amount) public DecimalField amount;

    public LabelAmount(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, (Configuration.newTheme() ? R.layout.view_label_amount_grey : R.layout.view_label_amount), this);
        ButterKnife.inject(this);

        // Initialize label and amount from attributes
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelAmount);
        // TypedArray.getString returns null for an absent attribute, which leaves the label empty.
        label.setText(ta.getString(0));
        // The symbol flag is DecimalField's own attribute, read as IconAmount reads it.
        TypedArray symbol = context.obtainStyledAttributes(attrs, R.styleable.DecimalField);
        amount.useSymbol = symbol.getBoolean(0, true);
        symbol.recycle();
        // One color, attribute 1, defaults to -1 (opaque white) and goes to both the label and the
        // amount.
        int textColor = ta.getColor(1, -1);
        label.setTextColor(textColor);
        amount.setTextColor(textColor);

        ta.recycle();

        // Runs after useSymbol is set, so the zero shows with the right formatter.
        setAmount(BigDecimal.ZERO);

    }

    public void setAmount(BigDecimal val) {
        amount.setDecimal(val);
    }

    public BigDecimal getAmount() {
        return amount.getDecimal();
    }

    public void reset() {
        setAmount(BigDecimal.ZERO);
    }

}
