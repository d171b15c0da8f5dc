/*
 * Shows a game table's result history as a list, one row per GameResult. show() installs a fresh
 * HistoryAdapter holding the array and the table id, and for each position the adapter picks a row
 * class from that id and builds a row. Each row constructor inflates its item layout into itself,
 * taking the grey variant when Configuration.newTheme() is true, except for tambola. It then binds
 * its child views through ButterKnife.inject, casts the result to the game's own result type and
 * writes labels and images from it.
 */
package gameplay.casinomobile.controls.trends.results;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.domains.TambolaResult;
import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.utils.Configuration;

public class ResultsListView extends ListView {

    /**
     * This two-argument constructor is the one Android uses when the list is inflated from an XML
     * layout.
     */
    public ResultsListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the adapter, so the list redraws from the new array, which is kept by
     * reference. An unsupported table is not rejected here: the IllegalArgumentException surfaces
     * only when the list first asks for a row.
     */
    public void show(final GameResult[] histories, final int table) {
        setAdapter(new HistoryAdapter(histories, table));
    }

    private class HistoryAdapter extends BaseAdapter {
        private final GameResult[] mHistories;
        private final int mTable;

        public HistoryAdapter(GameResult[] histories, int table) {
            mHistories = histories;
            mTable = table;
        }

        @Override
        public int getCount() {
            // The array must not be null. An empty array yields an empty list, and no row is
            // built.
            return mHistories.length;
        }

        @Override
        public Object getItem(int position) {
            return mHistories[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so every call inflates and binds a new row. Scrolling a long
            // history repeats that work for each row that comes into view.
            return createHistoryRow(mHistories[position]);
        }

        // Picks the row type from the game table id
        private View createHistoryRow(GameResult history) {
            LinearLayout layout;

            // Several table ids share a row type: 5 and 55 give sic bo rows, and 6, 56 and 66 give
            // roulette rows. For table 56 each entry becomes a RouletteRow, whose constructor
            // casts it to RouletteResult, so an entry of another result type throws
            // ClassCastException. A table id outside these lists, such as 7, throws
            // IllegalArgumentException.
            if (mTable == 5 || mTable == 55) {
                layout = new SicboRow(getContext(), history);
            } else if (mTable == 6 || mTable == 56 || mTable == 66) {
                layout = new RouletteRow(getContext(), history);
            } else if (mTable == 8 || mTable == 58) {
                layout = new ThreepicturesRow(getContext(), history);
            } else if (mTable == 11) {
                layout = new TambolaRow(getContext(), history);
            } else if (mTable == 12 || mTable == 62) {
                layout = new FantanRow(getContext(), history);
            } else if (mTable == 9 || mTable == 59) {
                layout = new ColordiceRow(getContext(), history);
            } else {
                throw new IllegalArgumentException("No support this game.");
            }

            return layout;
        }
    }

    /**
     * The view fields are package-private so the injector class in this package can assign them.
     */
    class SicboRow extends LinearLayout {
        @InjectView(R.id.total_label)
        TextView totalLabel;
        @InjectView(R.id.dice1)
        ImageView dice1;
        @InjectView(R.id.dice2)
        ImageView dice2;
        @InjectView(R.id.dice3)
        ImageView dice3;

        public SicboRow(final Context context, GameResult result) {
            super(context);
            // Inflating with this as root adds the layout's children to the row. inject must
            // follow it, because its lookups search those children and throw if they are absent.
            inflate(context, Configuration.newTheme() ? R.layout.view_trends_result_sicbo_item_grey : R.layout.view_trends_result_sicbo_item, this);
            ButterKnife.inject(this);

            SicboResult data = (SicboResult) result;
            // Concatenating with an empty string passes text to setText, because an int argument
            // would be taken as a string resource id.
            totalLabel.setText("" + data.total);
            // Triple is checked before small, so a small triple still shows in the tie colour.
            // Totals that are neither keep the colour set in the layout.
            if (data.triple()) {
                totalLabel.setTextColor(getResources().getColor(R.color.tie));
            } else {
                if (data.small()) {
                    totalLabel.setTextColor(getResources().getColor(Configuration.newTheme() ?
                            R.color.black : R.color.roulette_result_black));
                }
            }

            setDiceLayout(dice1, data.getDice(0));
            setDiceLayout(dice2, data.getDice(1));
            setDiceLayout(dice3, data.getDice(2));
        }

        /**
         * The drawable is found by name: a die value of 4 gives sicbo_dice4. getIdentifier returns
         * 0 when no drawable of that name exists. The constructor does not use the returned view.
         */
        private ImageView setDiceLayout(ImageView diceView, int num) {
            String res = "sicbo_dice" + (num);
            int resID = getResources().getIdentifier(res , "drawable", getContext().getPackageName());
            diceView.setImageResource(resID);
            return diceView;
        }
    }

    /**
     * Shares the sic bo item layouts, and so the same view ids, but colours the total by tie()
     * instead of triple().
     */
    class ColordiceRow extends LinearLayout {
        @InjectView(R.id.total_label)
        TextView totalLabel;
        @InjectView(R.id.dice1)
        ImageView dice1;
        @InjectView(R.id.dice2)
        ImageView dice2;
        @InjectView(R.id.dice3)
        ImageView dice3;

