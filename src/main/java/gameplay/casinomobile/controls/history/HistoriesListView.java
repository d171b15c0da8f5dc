/*
 * Shows a bet history as a scrolling list, with one row per History entry laid out for the game
 * that entry belongs to. show wraps the array in a HistoryAdapter. For each position the adapter
 * picks a row class by gameId and builds it. Each row constructor inflates a layout, binds its
 * child views through ButterKnife, then fills in the bet number, time, shoe and round code, win or
 * loss amount and a game-specific result picture. Rows keep no state in common, and an unknown
 * gameId ends the build with an IllegalArgumentException.
 */
package gameplay.casinomobile.controls.history;

import android.content.Context;
import android.text.format.Time;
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
import gameplay.casinomobile.controls.cards.CardsHolder;
import gameplay.casinomobile.controls.textfields.DecimalField;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.DragonTigerResult;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.SevenUpResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

/**
 * The list view itself holds no data; all content arrives through show.
 */
public class HistoriesListView extends ListView {
    /**
     * Android uses this two-argument constructor when the view is declared in a layout XML file.
     */
    public HistoriesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the adapter, so the list rebuilds from the new array. The array is held
     * by reference, so later writes to its entries show up in rows built afterwards. A null array
     * fails as soon as the list asks for the count.
     */
    public void show(History[] histories) {
        setAdapter(new HistoryAdapter(histories));
    }

    /**
     * An inner, non-static class, so getView can create rows with the enclosing list's
     * getContext().
     */
    private class HistoryAdapter extends BaseAdapter {
        private final History[] mHistories;

        public HistoryAdapter(History[] histories) {
            mHistories = histories;
        }

        @Override
        public int getCount() {
            // An empty array gives an empty list.
            return mHistories.length;
        }

        @Override
        public Object getItem(int position) {
            return mHistories[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id only identifies an entry within one
            // adapter.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every call builds a new row and ignores convertView. A scrolled-back entry is
            // therefore inflated and bound again, and a row of one game is never reused for
            // another.
            return createHistoryRow(mHistories[position]);
        }
        
        /**
         * Maps gameId to a row class: 1, 101 and 12 share BaccaratRow; 2 is DragonTigerRow, 5
         * SevenUpRow, 4 RouletteRow, 3 SicboRow, 6 ThreepicturesRow, 7 ColordiceRow, 9 TambolaRow
         * and 10 FantanRow. Any other id, for example 8 or 11, throws IllegalArgumentException out
         * of getView.
         */
        private View createHistoryRow(History history) {
            LinearLayout layout = null;
            if (history.gameId == 1 || history.gameId == 101 || history.gameId == 12) {
                layout = new BaccaratRow(getContext(), history);
            } else if (history.gameId == 2) {
                layout = new DragonTigerRow(getContext(), history);
            } else if (history.gameId == 5) {
                layout = new SevenUpRow(getContext(), history);
            } else if (history.gameId == 4) {
                layout = new RouletteRow(getContext(), history);
            } else if (history.gameId == 3) {
                layout = new SicboRow(getContext(), history);
            } else if (history.gameId == 6) {
                layout = new ThreepicturesRow(getContext(), history);
            } else if (history.gameId == 7) {
                layout = new ColordiceRow(getContext(), history);
            } else if (history.gameId == 9) {
                layout = new TambolaRow(getContext(), history);
            } else if (history.gameId == 10) {
                layout = new FantanRow(getContext(), history);
            } else {
                throw new IllegalArgumentException("No support this game.");
            }
            
            return layout;
        }
    }
    
    /**
     * Row for a card game with player and banker hands, a result icon and a lucky-number dice
     * picture; ButterKnife fills its fields from the cards-game layout.
     */
    class BaccaratRow extends LinearLayout {
        @InjectView(R.id.result_icon) ImageView resultIcon;
        @InjectView(R.id.left_cards_label) TextView playerCardsLabel;
        @InjectView(R.id.left_cards) CardsHolder playerCards;
        @InjectView(R.id.right_cards_label) TextView bankerCardsLabel;
        @InjectView(R.id.right_cards) CardsHolder bankerCards;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        @InjectView(R.id.dice) ImageView dice;
        
