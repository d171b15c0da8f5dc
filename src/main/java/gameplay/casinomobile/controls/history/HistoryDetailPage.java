/*
 * Shows one bet history record as a fragment page. showHistory builds a game-specific header view
 * from a History and puts it in detailHeader, and listDetail fills bundleResults with one row per
 * BundleResult through BundleResultAdapter. Each header inner class inflates its own layout and
 * binds its views with ButterKnife. It then fills in the bet number, a formatted date, the shoe
 * and round code, and win/lose computed as returnAmount minus betAmount. onCreateView must run
 * before either method, because both touch views it binds, and showHistory must run before
 * listDetail, which reads history.gameId. Tapping the header moves the containing ViewPager to
 * page 0.
 */
package gameplay.casinomobile.controls.history;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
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
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.games.BetTypes;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

/**
 * Detail page for one history record: a header view chosen by game id sits in detailHeader, and a
 * list of bundle results sits below it. mPager is the pager that holds this page.
 */
public class HistoryDetailPage extends Fragment {

    /**
     * showHistory empties and refills this holder through addHeader, so it contains at most one
     * header view at a time.
     */
    @InjectView(R.id.detail_header)
    FrameLayout detailHeader;

    /**
     * The first row of this list is the fixed header view added in onCreateView. Bundle rows come
     * after it.
     */
    @InjectView(R.id.bundle_results)
    ListView bundleResults;

    /**
     * newInstance sets this field and onCreateView overwrites it. The header's click listener
     * reads it.
     */
    ViewPager mPager;
    /**
     * This is the last record passed to showHistory and is null before that. listDetail reads
     * history.gameId, so calling it first throws NullPointerException.
     */
    private History history;

    /**
     * Factory that keeps the given pager. It is kept only until onCreateView replaces it with the
     * container.
     */
    public static HistoryDetailPage newInstance(ViewPager pager) {
        HistoryDetailPage detail = new HistoryDetailPage();
        detail.mPager = pager;
        return detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.view_history_detail, container, false);
        // Sets detailHeader and bundleResults. Every line below and every later method relies on
        // them being non-null.
        ButterKnife.inject(this, v);
        // The pager is this page's container, also when the system recreates the page.
        mPager = (ViewPager) container;

