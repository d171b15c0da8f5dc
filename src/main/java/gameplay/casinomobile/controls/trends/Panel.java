/*
 * Base view type for trend panels: every method is an empty hook, so a caller can hold any panel
 * subtype and call clear, title, game-info, results and server-time updates without knowing which
 * ones that subtype overrides.
 */
package gameplay.casinomobile.controls.trends;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.RoundResults;

public class Panel extends LinearLayout{

	public Panel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void clear(){}
	
	public void setTitle(String title){}
	
	public void clearTitle(){}
	
	public void refreshTitle(){}
	
	public void setGameInfo(GameInfo gameInfo){}
	
	public void show(RoundResults results){}
	
	public void setServerTime(long millis){}

}