        public BaccaratRow(Context context, History data) {
            super(context);
            
            // inflate must run before ButterKnife.inject, because the injector looks up every
            // field among this row's children and throws IllegalStateException if they are not
            // there yet.
            inflate(context, R.layout.view_histories_item_cards_game, this);
            ButterKnife.inject(this);
            
            // For id 42 the label reads "No. 42".
            betNo.setText("No. " + String.valueOf(data.id));
            
		    playerCardsLabel.setText(R.string.player_short);
		    playerCards.show(data.playerCards());
		    bankerCardsLabel.setText(R.string.banker_short);
		    bankerCards.show(data.bankerCards());
		    // The creation time is rendered in the zone named by Configuration.TIME_ZONE, as
		    // day/month/two-digit year followed by 24-hour hour:minute.
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    // With shoeIndex 3 and roundIndex 17 this reads "Code 3 - 17".
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    // The net result is payout minus stake: a stake of 100 returned as 195 gives 95, and a
		    // stake of 100 returned as 0 gives -100. Zero and above take the player colour, below
		    // zero the banker colour. compareTo ignores scale, so 0.00 counts as zero.
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
		    
		    // Banker is tested before player, and any result that is neither falls through to the
		    // tie icon.
		    BaccaratResult result = new BaccaratResult(data.result);
            if (result.isBanker()) {
                resultIcon.setImageResource(R.drawable.history_banker_icon);
            } else if (result.isPlayer()) {
                resultIcon.setImageResource(R.drawable.history_player_icon);
            } else {
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            }
            
            // Only lucky numbers 1 to 12 change the dice picture, looked up by name, so 7 selects
            // drawable colordice_num7. Outside that range, including 0, the dice view is left as
            // inflated. getIdentifier returns 0 when no drawable has the name.
            if (data.luckyNumber >= 1 && data.luckyNumber <= 12) {
                int resID = getResources().getIdentifier("colordice_num" + data.luckyNumber , "drawable", getContext().getPackageName());
                dice.setImageResource(resID);
            }
        }
    }
    
    /**
     * Reuses the cards-game layout, with the left slots for dragon and the right slots for tiger.
     */
    class DragonTigerRow extends LinearLayout {
        @InjectView(R.id.result_icon) ImageView resultIcon;
        @InjectView(R.id.left_cards_label) TextView dragonCardsLabel;
        @InjectView(R.id.left_cards) CardsHolder dragonCards;
        @InjectView(R.id.right_cards_label) TextView tigerCardsLabel;
        @InjectView(R.id.right_cards) CardsHolder tigerCards;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        
        public DragonTigerRow(Context context, History data) {
            super(context);
            
            inflate(context, R.layout.view_histories_item_cards_game, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            
		    // Tiger shows data.bankerCards() and dragon shows data.playerCards(), so the History's
		    // banker hand is the tiger side and its player hand the dragon side.
		    tigerCardsLabel.setText(R.string.tiger_short);
		    tigerCards.show(data.bankerCards());
		    dragonCardsLabel.setText(R.string.dragon_short);
		    dragonCards.show(data.playerCards());
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    // Same win/loss rule as BaccaratRow: payout minus stake, and the colour switches only
		    // below zero.
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
		    
		    // Dragon is tested first, then tiger, and anything else shows the tie icon. Unlike
		    // BaccaratRow, this row has no lucky-number dice.
		    DragonTigerResult result = new DragonTigerResult(data.result);
            if (result.isDragon()) {
                resultIcon.setImageResource(R.drawable.history_dragon_icon);
            } else if (result.isTiger()) {
                resultIcon.setImageResource(R.drawable.history_tiger_icon);
            } else {
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            }
        }
    }
    
    /**
     * Uses the same layout and fields as BaccaratRow minus the dice view, with player and banker
     * hands and the outcome read through SevenUpResult.
     */
    class SevenUpRow extends LinearLayout {
        @InjectView(R.id.result_icon) ImageView resultIcon;
        @InjectView(R.id.left_cards_label) TextView playerCardsLabel;
        @InjectView(R.id.left_cards) CardsHolder playerCards;
        @InjectView(R.id.right_cards_label) TextView bankerCardsLabel;
        @InjectView(R.id.right_cards) CardsHolder bankerCards;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        
        public SevenUpRow(Context context, History data) {
            super(context);
            
            inflate(context, R.layout.view_histories_item_cards_game, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            
            data.playerCards()[0] = "A7";
		    playerCardsLabel.setText(R.string.player_short);
		    playerCards.show(data.playerCards());
		    bankerCardsLabel.setText(R.string.banker_short);
		    bankerCards.show(data.bankerCards());
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
		    
		    // Banker, then player, else tie: the same order as BaccaratRow.
		    SevenUpResult result = new SevenUpResult(data.result);
            if (result.isBanker()) {
                resultIcon.setImageResource(R.drawable.history_banker_icon);
            } else if (result.isPlayer()) {
                resultIcon.setImageResource(R.drawable.history_player_icon);
            } else {
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            }
        }
    }
    
