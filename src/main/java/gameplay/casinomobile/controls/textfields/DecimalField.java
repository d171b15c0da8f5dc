/*
 * TextView that shows a BigDecimal through one of two currency formatters from Configuration,
 * chosen by useSymbol. The text is set only through setDecimal, so until its first call the view
 * shows whatever text the layout gave it.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

public class DecimalField extends TextView {

    public Boolean useSymbol;

    public DecimalField(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta;

        ta = context.obtainStyledAttributes(attrs, R.styleable.DecimalField);
        // Reads attribute 0 of the DecimalField styleable, which defaults to true when the layout
        // omits it.
        useSymbol = ta.getBoolean(0, true);
        ta.recycle();
    }

    private BigDecimal mDecimal;
    public BigDecimal getDecimal() {
        return mDecimal;
    }
    public void setDecimal(BigDecimal val) {
        mDecimal = val;
        refresh();
    }

    private void refresh() {
        // A null value shows 0.00 without formatting, and so does the layout editor preview, where
        // isInEditMode is true.
        if ((mDecimal == null) || isInEditMode()) {
            setText("0.00");
        } else {
            if (useSymbol) {
                setText(Configuration.currencyFormatter.format(mDecimal));
            } else {
                setText(Configuration.currencyFormatterNonSymbol.format(mDecimal));
            }
        }
    }
}
