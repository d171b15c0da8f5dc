/*
 * Draws a trend as a six-row grid of square cells. The grid's width grows with the trend's column
 * count so the board can be scrolled. onMeasure derives the cell size from the height and sets the
 * measured width from the trend. onDraw paints the grid and then walks the trend, passing each
 * item's cell origin to the current renderer. drawBoard records how many columns fit in view,
 * which needsScroll compares against the trend's width.
 */
package gameplay.casinomobile.controls.trends;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import gameplay.casinomobile.controls.trends.algorithm.Trend;
import gameplay.casinomobile.controls.trends.algorithm.TrendLine;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.controls.trends.algorithm.TrendsWalker;
import gameplay.casinomobile.controls.trends.renderers.TrendRenderer;
import gameplay.casinomobile.utils.Configuration;

public class TrendBoard extends View{

	/**
	 * Fixed row count of the grid; mRow starts from it and is never changed here.
	 */
	private final int MAX_ROW = 6;
	/**
	 * Empty columns kept to the right of the trend's last column.
	 */
	private final int BLANK_COLUMN = 3;
	
	/**
	 * Board size in pixels. A value of 0 means not yet set, and onMeasure fills it in from the
	 * original size.
	 */
	private int mWidth = 0;
	private int mHeight = 0;
	private int mCellSize = 30;
	private int mHalfCell = mCellSize/2;
	private int mCellOffsetX=0;
	private int mCellOffsetY=0;
	private int mIconSize = 30;
	private int mRow = MAX_ROW;
	private int mViewColumn = 0;
	
	private Paint mBackgroundPaint;
	private Paint mBorderPaint;
	public TrendRenderer renderer;
	private Trend mTrend;
	private Walker trendsWalker = new Walker();
	private int mWidthMeasureSpec = 0;
	private int mHeightMeasureSpec = 0;

	/**
	 * Defaults used in edit mode. Otherwise init converts the dp values 200, 400, 60 and 80 into
	 * pixels.
	 */
	private int original_size = 200;
	private int expand_size = 200;
	private int original_height = 60;
	private int expand_height = 80;

	public TrendBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init(){
    if (!isInEditMode()) {
      original_size         = Configuration.toPixels(200);
      expand_size           = Configuration.toPixels(400);
      original_height       = Configuration.toPixels(60);
      expand_height         = Configuration.toPixels(80);
    }

		mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBackgroundPaint.setColor(0x80eeeeee);
		mBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBorderPaint.setColor(0xff1e1e1e);
		mBorderPaint.setStyle(Paint.Style.STROKE);
	}

	public void show(Trend trend){
		show(trend, trend.renderer);
	}
	
	/**
	 * prepare is called on the renderer before anything draws with it. The trend and renderer stay
	 * in place until the next show or clear.
	 */
	public void show(Trend trend, TrendRenderer renderer){
		this.renderer = renderer;
		this.renderer.prepare();
		this.mTrend = trend;
		// The width follows the trend's columns, so the board is measured again.
		requestLayout();
		invalidate();
	}
	
	/**
	 * Only the trend is dropped, so the next draw paints an empty grid of the current size.
	 */
	public void clear(){
		this.mTrend = null;
		invalidate();
	}
	
	/**
	 * True when there is no trend, or when the trend's column count exceeds the columns in view
	 * minus the three blank ones. For example, with 20 columns in view, 18 trend columns give true
	 * and 17 give false. mViewColumn is only set during drawing, so before the first draw any
	 * trend with more than 0 columns counts as needing scroll.
	 */
	public boolean needsScroll(){
		if(mTrend==null || mTrend.column()>(mViewColumn-BLANK_COLUMN)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Toggles width and height between their original and expanded sizes. Any width other than
	 * expand_size, including a screen-wide portrait width, switches to expand_size.
	 */
	public void expand() {
		mWidth  = mWidth==expand_size ? original_size : expand_size;
		mHeight = mHeight==expand_height ? original_height : expand_height;
		setMeasuredDimension(mWidthMeasureSpec, mHeight);
		Log.d("BaccaratType", "expend : " + mWidth + " mHeight : " + mHeight);
	}
	
	/**
	 * Portrait mode overrides the stored size. With a MATCH_PARENT height the board takes the
	 * offered height and the full display width. With WRAP_CONTENT it takes the original height.
	 */
	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams params = getLayoutParams();
		mWidthMeasureSpec = widthMeasureSpec;
		mHeightMeasureSpec = heightMeasureSpec;

		if (mWidth == 0)  mWidth = original_size;
		if (mHeight == 0) mHeight = original_height;

		if (!Configuration.landscapeOrientation()) {
			if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
				mHeight = MeasureSpec.getSize(heightMeasureSpec);
				mWidth  = Configuration.displayMetrics.widthPixels;
			} else if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
				mHeight = original_height;
			}
		}