    /**
     * Row with no card area, showing only the result picture, bet number, time, code and win/loss
     * from the roulette layout that TambolaRow also uses.
     */
    class RouletteRow extends LinearLayout {
        @InjectView(R.id.result_icon) ImageView resultIcon;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        
        public RouletteRow(Context context, History data) {
            super(context);
            
            inflate(context, R.layout.view_histories_item_roulette, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
		    
		    // Result "0" maps to the roulette_0_small drawable. Every other result is appended to
		    // "roulette_" to form a drawable name, so "17" selects roulette_17. A result with no
		    // matching drawable gets id 0 from getIdentifier.
		    if (data.result.equals("0")) {
		        resultIcon.setImageResource(R.drawable.roulette_0_small);
		    } else {
		        int resID = getResources().getIdentifier("roulette_" + data.result , "drawable", getContext().getPackageName());
		        resultIcon.setImageResource(resID);
		    }
        }
    }
    
    /**
     * Three-dice row with a total, a result icon and one picture per die, from the sicbo layout
     * that ColordiceRow also uses.
     */
    class SicboRow extends LinearLayout {
        @InjectView(R.id.result_icon) ImageView resultIcon;
        @InjectView(R.id.total_label) TextView totalLabel;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        @InjectView(R.id.dice1) ImageView dice1;
        @InjectView(R.id.dice2) ImageView dice2;
        @InjectView(R.id.dice3) ImageView dice3;
        
