/*
 * Generic base view that inflates a subclass layout into itself, binds its views, and keeps a list
 * of BetType children to enable or disable together.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.domains.GameResult;

import java.util.ArrayList;

public abstract class BetArea<T extends GameResult> extends RelativeLayout {

	ArrayList<BetType> mBetTypes;
	
	public BetArea(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, getLayout(), this);
		if (!isInEditMode()) {
			ButterKnife.inject(this);
		}
		mBetTypes = new ArrayList<BetType>();
		// initialize runs inside this constructor, before subclass field initializers execute, so
		// it must not rely on them.
		initialize();
	}
	
	protected abstract int getLayout();
	
	protected abstract void initialize();

	public abstract void highlight(T result);

	public void enable() {
		for (BetType betType : mBetTypes) {
			betType.setEnabled(true);
			betType.setPressed(false);
		}
	}

	public void disable() {
		for (BetType betType : mBetTypes) {
			betType.setEnabled(false);
			betType.setPressed(false);
		}
	}
	
	public void build(ChipsPileSimple chipPile) {
		
	}
	
}