		// For example, a 60 px height gives 10 px cells and a 5 px half cell. Each offset is then
		// (int)(0.707*5) = 3, the diagonal point of the inscribed circle.
		mCellSize = mHeight/mRow;
		mHalfCell = mCellSize/2;
		mCellOffsetX = (int)(Math.cos(Math.PI/4)*mHalfCell);
		mCellOffsetY = (int)(Math.sin(Math.PI/4)*mHalfCell);
		// While mRow equals MAX_ROW this comes out equal to mCellSize.
		mIconSize = (mCellSize*mRow)/MAX_ROW; 
		
		if(mTrend == null){
			setMeasuredDimension(mWidth|MeasureSpec.EXACTLY, mHeight|MeasureSpec.EXACTLY);
		}else{
			// Rounds the visible column count up, e.g. 205 px at 10 px cells gives 21. The width
			// is then the larger of the trend plus three blank columns and the view; a 25-column
			// trend gives 28 columns, which is 280 px.
			int viewCol = (mWidth%mIconSize)==0 ? mWidth/mIconSize : (mWidth/mIconSize)+1;
			int finalCol = Math.max(mTrend.column()+BLANK_COLUMN, viewCol);
			int right = finalCol*mCellSize;
			setMeasuredDimension(right|MeasureSpec.EXACTLY, mHeight|MeasureSpec.EXACTLY);
		}
	}

	/**
	 * The grid is drawn even without a trend. Items are drawn only when both a trend and a
	 * renderer are set.
	 */
	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(mTrend == null){
			drawBoard(canvas, 0);
		}else{
			drawBoard(canvas, mTrend.column());
			trendsWalker.canvas = canvas;
			if(renderer!=null){
				mTrend.forEach(trendsWalker);
			}
		}
	}

	/**
	 * Repeats onMeasure's column arithmetic so the painted grid matches the measured width. It
	 * draws five inner horizontal lines and a vertical line after each column.
	 */
	private void drawBoard(Canvas canvas, int trendColumn){
		int viewCol;
		if ((mWidth%mIconSize)==0) {
			viewCol = mWidth/mIconSize;
		}else{
			viewCol = (mWidth/mIconSize)+1;
		}
		int finalCol = Math.max(trendColumn+BLANK_COLUMN, viewCol);
		int right = finalCol*mCellSize;
		int bottom = mRow*mCellSize;
		canvas.drawRect(0, 0, right, bottom, mBackgroundPaint);
		for(int i=1; i<mRow; i++){
			canvas.drawLine(0, mCellSize*i, right, mCellSize*i, mBorderPaint);
		}
		for(int i=1; i<=finalCol; i++){
			canvas.drawLine(mCellSize*i, 0, mCellSize*i, bottom, mBorderPaint);
		}
		
		// Saved here for needsScroll, so that method reflects the width at the last draw.
		mViewColumn = viewCol;
	}
	
	/**
	 * Receives each trend item from Trend.forEach and draws it on the canvas set by onDraw just
	 * before the walk.
	 */
	class Walker implements TrendsWalker{
		Canvas canvas;
		/**
		 * Turns grid coordinates into the cell's top-left pixel, e.g. column 4 and row 2 at 10 px
		 * cells give (40, 20). The renderer also gets the offsets and sizes computed in onMeasure.
		 */
		public void found(TrendLine line, Trendable item, int column, int row) {
			int x = column*mCellSize;
			int y = row*mCellSize;
			renderer.draw(item, canvas, x, y, mCellOffsetX, mCellOffsetY, mHalfCell, mCellSize);
		}
	}
}