        // Any tap on the header area sends the pager back to page 0.
        detailHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(0);
            }
        });

        // The header row must be added before any adapter is set: listDetail and showHistory read
        // getAdapter() as a HeaderViewListAdapter and cast it. ListView only wraps an adapter that
        // way when a header is already present.
        bundleResults.addHeaderView(inflater.inflate(R.layout.view_bundle_result_header, null, false));
        return v;
    }

    /**
     * Picks a header by gameId and then empties any existing bundle list, so old rows are not
     * shown under the new header. Ids 1, 101 and 12 share the baccarat header. An id not listed
     * here leaves the previous header in place. history must be set before listDetail runs,
     * because listDetail reads history.gameId.
     */
    public void showHistory(History data) {
        // Headers are built with getActivity() as their context, so this must be called while the
        // fragment is attached. As an example of the chain below, gameId 7 gives a
        // ColordiceHeader, and gameId 8 matches no branch and keeps the old header.
        this.history = data;
        if (data.gameId == 1 || data.gameId == 101 || data.gameId == 12) {
            addHeader(new BaccaratHeader(getActivity(), data));
        } else if (data.gameId == 2) {
            addHeader(new DragonTigerHeader(getActivity(), data));
        } else if (data.gameId == 5) {
            addHeader(new SevenUpHeader(getActivity(), data));
        } else if (data.gameId == 4) {
            addHeader(new RouletteHeader(getActivity(), data));
        } else if (data.gameId == 3) {
            addHeader(new SicboHeader(getActivity(), data));
        } else if (data.gameId == 6) {
            addHeader(new ThreepicturesHeader(getActivity(), data));
        } else if (data.gameId == 7) {
            addHeader(new ColordiceHeader(getActivity(), data));
        } else if (data.gameId == 9) {
            addHeader(new TambolaHeader(getActivity(), data));
        } else if (data.gameId == 10) {
            addHeader(new FantanHeader(getActivity(), data));
        }

        // The adapter is null until listDetail has run once. After that it is the header wrapper
        // around a BundleResultAdapter.
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) bundleResults.getAdapter();
        // clear swaps in an empty array and notifies the list, so only the fixed list header row
        // stays. The adapter stays set until the next listDetail replaces it.
        if (adapter != null) {
            ((BundleResultAdapter)adapter.getWrappedAdapter()).clear();
        }
    }

    /**
     * Replaces the header rather than stacking it. removeAllViews runs first, so detailHeader ends
     * up with only the new header.
     */
    private void addHeader(View header) {
        detailHeader.removeAllViews();
        detailHeader.addView(header);
    }

    /**
     * Builds a new adapter each call instead of updating the old one. The game id is read now and
     * kept in the adapter, so rows follow the naming rule of the record shown when the list was
     * built. results must not be null, since getCount reads its length.
     */
    public void listDetail(BundleResult[] results) {
        bundleResults.setAdapter(new BundleResultAdapter(history.gameId, results));
    }

    /**
     * Header for the baccarat game ids: player cards on the left, banker cards on the right, a
     * result icon, and an optional lucky-number image.
     */
    class BaccaratHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.left_cards_label)
        TextView playerCardsLabel;

        @InjectView(R.id.left_cards)
        CardsHolder playerCards;

        @InjectView(R.id.right_cards_label)
        TextView bankerCardsLabel;

        @InjectView(R.id.right_cards)
        CardsHolder bankerCards;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;

        /**
         * Shows the lucky number as a colordice_num image. It keeps its layout image when
         * luckyNumber is outside 1..12.
         */
        @InjectView(R.id.dice)
        ImageView dice;


        public BaccaratHeader(Context context, History data) {
            super(context);
            // inflate adds the layout's views under this LinearLayout. ButterKnife.inject(this)
            // has to follow it, or no view would be found and inject would throw
            // IllegalStateException.
            inflate(context, R.layout.view_history_detail_baccarat, this);
            ButterKnife.inject(this);

            playerCardsLabel.setText(R.string.player_short);
            bankerCardsLabel.setText(R.string.banker_short);

            // String.valueOf turns the id into text, so id 5012 shows 'No. 5012'.
            betNo.setText("No. " + String.valueOf(data.id));


            // The right holder gets bankerCards() and the left gets playerCards(), matching the
            // labels set above.
            bankerCards.show(data.bankerCards());
            playerCards.show(data.playerCards());

            // The date is rendered in Configuration.TIME_ZONE. The strftime-style pattern gives
            // day, month and two-digit year, then 24-hour hours and minutes.
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));

            // Both indexes go through %s, so shoe 3 and round 41 show 'Code 3 - 41'.
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));

            // This is the net result of the bet. A bet of 100 returning 195 shows 95, and one
            // returning 0 shows -100.
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);

            // compareTo ignores scale, unlike equals, so 0.00 counts as zero. A net of zero or
            // more gets the player colour, and only a loss gets the banker colour.
            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                winLose.setTextColor(getResources().getColor(R.color.banker));
            }

            BaccaratResult result = new BaccaratResult(data.result);
            // A result that is neither banker nor player falls through to the tie icon.
            if (result.isBanker()) {
                resultIcon.setImageResource(R.drawable.history_banker_icon);
            } else if (result.isPlayer()) {
                resultIcon.setImageResource(R.drawable.history_player_icon);
            } else {
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            }

            // The resource name is built from the number, so 7 looks up colordice_num7.
            // getIdentifier returns 0 when no drawable has that name.
            if (data.luckyNumber >= 1 && data.luckyNumber <= 12) {
                int resID = getResources().getIdentifier("colordice_num" + data.luckyNumber, "drawable", getContext().getPackageName());
                dice.setImageResource(resID);
            }
        }
    }

    /**
     * Reuses the baccarat layout, with dragon on the left and tiger on the right. No dice view is
     * bound here.
     */
    class DragonTigerHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.left_cards_label)
        TextView dragonCardsLabel;

        @InjectView(R.id.left_cards)
        CardsHolder dragonCards;

        @InjectView(R.id.right_cards_label)
        TextView tigerCardsLabel;

        @InjectView(R.id.right_cards)
        CardsHolder tigerCards;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;

        public DragonTigerHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_baccarat, this);
            ButterKnife.inject(this);

            betNo.setText("No. " + String.valueOf(data.id));

            tigerCardsLabel.setText(R.string.tiger_short);
            // The right side takes bankerCards() and the left playerCards(), the same sides the
            // baccarat header uses for banker and player.
            tigerCards.show(data.bankerCards());

            dragonCardsLabel.setText(R.string.dragon_short);
            dragonCards.show(data.playerCards());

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

            // A result that is neither dragon nor tiger gets the tie icon.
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
     * Same layout and steps as the baccarat header, without the lucky-number image. The winner is
     * read through SevenUpResult instead.
     */
    class SevenUpHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.left_cards_label)
        TextView playerCardsLabel;

        @InjectView(R.id.left_cards)
        CardsHolder playerCards;

        @InjectView(R.id.right_cards_label)
        TextView bankerCardsLabel;

        @InjectView(R.id.right_cards)
        CardsHolder bankerCards;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;

        public SevenUpHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_baccarat, this);
            ButterKnife.inject(this);

            playerCardsLabel.setText(R.string.player_short);
            bankerCardsLabel.setText(R.string.banker_short);

            betNo.setText("No. " + String.valueOf(data.id));

            bankerCards.show(data.bankerCards());
            playerCards.show(data.playerCards());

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
     * Header for roulette records. It shows the winning number as an image and has no card views.
     */
    class RouletteHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;


        public RouletteHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_roulette, this);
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

            // '0' has its own drawable, roulette_0_small. Any other result builds a name, so '17'
            // looks up roulette_17, and a name with no drawable gives id 0.
            if (data.result.equals("0")) {
                resultIcon.setImageResource(R.drawable.roulette_0_small);
            } else {
                int resID = getResources().getIdentifier("roulette_" + data.result, "drawable", getContext().getPackageName());
                resultIcon.setImageResource(resID);
            }
        }
    }

    /**
     * Header showing three dice and their total, with an icon only for a triple or small result.
     */
    class SicboHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.total_label)
        TextView totalLabel;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;

        @InjectView(R.id.dice1)
        ImageView dice1;

        @InjectView(R.id.dice2)
        ImageView dice2;

        @InjectView(R.id.dice3)
        ImageView dice3;


        public SicboHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_sicbo, this);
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


            SicboResult result = new SicboResult(data.result);
            // The empty-string prefix selects the CharSequence overload of setText. A bare int
            // would go to setText(int), which expects a string resource id.
            totalLabel.setText("" + result.total);

            // Triple is tested first, so when both triple and small hold, the triple icon wins.
            // Any other outcome sets no icon and leaves the layout's image.
            if (result.triple()) {
                resultIcon.setImageResource(R.drawable.history_triple_icon);
            } else if (result.small()) {
                resultIcon.setImageResource(R.drawable.history_small_icon);
            }

            // getDice(0) to getDice(2) give each die's value, and a value of 4 looks up
            // sicbo_dice4.
            dice1.setImageResource(getResources().getIdentifier(
                    "sicbo_dice" + result.getDice(0), "drawable", getContext().getPackageName()));
            dice2.setImageResource(getResources().getIdentifier(
                    "sicbo_dice" + result.getDice(1), "drawable", getContext().getPackageName()));
            dice3.setImageResource(getResources().getIdentifier(
                    "sicbo_dice" + result.getDice(2), "drawable", getContext().getPackageName()));

        }
    }

    /**
     * Shares the sic bo layout but reads its dice through ColordiceResult and draws them with
     * colordice_num images.
     */
    class ColordiceHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.total_label)
        TextView totalLabel;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;

        @InjectView(R.id.dice1)
        ImageView dice1;

        @InjectView(R.id.dice2)
        ImageView dice2;

        @InjectView(R.id.dice3)
        ImageView dice3;


        public ColordiceHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_sicbo, this);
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

            // Parsed from data.cards, not data.result as the sic bo header does.
            ColordiceResult result = new ColordiceResult(data.cards);
            totalLabel.setText(""+result.total);

            // Only a small result sets an icon. Otherwise resultIcon keeps the layout's image.
            if (result.small()) {
                resultIcon.setImageResource(R.drawable.history_small_icon);
            }
            dice1.setImageResource(getResources().getIdentifier(
                    "colordice_num" + result.getDice(0), "drawable", getContext().getPackageName()));
            dice2.setImageResource(getResources().getIdentifier(
                    "colordice_num" + result.getDice(1), "drawable", getContext().getPackageName()));
            dice3.setImageResource(getResources().getIdentifier(
                    "colordice_num" + result.getDice(2), "drawable", getContext().getPackageName()));
        }
    }

    /**
     * Uses the roulette layout. Its only game-specific view is the result image.
     */
    class TambolaHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;


        public TambolaHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_roulette, this);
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

            // The name is tambola_num plus data.result, so result '23' looks up tambola_num23.
            // Unlike the roulette header, there is no special case for '0'.
            int resID = getResources().getIdentifier("tambola_num" + data.result, "drawable", getContext().getPackageName());
            resultIcon.setImageResource(resID);
        }
    }

    /**
     * Shows four hands from data.cards, labelled P1, P2, P3 and D. Labels P1 to P3 also get a
     * colour from the result.
     */
    class ThreepicturesHeader extends LinearLayout {

        @InjectView(R.id.p1_cards_label)
        TextView p1_cards_label;

        @InjectView(R.id.p2_cards_label)
        TextView p2_cards_label;

        @InjectView(R.id.p3_cards_label)
        TextView p3_cards_label;

        @InjectView(R.id.p4_cards_label)
        TextView p4_cards_label;

        @InjectView(R.id.p1_cards)
        CardsHolder p1_cards;

        @InjectView(R.id.p2_cards)
        CardsHolder p2_cards;

        @InjectView(R.id.p3_cards)
        CardsHolder p3_cards;

        @InjectView(R.id.p4_cards)
        CardsHolder p4_cards;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;

        public ThreepicturesHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_threepictures, this);
            ButterKnife.inject(this);

            betNo.setText("No. " + String.valueOf(data.id));

            ThreepicturesResult result = new ThreepicturesResult(data.result);
            // data.cards needs at least four '#'-separated parts, or arr[3] throws
            // ArrayIndexOutOfBoundsException. split drops trailing empty parts, so 'a#b#c#' yields
            // only three. 'a#b#c#d' gives 'a' for P1 through 'd' for D.
            String[] arr = data.cards.split("#");

            p1_cards.show(History.parseCards(arr[0]));
            p2_cards.show(History.parseCards(arr[1]));
            p3_cards.show(History.parseCards(arr[2]));
            p4_cards.show(History.parseCards(arr[3]));

            // stringify is passed true for every hand. The prefix before it names the hand.
            p1_cards_label.setText("P1: " + ThreepicturesResult.stringify(context, arr[0], true));
            // getTextColor takes the hand number 1 to 3. The D label keeps its layout colour.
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
     * Header for fan-tan records: total, result icon, the large fan-number image and an optional
     * lucky-number image.
     */
    class FantanHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.total_label)
        TextView totalLabel;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.win_lose)
        DecimalField winLose;

        @InjectView(R.id.fan)
        ImageView fan;

        @InjectView(R.id.dice)
        ImageView dice;


        public FantanHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_fantan, this);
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
            // cards is set right after construction and before any of result's getters below are
            // called, so each of them sees data.cards.
            result.cards = data.cards;
            totalLabel.setText("" + result.getTotalValue());

            // tie is tested before small. If neither holds, no icon is set.
            if (result.tie()) {
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            } else if (result.small()) {
                resultIcon.setImageResource(R.drawable.history_small_icon);
            }

            // The name is built from fan(), so fan 3 looks up fantan_num3_large.
            fan.setImageResource(getResources().getIdentifier(
                    "fantan_num" + result.fan() + "_large", "drawable", getContext().getPackageName()));

            // Same rule as the baccarat header: only luckyNumber 1 to 12 sets an image, for
            // example colordice_num12 for 12.
            if (data.luckyNumber >= 1 && data.luckyNumber <= 12) {
                int resID = getResources().getIdentifier("colordice_num" + data.luckyNumber, "drawable", getContext().getPackageName());
                dice.setImageResource(resID);
            }
        }
    }


    /**
     * Adapter for bundleResults. It gives one row per BundleResult, named by bet type or bet code
     * depending on gameID, showing the bet amount and win/lose.
     */
    class BundleResultAdapter extends BaseAdapter {
        /**
         * clear replaces this array with an empty one, never with null.
         */
        BundleResult[] mResults;
        /**
         * The game id taken from history when listDetail built this adapter. getView uses it to
         * pick the naming rule.
         */
        int gameID;

        public BundleResultAdapter(int gameID, BundleResult[] results) {
            this.gameID = gameID;
            mResults = results;
        }

        @Override
        public int getCount() {
            return mResults.length;
        }

        @Override
        public Object getItem(int position) {
            // The list's header wrapper subtracts its header row before calling here, so position
            // 0 is the first BundleResult.
            return mResults[position];
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id. hasStableIds keeps BaseAdapter's false, so the
            // list does not rely on it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is a row this adapter built earlier, so the cast holds. When it is null,
            // a new BundleResultItem is made.
            BundleResultItem item = (BundleResultItem) convertView;
            if (item == null) {
                item = new BundleResultItem(getActivity());
            }
            BundleResult result = (BundleResult) getItem(position);

            // Games 4, 3, 6, 7, 9 and 10 name rows from result.type through typeToName. Every
            // other id, including 2, 5 and the baccarat ids, uses result.code through codeToName.
            if (gameID == 4 || gameID == 3 || gameID == 6 || gameID == 7 || gameID == 9 || gameID == 10) {
                item.betTypeName.setText(BetTypes.findTypes(gameID).typeToName(result.type));
            } else {
                item.betTypeName.setText(BetTypes.findTypes(gameID).codeToName(result.code));
            }
            item.betAmount.setDecimal(result.betAmount);

            // Same net rule and colour split as the headers. returnAmount 50 on betAmount 20 gives
            // 30 in the player colour.
            BigDecimal wl = result.returnAmount.subtract(result.betAmount);
            item.winLose.setDecimal(wl);

            if (wl.compareTo(BigDecimal.ZERO) >= 0) {
                item.winLose.setTextColor(getResources().getColor(R.color.player));
            } else {
                item.winLose.setTextColor(getResources().getColor(R.color.banker));
            }

            return item;
        }

        public void clear() {
            // An empty array rather than null, so getCount returns 0 and only the list's header
            // row stays. notifyDataSetChanged makes the list redraw.
            mResults = new BundleResult[]{};
            notifyDataSetChanged();
        }
    }
}
