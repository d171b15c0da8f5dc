/*
 * Shows one trend chart at a time for the current round results, titled with table, shoe, round
 * and chart kind. show stores the results, asks TrendsCalculator for the Trend of the selected
 * kind, hands it to the TrendBoard and rebuilds the title. The toggle icon cycles the kind and
 * repeats that path on the stored results. Each change ends in refreshTrendLayout, which scrolls
 * the container to its right end when the board reports needsScroll and to its left end otherwise.
 * In landscape the header can also hide the chart and swap the container between two sizes.
 */
package gameplay.casinomobile.controls.trends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.TimeField;
import gameplay.casinomobile.controls.trends.algorithm.Trend;
import gameplay.casinomobile.controls.trends.algorithm.TrendsCalculator;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.utils.Configuration;

public class TrendsPanel extends Panel {
    @InjectView(R.id.time_field)
    public TimeField serverTime;
    @InjectView(R.id.trends_panel_header)
    public LinearLayout panelHeader;
    @InjectView(R.id.arrow_icon)
    public ImageView arrowIcon;
    @InjectView(R.id.trends_panel_title)
    public TextView panelTitle;
    @InjectView(R.id.arrow_toggle_icon)
    public ImageView toggleTrendIcon;
    @InjectView(R.id.trends_container)
    public HorizontalScrollView trendsContainer;
    @InjectView(R.id.trend_board)
    public TrendBoard trendBoard;
    @InjectView(R.id.arrow_expand)
    public ImageView expandTrendIcon;

    private GameInfo gameInfo;
    private RoundResults results;
    private Trend currentTrend;
    /**
     * Index into TrendsCalculator's kinds, advanced modulo AVAILABLE_CALCULATORS by the toggle
     * icon in the order 1, 2, 3, 4, 0, 1.
     */
    private int trendType = TrendsCalculator.MAIN_ROAD;
    private Boolean expanded = false;
    /**
     * Container sizes in the collapsed and expanded states; outside the layout editor the
     * constructor replaces them with Configuration.toPixels of the same numbers.
     */
    private int original_size = 200;
    private int expand_size = 400;
    private int original_height = 65;
    private int expand_height = 85;

    @Override
    public void show(RoundResults results) {
        this.results = results;
        evaluateTrend();
        refreshTrendLayout();
    }

    @Override
    public void clear() {
        panelTitle.setText("");
        trendBoard.clear();
        refreshTrendLayout();
    }

    @Override
    public void refreshTitle() {
        // Portrait titles start with the formatted table name and ' : '. Then shoeIndex 3 and
        // roundIndex 12 add '3-12', and a trend adds a space and its kind. Without gameInfo the
        // title is only that space and the kind.
        String title = "";
        if (gameInfo != null) {
            if (!Configuration.landscapeOrientation()) {
                title = String.format(getContext().getString(R.string.table_panel_title),
                        Configuration.gameDisplayID(gameInfo.tableId)) + " : ";
            }
            title += String.format("%s-%s", gameInfo.shoeIndex, gameInfo.roundIndex);
        }
        if (currentTrend != null) {
            title = title + " " + currentTrend.kind;
        }
        setTitle(title);
    }

    @Override
    public void setTitle(String title) {
        panelTitle.setText(title);
    }

    @Override
    public void clearTitle() {
        panelTitle.setText("");
    }

    @Override
    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        refreshTitle();
    }

    @Override
    public void setServerTime(long millis) {
        serverTime.setMillis(millis);
    }

    public TrendsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, Configuration.newTheme() ? R.layout.view_trends_grey : R.layout.view_trends, this);
        ButterKnife.inject(this);

        // TrendsCalculator reads this static context in every route, so it must be set before any
        // trend is evaluated.
        TrendsCalculator.context = context;

        if (!isInEditMode()) {
            original_size = Configuration.toPixels(200);
            expand_size = Configuration.toPixels(400);
            original_height = Configuration.toPixels(65);
            expand_height = Configuration.toPixels(85);
        }

        clearTitle();

        View.OnClickListener toggleVisibleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trendsContainer.getVisibility() == VISIBLE) {
                    trendsContainer.setVisibility(GONE);
                    arrowIcon.setSelected(false);
                    expandTrendIcon.setVisibility(GONE);
                } else {
                    trendsContainer.setVisibility(VISIBLE);
                    arrowIcon.setSelected(true);
                    expandTrendIcon.setVisibility(VISIBLE);
                }
            }
        };
        toggleTrendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trendType = (trendType + 1) % TrendsCalculator.AVAILABLE_CALCULATORS;
                evaluateTrend();
                refreshTrendLayout();
            }
        });

        if (Configuration.landscapeOrientation()) {
            arrowIcon.setOnClickListener(toggleVisibleListener);
            panelTitle.setOnClickListener(toggleVisibleListener);
            expandTrendIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trendBoard.expand();
                    // Picks the size of the state being entered: while expanded is still false the
                    // expanded size is applied, and only then does the flag flip.
                    trendsContainer.setLayoutParams(new RelativeLayout.LayoutParams(
                                    expanded ? original_size : expand_size,
                                    expanded ? original_height : expand_height)
                    );
                    expanded = !expanded;
                    expandTrendIcon.setSelected(expanded);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshTrendLayout();
                        }
                    }, 100l);
                }
            });
        }

        // Starts selected, the same state the visibility toggle sets when it shows the container.
        arrowIcon.setSelected(true);
    }

    private void evaluateTrend() {
        // Before the first show this does nothing, so an early tap on the toggle only changes
        // trendType.
        if (results != null) {
            currentTrend = TrendsCalculator.evaluate(trendType, results.value);
            trendBoard.show(currentTrend);
            refreshTitle();
        }
    }

    private void refreshTrendLayout() {
        // Both scrolls are posted 100 ms later instead of running now, so they act after this call
        // returns rather than against the layout just requested.
        trendsContainer.requestLayout();
        if (trendBoard.needsScroll()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    trendsContainer.fullScroll(View.FOCUS_RIGHT);
                }
            }, 100l);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    trendsContainer.fullScroll(View.FOCUS_LEFT);
                }
            }, 100l);
        }
    }
}
