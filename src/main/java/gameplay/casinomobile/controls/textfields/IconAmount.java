/*
 * Compound view that pairs an icon with a DecimalField amount, styled from the IconAmount and
 * DecimalField attributes on its own layout tag. setAmount, getAmount and reset pass straight
 * through to the inner field.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

public class IconAmount extends LinearLayout {

    @InjectView(R.id.icon) public ImageView icon;
    @InjectView(R.id.amount) public DecimalField amount;


    public IconAmount(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_icon_amount, this);
        ButterKnife.inject(this);

        TypedArray ta;

        ta = context.obtainStyledAttributes(attrs, R.styleable.IconAmount);
        icon.setImageDrawable(ta.getDrawable(0));
        // The color defaults to -1, which as an ARGB int is opaque white.
        amount.setTextColor(ta.getColor(1, -1));
        if(Configuration.newTheme()) {
            amount.setBackgroundDrawable(getResources().getDrawable(R.drawable.decimal_label_background_grey));
        }
        ta.recycle();

        ta = context.obtainStyledAttributes(attrs, R.styleable.DecimalField);
        // Reads the outer tag's attributes and replaces the value the inner DecimalField read from
        // its own layout. This must come before setAmount, since refresh reads useSymbol.
        amount.useSymbol = ta.getBoolean(0, true);
        ta.recycle();

        // Starting at zero rather than null makes the amount show through the formatter from
        // construction on.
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