        public ColordiceRow(final Context context, GameResult result) {
            super(context);
            inflate(context, Configuration.newTheme() ? R.layout.view_trends_result_sicbo_item_grey : R.layout.view_trends_result_sicbo_item, this);
            ButterKnife.inject(this);

            ColordiceResult data = (ColordiceResult) result;
            totalLabel.setText("" + data.total);
            if (data.tie()) {
                totalLabel.setTextColor(getResources().getColor(R.color.tie));
            } else {
                if (data.small()) {
                    totalLabel.setTextColor(getResources().getColor(Configuration.newTheme() ?
                            R.color.black : R.color.roulette_result_black));
                }
            }

            setDiceLayout(dice1, data.getDice(0));
            setDiceLayout(dice2, data.getDice(1));
            setDiceLayout(dice3, data.getDice(2));
        }

        private ImageView setDiceLayout(ImageView diceView, int num) {
            // A die value of 2 looks up the drawable colordice_num2 in this app's package.
            String res = "colordice_num" + (num);
            int resID = getResources().getIdentifier(res , "drawable", getContext().getPackageName());
            diceView.setImageResource(resID);
            return diceView;
        }
    }
    class RouletteRow extends LinearLayout {
        @InjectView(R.id.round_label)
        TextView roundLabel;
        @InjectView(R.id.red_label)
        TextView redLabel;
        @InjectView(R.id.green_label)
        TextView greenLabel;
        @InjectView(R.id.black_label)
        TextView blackLabel;

        public RouletteRow(final Context context, GameResult result) {
            super(context);
            inflate(context, Configuration.newTheme() ? R.layout.view_trends_result_item_grey : R.layout.view_trends_result_item, this);
            ButterKnife.inject(this);

            RouletteResult data = (RouletteResult) result;
            // Shoe and round are joined with a hyphen, so shoe 3, round 12 shows as 3-12.
            roundLabel.setText(String.format("%s-%s", data.shoe, data.round));
            // Only one colour label receives the cards text. Zero is tested first, so a zero
            // result goes to the green label whatever red() returns, and the other two labels keep
            // their layout text.
            if (data.zero()) {
                greenLabel.setText(data.cards);
            } else if (data.red()) {
                redLabel.setText(data.cards);
            } else {
                blackLabel.setText(data.cards);
            }
        }
    }

    class ThreepicturesRow extends LinearLayout {
        @InjectView(R.id.player1)
        TextView player1;
        @InjectView(R.id.player2)
        TextView player2;
        @InjectView(R.id.player3)
        TextView player3;
        @InjectView(R.id.dealer)
        TextView dealer;

        public ThreepicturesRow(final Context context, GameResult result) {
            super(context);
            inflate(context, Configuration.newTheme() ? R.layout.view_trends_result_threepictures_item_grey : R.layout.view_trends_result_threepictures_item, this);
            ButterKnife.inject(this);

            ThreepicturesResult data = (ThreepicturesResult) result;
            // The cards string holds hands separated by #: three players, then the dealer. Fewer
            // than four parts throws ArrayIndexOutOfBoundsException. Each player label takes its
            // colour from getTextColor with index 1 to 3, while the dealer label keeps the
            // layout's colour.
            String[] hands = data.cards.split("#");
            player1.setText(ThreepicturesResult.stringify(context, hands[0], true));
            player1.setTextColor(data.getTextColor(context, 1));
            player2.setText(ThreepicturesResult.stringify(context, hands[1], true));
            player2.setTextColor(data.getTextColor(context, 2));
            player3.setText(ThreepicturesResult.stringify(context, hands[2], true));
            player3.setTextColor(data.getTextColor(context, 3));
            dealer.setText(ThreepicturesResult.stringify(context, hands[3], true));
        }
    }

    class TambolaRow extends LinearLayout {
        @InjectView(R.id.round_label)
        TextView roundLabel;
        @InjectView(R.id.dice)
        ImageView dice;
        @InjectView(R.id.element_label)
        TextView elementLabel;

        public TambolaRow(final Context context, GameResult result) {
            super(context);
            // This row inflates the plain tambola layout whatever the theme.
            inflate(context, R.layout.view_trends_result_tambola_item, this);
            ButterKnife.inject(this);

            TambolaResult data = (TambolaResult) result;
            roundLabel.setText(String.format("%s-%s", data.shoe, data.round));
            // A ball of 7 gives the drawable name tambola_num7_small.
            String res = "tambola_num" + (data.ball) + "_small";
            int resID = getResources().getIdentifier(res , "drawable", getContext().getPackageName());
            dice.setImageResource(resID);
            elementLabel.setText(data.element(context));
        }
    }

    class FantanRow extends LinearLayout {
        @InjectView(R.id.round_label)
        TextView roundLabel;
        @InjectView(R.id.dice)
        ImageView dice;
        @InjectView(R.id.element_label)
        TextView elementLabel;

        public FantanRow(final Context context, GameResult result) {
            super(context);
            // Fan-tan reuses the tambola item layouts, which is why its fields carry the same ids
            // as TambolaRow.
            inflate(context, Configuration.newTheme() ? R.layout.view_trends_result_tambola_item_grey : R.layout.view_trends_result_tambola_item, this);
            ButterKnife.inject(this);

            FantanResult data = (FantanResult) result;
            roundLabel.setText(String.format("%s-%s", data.shoe, data.round));
            // The image name comes from fan(), so a value of 3 gives fantan_num3. elementLabel
            // shows getTotalValue as text, not as a resource id.
            String res = "fantan_num" + (data.fan());
            int resID = getResources().getIdentifier(res , "drawable", getContext().getPackageName());
            dice.setImageResource(resID);
            elementLabel.setText("" + data.getTotalValue());
        }
    }
}
