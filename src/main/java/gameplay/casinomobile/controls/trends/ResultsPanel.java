/*
 * Shows recent round results for one table as a list, with a title built from game info and a
 * server-time clock. The constructor inflates a themed layout and binds views before anything
 * else. After that, setGameInfo feeds refreshTitle, and show hands at most fifteen results to the
 * list view.
 */
package gameplay.casinomobile.controls.trends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.TimeField;
import gameplay.casinomobile.controls.trends.results.ResultsListView;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;

public class ResultsPanel extends Panel {
  @InjectView(R.id.time_field) public TimeField serverTime;
  @InjectView(R.id.trends_panel_title) public TextView panelTitle;
  @InjectView(R.id.histories) public ResultsListView historiesList;
  @InjectView(R.id.threepictures_title) public LinearLayout threepictures_title;
  /**
   * Last game info passed to setGameInfo; refreshTitle reads it.
   */
  private GameInfo gameInfo;
  /**
   * Stored by show but not read anywhere in this class.
   */
  private RoundResults results;
  
  public ResultsPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Configuration.newTheme() picks the grey layout variant. Both variants must contain all four
    // bound ids, or injection on the next line throws.
    inflate(context, Configuration.newTheme() ? R.layout.view_trends_result_grey : R.layout.view_trends_result, this);
    ButterKnife.inject(this);
    // Hidden from the start. Only setGameInfo makes it visible, and nothing shown here hides it
    // again once it is shown.
    threepictures_title.setVisibility(View.GONE);
    clearTitle();
  }

  /**
   * Copies the first fifteen entries of results.value, in list order, into an array for the list
   * view. For example, 40 results give 15 entries and 7 give 7. An empty list gives an empty
   * array.
   */
  @Override public void show(final RoundResults results) {
    this.results = results;
    ArrayList<GameResult> latest = new ArrayList<GameResult>();
    for (int i = 0; i < Math.min(results.value.size(), 15); i++) {
      latest.add((GameResult) results.value.get(i));
    }
    GameResult[] latestResults = new GameResult[latest.size()];
    latestResults = latest.toArray(latestResults);
    historiesList.show(latestResults, results.table);
  }

  public void clear(){
    panelTitle.setText("");
    // Passes an empty array with table 0, so the list view shows no rows.
    historiesList.show(new GameResult[0], 0);
  }

  /**
   * Builds "shoe-round" from the stored game info, e.g. shoeIndex 3 and roundIndex 12 give "3-12".
   * With no game info yet the title becomes empty.
   */
  public void refreshTitle(){
    String title = "";
    if(gameInfo != null){
      title = String.format("%s-%s", gameInfo.shoeIndex, gameInfo.roundIndex);
    }
    setTitle(title);
  }

  public void setTitle(String title) {
    panelTitle.setText(title);
  }
  
  public void clearTitle(){
    panelTitle.setText("");
  }
  
  /**
   * Needs a non-null argument because it reads tableId before refreshTitle runs. Only refreshTitle
   * itself copes with a null gameInfo.
   */
  public void setGameInfo(GameInfo gameInfo) {
    this.gameInfo = gameInfo;
    if (gameInfo.tableId == 8) {
      threepictures_title.setVisibility(View.VISIBLE);
    }
    refreshTitle();
  }
  
  public void setServerTime(long millis){
    serverTime.setMillis(millis);
  }
}
