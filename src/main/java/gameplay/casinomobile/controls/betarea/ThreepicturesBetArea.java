/*
 * Lays out a Three Pictures betting table in code and shows round results on it. initLayout sizes
 * the main layout, then places the bet buttons, background images and hand labels on a grid of
 * width/11 by height/3 cells. The first call must pass init true, because only that call creates
 * the label map and the chips holder that later calls just move. highlight maps each result flag
 * to a button tag, and showPoint fills, colours and shows or hides a hand label.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

public class ThreepicturesBetArea extends BetAreaOptimize
{
   	public Hashtable<String, TextView> mText;
	
	public ThreepicturesBetArea(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected int getLayout()
	{
		return R.layout.view_roulette_betarea;
	}

	@Override
	public void initLayout(int _width, int _height, Boolean init)
	{
		width = _width - Configuration.toPixels(5);
		height = _height;
		spacer = Configuration.toPixels(2);
		
		String theme = "";
		String color = "";
		// The new theme changes drawable names: buttons take the _theme2 suffix and background
		// images the _green suffix.
		if(Configuration.newTheme())
		{
			theme = "_theme2";
			color = "_green";
		}
		
		if(init)
		{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
			mainLayout.setLayoutParams(params);
			
			mText = new Hashtable<String, TextView>();
		}
		
		// For example, width 1100 and height 480 give w 100, h 160 and h2 20. Then y = 9 * h2 =
		// 180 puts the pair plus row under the 100-high dealer button and the 80-high payout
		// strip.
		int w = width / 11;
		int h = height / 3;
		int cellOffset1 = w / 6;
		int cellOffset2 = w / 6;
		int h2 = h / 8;
		int x = w;
		int y = h2 * 4 + h2 * 5;

		// dealer pair plus button at the top
		setButtonLayout("A5", "threepictures_dealerpair" + theme, w * 4, 0, w * 3, h2 * 5);

		//elements for pairplus
		setBgLayout("payout", "threepictures_text" + color, 0, h2 * 5, width, h2 * 4);
		// Each pair plus button is three cells wide and sits over one hand group, lettered D, C, B
		// from left to right like the group below it.
		setButtonLayout("D5", "threepictures_pairplus" + theme, x, y, w * 3, h2 * 4);
		setButtonLayout("C5", "threepictures_pairplus" + theme, x + w * 3, y, w * 3, h2 * 4);
		setButtonLayout("B5", "threepictures_pairplus" + theme, x + w * 6, y, w * 3, h2 * 4);
		
		// add main hand buttons
		setButtonLayout("D1", "threepictures_win" + theme, x, y + h2 * 4, w, h);
		// In each group, win and lose span the full height h on the outside, while the middle
		// column stacks tie, the three-picture bet and the hand background; with the numbers above
		// these sit at 260, 340 and 420, ending at 480.
		setButtonLayout("D3", "threepictures_tie" + theme, x + w, y + h2 * 4, w, h2 * 4);
		setButtonLayout("D2", "threepictures_lose" + theme, x + w * 2, y + h2 * 4, w, h);
		setButtonLayout("D4", "threepictures" + theme, x + w, y + h2 * 8, w, h2 * 4);
		setBgLayout("p3", "threepictures_p3" + color, x + w, y + h2 * 12, w, h2 * 3);
		setButtonLayout("C1", "threepictures_win" + theme, x + w * 3, y + h2 * 4, w, h);
		setButtonLayout("C3", "threepictures_tie" + theme, x + w * 4, y + h2 * 4, w, h2 * 4);
		setButtonLayout("C2", "threepictures_lose" + theme, x + w * 5, y + h2 * 4, w, h);
		setButtonLayout("C4", "threepictures" + theme, x + w * 4, y + h2 * 8, w, h2 * 4);
		setBgLayout("p2", "threepictures_p2" + color, x + w * 4, y + h2 * 12, w, h2 * 3);
		setButtonLayout("B1", "threepictures_win" + theme, x + w * 6, y + h2 * 4, w, h);
		setButtonLayout("B3", "threepictures_tie" + theme, x + w * 7, y + h2 * 4, w, h2 * 4);
		setButtonLayout("B2", "threepictures_lose" + theme, x + w * 8, y + h2 * 4, w, h);
		setButtonLayout("B4", "threepictures" + theme, x + w * 7, y + h2 * 8, w, h2 * 4);
		setBgLayout("p1", "threepictures_p1" + color, x + w * 7, y + h2 * 12, w, h2 * 3);

		// add hand text
		setTextLayout("p3", x + cellOffset1 * 3, h2 * 6, w * 2, h2 * 3);
		// Labels sit in the payout strip at y = 6 * h2, each two cells wide and shifted half a
		// cell; for example, p3 starts at 100 + 3 * 16 = 148.
		setTextLayout("p2", w * 3 + x + cellOffset2 * 3, h2 * 6, w * 2, h2 * 3);
		setTextLayout("p1", w * 6 + x + cellOffset2 * 3, h2 * 6, w * 2, h2 * 3);
		setTextLayout("p4", w * 7, h2, w * 2, h2 * 3);
		
		// A call with init false only re-lays out the chips holder, so it needs an earlier init
		// call.
		if(init)
		{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
			chipsHolder = new RelativeLayout(getContext());
			mainLayout.addView(chipsHolder, params);	
		}
		else
		{
			chipsHolder.layout(0, 0, width, height);
		}
	}
	
	/**
	 * On the first call for a tag, this creates a hidden, empty label placed by top-left margins
	 * with wrap-content size. Later calls lay out the existing label at x, y with the width
	 * reduced by spacer, so width and height only matter then.
	 */
	protected void setTextLayout(String tag, int x, int y, int width, int height)
	{
		int textWidth = width - spacer;
		if(!mText.containsKey(tag))
		{
			TextView btn = new TextView(getContext());
			btn.setTag(tag);
			btn.setText("");
			btn.setTextSize(20);
			btn.setBackgroundColor(getContext().getResources().getColor(R.color.enter_table_button_color));
			btn.setGravity(Gravity.CENTER);
			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// -1 is RelativeLayout.TRUE, which makes the margins count from the parent's top-left
			// corner.
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
			params.leftMargin = x;
			params.topMargin = y;
			
			mainLayout.addView(btn, params);
			mText.put(tag, btn);
			btn.setVisibility(View.INVISIBLE);
		}
		else
		{
			mText.get(tag).layout(x, y, x + textWidth, y + height);
		}
	}
	
	@Override
	public void highlight(GameResult gameResult)
	{
		ThreepicturesResult result = (ThreepicturesResult)gameResult;
		
		setButtonState("A5", result.dealerPairPlus());
		
		// Hand i maps to letter B, C, D, so hand 1 is the rightmost group (the p1 background). The
		// suffix picks the bet: 1 win, 2 lose, 3 tie, 4 three pictures, 5 pair plus.
		ArrayList<String> tag = new ArrayList<String>(Arrays.asList("B", "C", "D"));
		for(int i = 1; i <= 3; i++)
		{
			setButtonState(tag.get(i - 1) + "1", result.win(i));
			setButtonState(tag.get(i - 1) + "2", result.lose(i));
			setButtonState(tag.get(i - 1) + "3", result.tie(i));
			setButtonState(tag.get(i - 1) + "4", result.threePicture(i));
			setButtonState(tag.get(i - 1) + "5", result.pairPlus(i));
		}
	}
	
	@Override
	public void showPoint(int player, String txt, int colorType)
	{
        // player must be 1 to 4, since only labels p1 to p4 exist.
        TextView v = mText.get("p" + player);
        v.setText(txt);
        v.setTextColor(getContext().getResources().getColor(R.color.white));
        
        // colorType 1, 2 and 3 pick the player, banker and tie colours with white text; any other
        // value restores the default colour with black text.
        switch(colorType)
        {
	        case 1:
	        	v.setBackgroundColor(getContext().getResources().getColor(R.color.player));
	            break;
	        case 2:
	        	v.setBackgroundColor(getContext().getResources().getColor(R.color.banker));
	            break;
	        case 3:
	        	v.setBackgroundColor(getContext().getResources().getColor(R.color.tie));
	            break;
	        default:
	        	v.setBackgroundColor(getContext().getResources().getColor(R.color.enter_table_button_color));
	        	v.setTextColor(getContext().getResources().getColor(R.color.black));
	            break;
        }
        
        // Empty text hides the label, and for player 1 the payout image shows in its place.
        if(txt.equals(""))
        {
        	v.setVisibility(View.INVISIBLE);
        	if(player == 1) mBetBg.get("payout").setVisibility(View.VISIBLE);
        }
        else
        {
        	v.setVisibility(View.VISIBLE);
        	if(player == 1) mBetBg.get("payout").setVisibility(View.INVISIBLE);
        }
	}
}
