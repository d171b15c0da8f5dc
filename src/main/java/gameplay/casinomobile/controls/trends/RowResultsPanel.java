/*
 * Lists up to fifteen dice results, one row each, inside a vertical container. show maps the table
 * to a game name and builds one row per result with the row type for that game. Each row inflates
 * an item layout, binds its views, then shows the total and three dice images. The total's colour
 * depends on the result's outcome.
 */
package gameplay.casinomobile.controls.trends;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.utils.Configuration;

public class RowResultsPanel extends Panel {
  @InjectView(R.id.histories) public LinearLayout historiesList;
  
  public RowResultsPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_trends_row_result, this);
    ButterKnife.inject(this);
  }

  /**
   * Removes the existing rows first so repeated calls replace the list instead of adding to it.
   * Only "sicbo" and "colordice" produce rows; any other game name leaves the container empty.
   */
  @Override public void show(RoundResults results) {
    historiesList.removeAllViews();
    String gameName = Configuration.gameName(results.table);
    // Caps the list at fifteen entries, e.g. 20 results give 15 rows.
    for(int i = 0; i < Math.min(results.value.size(), 15); i++){
      if(gameName.equals("sicbo")){
        historiesList.addView(new SicboRow(getContext(), (GameResult) results.value.get(i)));
      }else if(gameName.equals("colordice")){
        historiesList.addView(new ColordiceRow(getContext(), (GameResult) results.value.get(i)));
      }
    }
  }

  @Override public void clear() {
    historiesList.removeAllViews();
  }

  /**
   * One row showing a ColordiceResult: its total and three dice images.
   */
  class ColordiceRow extends LinearLayout{
    @InjectView(R.id.total_label) TextView totalLabel;
    @InjectView(R.id.dice1) ImageView dice1;
    @InjectView(R.id.dice2) ImageView dice2;
    @InjectView(R.id.dice3) ImageView dice3;

    public ColordiceRow(Context context, GameResult result){
      super(context);

      inflate(context, R.layout.view_trends_row_result_sicbo_item, this);
      ButterKnife.inject(this);

      // The cast needs the result to be a ColordiceResult, which show guarantees only by checking
      // the table's game name.
      ColordiceResult data = (ColordiceResult)result;
      totalLabel.setText(data.total + "");
      // tie takes precedence over small. Any other outcome keeps the layout's default text colour.
      if(data.tie()){
        totalLabel.setTextColor(getResources().getColor(R.color.tie));
      }else if(data.small()){
        totalLabel.setTextColor(getResources().getColor(R.color.roulette_result_black));
      }
      setDiceLayout(dice1, data.getDice(0));
      setDiceLayout(dice2, data.getDice(1));
      setDiceLayout(dice3, data.getDice(2));
    }

    /**
     * Finds the drawable by name, e.g. dice value 4 looks up "colordice_num4". getIdentifier
     * returns 0 when no drawable has that name.
     */
    private ImageView setDiceLayout(ImageView v, int num){
      String res = "colordice_num"+num;
      int resID = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
      v.setImageResource(resID);
      return v;
    }
  }

  /**
   * One row showing a SicboResult: its total and three dice images.
   */
  class SicboRow extends LinearLayout{
    @InjectView(R.id.total_label) TextView totalLabel;
    @InjectView(R.id.dice1) ImageView dice1;
    @InjectView(R.id.dice2) ImageView dice2;
    @InjectView(R.id.dice3) ImageView dice3;

    public SicboRow(Context context, GameResult result){
      super(context);

      inflate(context, R.layout.view_trends_row_result_sicbo_item, this);
      ButterKnife.inject(this);

      SicboResult data = (SicboResult)result;
      totalLabel.setText(data.total + "");
      // triple takes precedence over small. Any other outcome keeps the layout's default text
      // colour.
      if(data.triple()){
        totalLabel.setTextColor(getResources().getColor(R.color.tie));
      }else if(data.small()){
        totalLabel.setTextColor(getResources().getColor(R.color.roulette_result_black));
      }
      setDiceLayout(dice1, data.getDice(0));
      setDiceLayout(dice2, data.getDice(1));
      setDiceLayout(dice3, data.getDice(2));
    }

    /**
     * Finds the drawable by name, e.g. dice value 6 looks up "sicbo_dice6". getIdentifier returns
     * 0 when no drawable has that name.
     */
    private ImageView setDiceLayout(ImageView v, int num){
      String res = "sicbo_dice"+num;
      int resID = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
      v.setImageResource(resID);
      return v;
    }
  }

}
