/*
 * Chip button for the table or the tray, whose image is looked up by a name built from its value
 * and whose measured size is a fixed square.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageButton;

import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

public class Chip extends ImageButton {

	private static final String TAG = "Chip";
	private int resourceId;
	private int size;
	private int chipSize = 60;

	/**
	 * Listed from largest to smallest; makeChip relies on this order for its greedy breakdown.
	 */
	public final static double[] CHIPS = { 100000000, 50000000, 10000000, 5000000, 1000000, 
		500000, 100000, 50000, 10000, 5000, 1000, 500, 100, 50, 25, 10, 5, 1, 0.5, 0.10000000149011612 };
	public BigDecimal value;

	public Chip(Context context, double value) {
		super(context);
		initialize(context, value, false);
	}

	public Chip(Context context, double value, boolean onTable) {
		super(context);
		initialize(context, value, onTable);
	}
	
	public Chip(Context context, double value, boolean onTable, int _size) {
		super(context);
		chipSize = _size;
		initialize(context, value, onTable);
	}

	private void initialize(Context context, double value, boolean onTable) {
		this.value = new BigDecimal(value);

		// Example: 500 on the table gives chiptable500_off, and 0.5 off the table gives
		// chip0_5_off.
		String resourceName = nameOf(value, onTable);
		resourceId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
		// A missing drawable is only logged, and the id 0 is still passed to setImageResource.
		if (resourceId == 0) {
			Log.e(TAG, String.format("invalidate value(%s) of chip", value));
		}

		setImageResource(resourceId);
		setBackgroundColor(Color.TRANSPARENT);

		if (onTable) {
			setScaleType(ScaleType.FIT_CENTER);
			size = Configuration.toPixels(chipSize);
		} else {
			setScaleType(ScaleType.CENTER);
			// Off the table the size is always 44 dp, whatever chipSize was passed.
			size = Configuration.toPixels(44);
		}
	}

	@Override
	public Drawable getDrawable() {
		return getContext().getResources().getDrawable(resourceId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure specs are ignored, so the chip is always size by size pixels.
		setMeasuredDimension(size, size);
	}

	private String nameOf(double value, boolean onTable) {
		String chip = onTable ? "chiptable" : "chip";
		if (value == (int) value) {
			return chip + String.format("%d_off", (int) value);
		}
		chip += String.format("%s_off", value);
		return chip.replace(".", "_");
	}

	public static boolean available(double value) {
		for (double chipValue : CHIPS) {
			// Exact double comparison, so only values listed in CHIPS match.
			if (chipValue == value) {
				return true;
			}
		}
		return false;
	}
}
