package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One bet spot of a bet area.
 */
public class BetType extends ImageView {

    /**
     * Only the layout-inflation constructor exists, so this is created from XML.
     */
    public BetType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