        public SicboRow(Context context, History data) {
            super(context);
            
            inflate(context, R.layout.view_histories_item_sicbo, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
		    
		    // The total is parsed from data.result and shown as text by concatenating it onto an
		    // empty string.
		    SicboResult result = new SicboResult(data.result);
		    totalLabel.setText("" + result.total);
            // Triple is checked before small, so a triple never shows the small icon. When neither
            // holds, the result icon is left as inflated.
            if (result.triple()) {
                resultIcon.setImageResource(R.drawable.history_triple_icon);
            } else if (result.small()) {
                resultIcon.setImageResource(R.drawable.history_small_icon);
            }
            // Each die value is appended to "sicbo_dice" to name its drawable, so a die of 4
            // selects sicbo_dice4. Indices 0 to 2 fill dice1 to dice3 in order.
            dice1.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(0) , "drawable", getContext().getPackageName()));
            dice2.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(1) , "drawable", getContext().getPackageName()));
            dice3.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(2) , "drawable", getContext().getPackageName()));
        }
    }
    
    
    /**
     * Shares the sicbo layout and fields, but reads its outcome from data.cards rather than
     * data.result and uses the colordice_num pictures.
     */
    class ColordiceRow extends LinearLayout {
        @InjectView(R.id.result_icon) ImageView resultIcon;
        @InjectView(R.id.total_label) TextView totalLabel;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        @InjectView(R.id.dice1) ImageView dice1;
        @InjectView(R.id.dice2) ImageView dice2;
        @InjectView(R.id.dice3) ImageView dice3;
        
        public ColordiceRow(Context context, History data) {
            super(context);
            
            inflate(context, R.layout.view_histories_item_sicbo, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
		    
		    ColordiceResult result = new ColordiceResult(data.cards);
		    totalLabel.setText("" + result.total);
            // Only a small result sets an icon; otherwise the icon is left as inflated.
            if (result.small()) {
                resultIcon.setImageResource(R.drawable.history_small_icon);
            }
            // A die value of 5 selects colordice_num5, the same drawable family that BaccaratRow
            // and FantanRow use for the lucky number.
            dice1.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(0) , "drawable", getContext().getPackageName()));
            dice2.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(1) , "drawable", getContext().getPackageName()));
            dice3.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(2) , "drawable", getContext().getPackageName()));
        }
    }
    
    /**
     * Four-hand row with no result icon: three player hands and a dealer hand, each with a label
     * naming its hand.
     */
    class ThreepicturesRow extends LinearLayout {
        @InjectView(R.id.p1_cards_label) TextView p1_cards_label;
        @InjectView(R.id.p2_cards_label) TextView p2_cards_label;
        @InjectView(R.id.p3_cards_label) TextView p3_cards_label;
        @InjectView(R.id.p4_cards_label) TextView p4_cards_label;
        @InjectView(R.id.p1_cards) CardsHolder p1_cards;
        @InjectView(R.id.p2_cards) CardsHolder p2_cards;
        @InjectView(R.id.p3_cards) CardsHolder p3_cards;
        @InjectView(R.id.p4_cards) CardsHolder p4_cards;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        
        public ThreepicturesRow(Context context, History data) {
            super(context);
            
            inflate(context, R.layout.view_histories_item_threepictures, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            
		    // data.result is parsed here only to colour the player labels below; the hands
		    // themselves come from data.cards.
		    ThreepicturesResult result = new ThreepicturesResult(data.result);
		    
		    // data.cards holds the four hands separated by '#', in the order P1, P2, P3, dealer.
		    // Fewer than four parts makes one of the indices below throw
		    // ArrayIndexOutOfBoundsException, and extra parts are ignored.
		    String[] arr = data.cards.split("#");
		    
		    // Each part goes through History.parseCards for display, and the raw part is passed
		    // again to stringify for its label.
		    p1_cards.show(History.parseCards(arr[0]));
		    p2_cards.show(History.parseCards(arr[1]));
		    p3_cards.show(History.parseCards(arr[2]));
		    p4_cards.show(History.parseCards(arr[3]));
		    
		    // Each label is its prefix, such as "P1: ", plus the stringified hand. getTextColor
		    // receives player numbers 1 to 3, and the dealer label keeps the colour from the
		    // layout.
		    p1_cards_label.setText("P1: " + ThreepicturesResult.stringify(context, arr[0], true));
		    p1_cards_label.setTextColor(result.getTextColor(context, 1));
		    p2_cards_label.setText("P2: " + ThreepicturesResult.stringify(context, arr[1], true));
		    p2_cards_label.setTextColor(result.getTextColor(context, 2));
		    p3_cards_label.setText("P3: " + ThreepicturesResult.stringify(context, arr[2], true));
		    p3_cards_label.setTextColor(result.getTextColor(context, 3));
		    p4_cards_label.setText("D: " + ThreepicturesResult.stringify(context, arr[3], true));
            
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    // Win/loss is computed and coloured after the hands, with the same rule as the other
		    // rows.
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
        }
    }
    
    
    /**
     * Uses the roulette layout and the same five views as RouletteRow.
     */
    class TambolaRow extends LinearLayout {
        @InjectView(R.id.result_icon) ImageView resultIcon;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        
        public TambolaRow(Context context, History data) {
            super(context);
            
            inflate(context, R.layout.view_histories_item_roulette, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
		    
            // The result is appended to "tambola_num" to name the picture, so result "23" selects
            // tambola_num23, with no special case for any value.
            int resID = getResources().getIdentifier("tambola_num" + data.result , "drawable", getContext().getPackageName());
            resultIcon.setImageResource(resID);
        }
    }
    
    /**
     * Row with a total, a result icon, a large fan picture and a lucky-number dice picture, from
     * its own fantan layout.
     */
    class FantanRow extends LinearLayout {
        @InjectView(R.id.result_icon) ImageView resultIcon;
        @InjectView(R.id.total_label) TextView totalLabel;
        @InjectView(R.id.bet_no) TextView betNo;
        @InjectView(R.id.game_code) TextView gameCode;
        @InjectView(R.id.date) TextView date;
        @InjectView(R.id.win_lose) DecimalField winLose;
        @InjectView(R.id.fan) ImageView fan;
        @InjectView(R.id.dice) ImageView dice;
        
        public FantanRow(Context context, History data) {
            super(context);
            
            inflate(context, R.layout.view_histories_item_fantan, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            
		    Time time = new Time(Configuration.TIME_ZONE);
		    time.set(data.createTime);
		    date.setText("At " + time.format("%d/%m/%y %H:%M"));
		    gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
		    BigDecimal wl = data.returnAmount.subtract(data.betAmount);
		    winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }
		    
            FantanResult result = new FantanResult(data.result);
            // data.cards is assigned to the result right after construction, before getTotalValue,
            // tie, small and fan are read below.
            result.cards = data.cards;
            totalLabel.setText("" + result.getTotalValue());
            // Tie is tested before small; when neither holds, the icon is left as inflated.
            if (result.tie()) {
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            } else if (result.small()) {
                resultIcon.setImageResource(R.drawable.history_small_icon);
            }
            
		    // The fan value builds the drawable name, so fan 3 selects fantan_num3_large.
		    int resID = getResources().getIdentifier("fantan_num" + result.fan() + "_large", "drawable", getContext().getPackageName());
            fan.setImageResource(resID);
		    
            // Same 1-to-12 lucky-number rule as BaccaratRow; other values leave the dice view as
            // inflated.
            if (data.luckyNumber >= 1 && data.luckyNumber <= 12) {
                resID = getResources().getIdentifier("colordice_num" + data.luckyNumber , "drawable", getContext().getPackageName());
                dice.setImageResource(resID);
            }
        }
    }
}
