/*
 * Plays the card tables end to end. Each test logs alice into the lobby through AppDriver and
 * opens a table. The servers then open betting, close it, deal, settle, roll back or start a new
 * shoe. The test checks what the game shows: balance, pending and placed chips, cards and points,
 * lit winning bet spots, sounds, toasts and the trend roads. Server messages arrive
 * asynchronously, so every wait goes through await, which idles the main looper until its
 * condition holds. The summary helpers read amounts as whole numbers, and the shown road is read
 * from TrendBoard's private field.
 */
package gameplay.casinomobile;

import android.app.AlertDialog;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import gameplay.casinomobile.controls.BaccaratGame;
import gameplay.casinomobile.controls.BaccaratSuper98Game;
import gameplay.casinomobile.controls.DragonTigerGame;
import gameplay.casinomobile.controls.Fabulous4Game;
import gameplay.casinomobile.controls.Game;
import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.LimitSelector;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.basic.ThreepicturesCards;
import gameplay.casinomobile.controls.betarea.ChipsPile;
import gameplay.casinomobile.controls.lobby.W88LobbyFragment;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.ResultsPanel;
import gameplay.casinomobile.controls.trends.TrendBoard;
import gameplay.casinomobile.controls.trends.TrendsPanel;
import gameplay.casinomobile.controls.trends.algorithm.Trend;
import gameplay.casinomobile.controls.trends.algorithm.TrendCell;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.games.BaccaratTypes;
import gameplay.casinomobile.games.BetTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The card tables played from the lobby, rounds stepped through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardTablesTest extends AppDriver {

    /**
     * Set by open, or directly by a test. The helpers that take no activity read the lobby's
     * MainActivity from here.
     */
    private MainActivity main;
    /**
     * openTable returns only once the game has entered the table with its last round and bet
     * limits, so the returned Game is ready for betting steps.
     */
    private Game open(int table) throws Exception {
        main = logInToLobby();
        return openTable(main, table).mGame;
    }

    /**
     * The game now shown. After pickTable this can be a different Game than the one open returned.
     */
    private Game game() {
        return ((GameFragment) content(main)).mGame;
    }

    /**
     * intValue drops the decimals, so a pending 12.30 reads as 12. Tests that need exact amounts
     * check signum instead.
     */
    private static int pending(Game g) {
        return g.summary.totalPending.getAmount().intValue();
    }

    private static int bets(Game g) {
        return g.summary.totalBet.getAmount().intValue();
    }

    private static int balance(Game g) {
        return g.summary.balance.getAmount().intValue();
    }

    private String string(int id, Object... args) {
        return String.format(main.getString(id), args);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * For example, START_BET after openBetting or STOP_BET after closeBetting.
     */
    private static void awaitStatus(Game g, int status) throws Exception {
        await(() -> g.getGameInfo().status == status);
    }

    private static String point(PointCounter counter) {
        return ((TextView) counter.findViewById(R.id.point)).getText().toString();
    }

    /** The road the trends panel shows. */
    private static Trend road(Game g) throws Exception {
        // The road is null after a new shoe, which baccaratRoundShowsCardsLightsWinnersAndPays
        // waits for.
        Field field = TrendBoard.class.getDeclaredField("mTrend");
        field.setAccessible(true);
        return (Trend) field.get(((TrendsPanel) g.trendsPanel).trendBoard);
    }

    /**
     * The one-element array lets the forEach lambda count, and a null road counts as 0 cells.
     */
    private static int cells(Game g) throws Exception {
        int[] n = {0};
        if (road(g) != null)
            road(g).forEach((line, item, column, row) -> n[0]++);
        return n[0];
    }

    private static String roadTitle(Game g) {
        return ((TrendsPanel) g.trendsPanel).panelTitle.getText().toString();
    }

    /** Picks a listed table in the game's table list, as the player does, and returns the game it opens. */
    private Game pickTable(int listed, int table) throws Exception {
        Game g = game();
        // Exit to lobby first opens the table list instead of leaving, as the visibility check
        // confirms.
        g.rightPanel.btnExitToLobby.performClick();
        assertEquals(View.VISIBLE, g.tablePanel.getVisibility());
        // Every row whose id equals listed is clicked. The wait then checks table rather than
        // listed, because a listed table can open its pair (for example, listed 2 opening 102).
        for (int i = 0; i < g.tablePanel.getCount(); i++)
            if (g.tablePanel.getTableId(i) == listed)
                g.tablePanel.performItemClick(null, i, i);
        return await(() -> content(main) instanceof GameFragment && main.mPlayer.currentGame != null
                && main.mPlayer.currentGame.tableId == table && main.mPlayer.currentGame.betTypeLimits != null ? game() : null);
    }

    /** Leaves the table by the first row of its table list, back to the casino lobby. */
    private void leave() throws Exception {
        game().rightPanel.btnExitToLobby.performClick();
        // The list's first row leaves the game. Once the content is no longer a GameFragment,
        // await hands back the lobby's back button, which tap presses.
        game().tablePanel.performItemClick(null, 0, 0);
        tap(await(() -> content(main) instanceof GameFragment ? null : main.findViewById(R.id.back)));
    }

    /** Plays the table's next round to its result, with no bets. */
    private void round(int table) throws Exception {
        // Betting is opened and then settled without being closed, so the round plays with no
        // bets. Waiting for START_BET makes sure the client saw betting open before the result
        // arrives.
        servers.openBetting(table);
        awaitStatus(game(), GameInfo.START_BET);
        servers.settle(table);
    }

    @Test
    public void enteringShowsCountdownBalanceChipsAndRoadsAndPollsTheBalance() throws Exception {
        Game g = open(1);
        // alice starts with 10000 at the server, and five chips are offered with 10 selected.
        assertEquals(10000, balance(g));
        assertEquals(5, g.leftPanel.chipsPicker.getCount());
        assertEquals(10.0, g.leftPanel.selectedChip.value.doubleValue(), 0);
        assertEquals(View.GONE, g.countdown.getVisibility());
        // The shoe so far: banker, player, tie, player.
        assertTrue(roadTitle(g).endsWith(main.getString(R.string.main_road)));
        // Four results give three main-road cells against the pearl road's four, so the tie takes
        // no cell of its own on the main road.
        assertEquals(3, cells(g));
        ((TrendsPanel) g.trendsPanel).toggleTrendIcon.performClick();
        assertTrue(roadTitle(g).endsWith(main.getString(R.string.big_eye_road)));
        assertEquals(1, cells(g));
        // Together with the earlier toggle, these three reach the pearl road four toggles after
        // the main road.
        for (int i = 0; i < 3; i++)
            ((TrendsPanel) g.trendsPanel).toggleTrendIcon.performClick();
        assertTrue(roadTitle(g).endsWith(main.getString(R.string.pearl_road)));
        assertEquals(4, cells(g));

        servers.openBetting(1);
        awaitStatus(g, GameInfo.START_BET);
        assertEquals(View.VISIBLE, g.countdown.getVisibility());
        // The countdown's maximum is this table's 20-second betting time.
        assertEquals(20, g.countdown.getMaximum());
        assertEquals(main.getString(R.string.place_your_bets), toast());

        // A deposit made at the server reaches the client only through the balance poll. idle(10)
        // lets that poll fall due, and 10000 + 500 = 10500.
        servers.deposit("alice", new BigDecimal(500));
        idle(10);
        await(() -> balance(g) == 10500);
    }

    @Test
    public void betsArePendingUntilConfirmedAndARefusedBetIsPendingAgain() throws Exception {
        Game g = open(1);
        servers.openBetting(1);
        awaitStatus(g, GameInfo.START_BET);
        // Two 100 chips on type 1 and one 50 on type 2 make 250 pending, drawn as 250 worth of
        // chips.
        bet(g, 100, "1", "1");
        bet(g, 50, "2");
        assertEquals(250, pending(g));
        assertEquals(250, chips(g.betArea));
        // Undo removes the last chip placed, the 50, leaving 200. Cancel then clears everything
        // pending.
        g.rightPanel.btnUndo.performClick();
        assertEquals(200, pending(g));
        assertEquals(200, chips(g.betArea));
        g.rightPanel.btnCancel.performClick();
        assertEquals(0, pending(g));
        assertEquals(0, chips(g.betArea));

        bet(g, 100, "1", "2");
        // Confirm empties pending at once, but the placed total reaches 200 only when the server
        // answers. The balance then reads 10000 - 200 = 9800.
        g.rightPanel.btnConfirm.performClick();
        assertEquals(0, pending(g));
        await(() -> bets(g) == 200);
        assertEquals(9800, balance(g));
        assertEquals(main.getString(R.string.bet_successful), toast());
        assertEquals(200, chips(g.betArea));

        // The account was emptied elsewhere, so the server refuses the next bet.
        servers.deposit("alice", new BigDecimal(-9790));
        // The server now holds 9800 - 9790 = 10. The client has not polled yet and still shows
        // 9800, so it sends the 100 bet and the server refuses it.
        bet(g, 100, "1");
        g.rightPanel.btnConfirm.performClick();
        // The refused 100 goes back to pending, so the drawn chips are 200 placed + 100 pending =
        // 300.
        await(() -> pending(g) == 100);
        assertEquals(main.getString(R.string.bet_fail) + " " + main.getString(R.string.insufficient_balance), toast());
        assertEquals(200, bets(g));
        assertEquals(300, chips(g.betArea));
    }

    @Test
    public void bettingRulesAndRebet() throws Exception {
        Game g = open(1);
        // Betting is not open yet.
        bet(g, 100, "1");
        assertEquals(0, pending(g));

        servers.openBetting(1);
        awaitStatus(g, GameInfo.START_BET);
        // A 1000 chip on tie (type 3) is over tie's maximum of $100.00, so it is refused before
        // anything goes pending.
        bet(g, 1000, "3");
        assertEquals(string(R.string.maximum_bets, main.getString(R.string.tie), "$100.00"), toast());
        assertEquals(0, pending(g));

        bet(g, 100, "1", "2");
        g.rightPanel.btnConfirm.performClick();
        await(() -> bets(g) == 200);
        // 9800 - 9750 leaves 50. After the poll the client sees 50 and refuses a 100 chip itself,
        // without sending anything.
        servers.deposit("alice", new BigDecimal(-9750));
        idle(10);
        await(() -> balance(g) == 50);
        bet(g, 100, "1");
        assertEquals(main.getString(R.string.insufficient_balance), toast());
        assertEquals(0, pending(g));

        // Restored to 9800. The settled round then returns 195 on the 200 staked, so the balance
        // becomes 9800 + 195 = 9995.
        servers.deposit("alice", new BigDecimal(9750));
        idle(10);
        await(() -> balance(g) == 9800);
        servers.settle(1);
        await(() -> balance(g) == 9995);

        // The next round, Rebet places the bets confirmed last round again, within the same checks.
        servers.openBetting(1);
        awaitStatus(g, GameInfo.START_BET);
        // Each press adds last round's 200 again: 200, then 400.
        g.rightPanel.btnRebet.performClick();
        assertEquals(200, pending(g));
        g.rightPanel.btnRebet.performClick();
        assertEquals(400, pending(g));
        g.rightPanel.btnConfirm.performClick();
        await(() -> bets(g) == 400);
        // After the 400 is placed, 9995 - 400 = 9595, and -9500 leaves 95. That is below the 400 a
        // Rebet needs, so the whole Rebet is refused and nothing goes pending.
        servers.deposit("alice", new BigDecimal(-9500));
        idle(10);
        await(() -> balance(g) == 95);
        g.rightPanel.btnRebet.performClick();
        assertEquals(main.getString(R.string.insufficient_balance), toast());
        assertEquals(0, pending(g));
    }

    @Test
    public void baccaratRoundShowsCardsLightsWinnersAndPays() throws Exception {
        BaccaratGame g = (BaccaratGame) open(1);
        servers.openBetting(1);
        awaitStatus(g, GameInfo.START_BET);
        bet(g, 100, "1");
        g.rightPanel.btnConfirm.performClick();
        await(() -> bets(g) == 100);

        servers.closeBetting(1);
        awaitStatus(g, GameInfo.STOP_BET);
        assertEquals(main.getString(R.string.no_more_bets), toast());
        // The four cards arrive one message at a time. idle(4) then runs the main-looper tasks due
        // in the next four seconds before the points are read.
        await(() -> g.cardsHolder.getChildCount() == 4);
        idle(4);
        // Player S4 H2, banker DK C8; then the dealer takes C8 back.
        assertEquals("6", point(g.playerCounter));
        assertEquals("8", point(g.bankerCounter));
        // Clearing the fourth card removes the banker's C8, leaving only DK, which counts 0.
        servers.clearCard(1, 4);
        await(() -> g.cardsHolder.getChildCount() == 3);
        assertEquals("0", point(g.bankerCounter));

        servers.settle(1);
        // The 100 banker bet returns 195 (100 stake plus 95), so 9900 + 195 = 10095, and the toast
        // shows $195.00.
        await(() -> balance(g) == 10095);
        assertEquals(string(R.string.you_win, "$195.00"), toast());
        assertTrue(spot(g, "1").isPressed() && spot(g, "8").isPressed());
        assertFalse(spot(g, "2").isPressed());
        assertTrue(played(R.raw.sfx_banker_wins_on));
        assertTrue(played(R.raw.sfx_congratulations_you_win));
        // Banker | player, player | banker.
        assertEquals(4, cells(g));
        // The new banker win starts a column of its own, giving 3 columns. Rolled back to a player
        // win, the result joins the last player column and the count drops to 2.
        assertEquals(3, road(g).column());

        // The dealer corrects the round to a player natural 9.
        servers.rollback(1, 1);
        // The rollback relights the spots for the corrected result: player (2) on, banker (1) off.
        await(() -> spot(g, "2").isPressed());
        assertFalse(spot(g, "1").isPressed());
        assertEquals(2, road(g).column());

        // A new shoe drops the road to null. One round later the road holds a single cell.
        servers.newShoe(1);
        await(() -> road(g) == null);
        assertEquals(main.getString(R.string.new_shoe), toast());
        round(1);
        await(() -> cells(g) == 1);
    }

    @Test
    public void eachCardGameDealsItsCardsAndLightsItsResult() throws Exception {
        BaccaratGame sevenUp = (BaccaratGame) open(7);
        // Spot 1 lighting shows the settled result has reached the client.
        round(7);
        await(() -> spot(sevenUp, "1").isPressed());
        idle(4);
        // The player's fixed seven, then player D3, banker H7 C4.
        assertEquals(4, sevenUp.cardsHolder.getChildCount());
        assertNotNull(((ImageView) sevenUp.cardsHolder.getChildAt(0)).getDrawable());
        // The seven plus D3 makes 10, so the player's point reads 0. Banker H7 plus C4 makes 11,
        // which reads 1.
        assertEquals("0", point(sevenUp.playerCounter));
        assertEquals("1", point(sevenUp.bankerCounter));

        // Dragon tiger is entered once its cards are dealt: they come in one batch.
        servers.openBetting(4);
        // Both messages are sent before the table is picked, so the game is entered already at
        // STOP_BET.
        servers.closeBetting(4);
        DragonTigerGame dragonTiger = (DragonTigerGame) pickTable(4, 4);
        assertEquals(GameInfo.STOP_BET, dragonTiger.getGameInfo().status);
        await(() -> dragonTiger.cardsHolder.getChildCount() == 2);
        idle(4);
        assertEquals("13", point(dragonTiger.dragonCounter));
        assertEquals("7", point(dragonTiger.tigerCounter));
        servers.settle(4);
        await(() -> spot(dragonTiger, "1").isPressed() && spot(dragonTiger, "4").isPressed() && spot(dragonTiger, "5").isPressed());
        assertTrue(played(R.raw.sfx_dragon_wins));

        // Three pictures lists its results, newest first.
        Game threePictures = pickTable(8, 8);
        ResultsPanel results = (ResultsPanel) threePictures.trendsPanel;
        // Two earlier results are listed, and one more round makes three.
        assertEquals(2, results.historiesList.getCount());
        round(8);
        await(() -> results.historiesList.getCount() == 3);
        ThreepicturesCards desk = (ThreepicturesCards) threePictures.findViewById(R.id.virtual_panel);
        await(() -> spot(threePictures, "C5").isPressed());
        assertEquals(main.getString(R.string.threepictures_3p), desk.mText.get(1).getText().toString());
        assertEquals("9", desk.mText.get(2).getText().toString());
        assertEquals("3", desk.mText.get(4).getText().toString());
        assertTrue(spot(threePictures, "B4").isPressed() && spot(threePictures, "D2").isPressed());
        assertFalse(spot(threePictures, "D1").isPressed());
    }

    @Test
    public void aLongRoadBendsWithoutOverlapAndWidensTheBoard() throws Exception {
        Game g = open(1);
        // Seven reds bend the first column, six blues the second, then single cells follow.
        Trend wide = new Trend();
        // i from 0 to 6 is red, 7 to 12 is blue, and above 12 even is red and odd is blue. Indexes
        // 0, 7 and every index above 12 start a new line, so the road holds 7 reds, then 6 blues,
        // then 20 single cells.
        for (int i = 0; i < 33; i++) {
            TrendCell cell = i < 7 || i > 12 && i % 2 == 0 ? TrendCell.newRed() : TrendCell.newBlue();
            if (i == 0 || i == 7 || i > 12)
                wide.putInNewLine(cell);
            else
                wide.putInSameLine(cell);
        }
        Set<String> cells = new HashSet<>();
        // Set.add returns false on a repeat, so two cells placed at the same column and row fail,
        // with that position as the message.
        wide.forEach((line, item, column, row) -> assertTrue(column + "," + row, cells.add(column + "," + row)));

        TrendBoard board = ((TrendsPanel) g.trendsPanel).trendBoard;
        board.show(wide, board.renderer);
        idle(1);
        // Each cell is a sixth of the board's height, and the board widens to the road's columns
        // plus 3 cells.
        assertEquals((wide.column() + 3) * (board.getHeight() / 6), board.getWidth());
    }

    @Test
    public void noticesShowTheirTextAndTheSuperSixBetHasItsCode() throws Exception {
        open(1);
        Message notice = Message.create("notice");
        notice.content.put("table", 1);
        notice.content.put("value", "new_shoe");
        ((GameFragment) content(main)).notice(notice);
        assertEquals(main.getString(R.string.new_shoe), toast());
        // A notice this build has no text for is shown as the server names it.
        notice.content.put("value", "table_closing");
        ((GameFragment) content(main)).notice(notice);
        // A notice value with no string resource is shown as its raw value.
        assertEquals("table_closing", toast());

        // On table 1's bet types, SUPER6 maps to SUPER6_CODE.
        assertEquals(BaccaratTypes.SUPER6_CODE, BetTypes.findTypes(1).typeToCode(BaccaratTypes.SUPER6));
    }

    @Test
    public void changingTablesKeepsTheCommissionChoiceUnlessThePairIsClosed() throws Exception {
        open(101);
        // From 101, picking listed 2 opens 102, keeping the BaccaratSuper98Game variant.
        assertTrue(pickTable(2, 102) instanceof BaccaratSuper98Game);

        // A closed table switches to its pair, either way.
        servers.closedTables.add(103);
        // With 103 closed, listed 3 opens table 3, a plain game. Then, with 2 closed, listed 2
        // opens 102 even though the player came from a plain table.
        assertFalse(pickTable(3, 3) instanceof BaccaratSuper98Game);
        servers.closedTables.add(2);
        assertTrue(pickTable(2, 102) instanceof BaccaratSuper98Game);
        // The list's first row leaves the table.
        leave();
    }

    @Test
    public void changingTheLimitSetsUpChipsAndBetLimitsAnew() throws Exception {
        Game g = open(1);
        tapMenu(main, "limit");
        LimitSelector selector = await(() -> {
            LimitSelector s = (LimitSelector) main.getSupportFragmentManager().findFragmentByTag("limit_selector");
            return s != null && s.getView() != null ? s : null;
        });
        Spinner limits = selector.limitPicker;
        // Two limits are offered, and the current one lists 11 bet-type limits.
        assertEquals(2, limits.getCount());
        assertEquals(11, selector.betTypeLimits.getCount());
        // Choosing the second limit resets the chips to start at 100 with 100 selected. It also
        // sets limit id 12 for table 1 and cuts the table's bet limits to 7.
        limits.setSelection(1);
        shadowOf(getMainLooper()).idle();
        await(() -> g.leftPanel.chipsPicker.getCount() == 5 && (Double) g.leftPanel.chipsPicker.getItemAtPosition(0) == 100);
        assertEquals(100.0, g.leftPanel.selectedChip.value.doubleValue(), 0);
        assertEquals(12, main.mPlayer.findSelectedLimit(1).id);
        await(() -> g.getGameInfo().betTypeLimits.length == 7);

        // The higher limit offers no natural bets.
        servers.openBetting(1);
        awaitStatus(g, GameInfo.START_BET);
        // Type 8 is refused as unknown_bet_type. A 5000 chip on type 1 fits the new limit and goes
        // pending whole.
        bet(g, 100, "8");
        assertEquals(main.getString(R.string.unknown_bet_type), toast());
        bet(g, 5000, "1");
        assertEquals(5000, pending(g));
    }

    @Test
    public void limitSelectorListsTheNamedBetTypesAndARecreatedActivityGoesHome() throws Exception {
        open(8);
        // The server lists a bet type that has no name here.
        BetTypeLimit unnamed = new BetTypeLimit();
        unnamed.code = 10506;
        // copyOf keeps the first five limits of table 8 in a six-slot array, and the last slot
        // gets code 10506.
        BetTypeLimit[] limits = Arrays.copyOf(main.mPlayer.currentGame.betTypeLimits, 6);
        limits[5] = unnamed;
        ((GameFragment) content(main)).betlimit(limits);
        tapMenu(main, "limit");
        ListView list = await(() -> {
            LimitSelector s = (LimitSelector) main.getSupportFragmentManager().findFragmentByTag("limit_selector");
            return s != null && s.getView() != null ? s.betTypeLimits : null;
        });
        // The selector lists five rows, leaving out the code with no name. getView is then called
        // on every row so that each one builds without throwing.
        assertEquals(5, list.getCount());
        for (int i = 0; i < list.getCount(); i++)
            list.getAdapter().getView(i, null, list);

        // Recreated with the selector open, the activity goes home.
        MainActivity next = recreate(main);
        await(() -> content(next) instanceof W88LobbyFragment);
    }

    @Test
    public void logosOpenThePayoutTablesAndLuckyDiceLightTheSuper98Payouts() throws Exception {
        BaccaratSuper98Game super98 = (BaccaratSuper98Game) open(101);
        // Tapping the logo opens a payout-table dialog with 10 rows here and 12 at Fabulous 4.
        tap(super98.logo);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(10, dialog.getListView().getCount());
        dialog.dismiss();

        servers.openBetting(101);
        awaitStatus(super98, GameInfo.START_BET);
        servers.closeBetting(101);
        // Closing betting shows the dice, presses the logo and shows the payout view.
        await(() -> super98.dice.getVisibility() == View.VISIBLE);
        assertTrue(super98.logo.isPressed());
        assertEquals(View.VISIBLE, super98.findViewById(R.id.payout).getVisibility());
        // A banker natural 8 lights its payouts.
        servers.settle(101);
        await(() -> spot(super98, "8").isPressed());
        // For this banker win the banker payout shows and the player payout stays invisible.
        assertEquals(View.VISIBLE, super98.findViewById(R.id.bet_banker_payout).getVisibility());
        assertEquals(View.INVISIBLE, super98.findViewById(R.id.bet_player_payout).getVisibility());

        leave();
        // 613 is not in the 101-103 or 501-503 ranges, so openTable looks it up as itself in
        // studio 2, because it is 51 or more.
        Fabulous4Game fabulous4 = (Fabulous4Game) openTable(main, 613).mGame;
        tap(fabulous4.logo);
        assertEquals(12, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
        round(613);
        await(() -> spot(fabulous4, "1").isPressed());
        assertFalse(spot(fabulous4, "4").isPressed());
        // Picking the table played only closes the table list.
        GameFragment current = (GameFragment) content(main);
        // Picking the table already being played returns the same game. After idling, the content
        // is still the same fragment.
        assertEquals(fabulous4, pickTable(613, 613));
        assertEquals(View.GONE, fabulous4.tablePanel.getVisibility());
        idle(1);
        assertEquals(current, content(main));
    }

    @Test
    public void aClipThatCannotOpenIsSkippedAndShortSoundsPlayTheirOwnSampleLoadedOnce() throws Exception {
        BaccaratSuper98Game g = (BaccaratSuper98Game) open(101);
        // The SoundManager's SoundPool is read by reflection so the test can report loads and
        // count playbacks.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(SoundManager.getInstance(), "soundPool"));
        // This clip throws on open. no_more_bets must still play after it.
        ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + R.raw.sfx_place_your_bets), new IOException());
        servers.openBetting(101);
        awaitStatus(g, GameInfo.START_BET);
        // The last second's timer and the lucky dice's sound load together.
        g.tick(1);
        servers.closeBetting(101);
        await(() -> played(R.raw.sfx_no_more_bets) && g.dice.getVisibility() == View.VISIBLE);
        // Each sample plays only once its load is reported, so notifying both gives exactly one
        // playback each.
        pool.notifyResourceLoaded(R.raw.sfx_timer, true);
        pool.notifyResourceLoaded(R.raw.sfx_super98, true);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.sfx_timer).size());
        assertEquals(1, pool.getResourcePlaybacks(R.raw.sfx_super98).size());
        // A loaded sound plays again at once.
        g.tick(1);
        // The second tick finds sfx_timer already loaded, so it plays at once and the count
        // reaches 2.
        assertEquals(2, pool.getResourcePlaybacks(R.raw.sfx_timer).size());
    }

    @Test
    public void videoButtonHidesTheVideoAndSwitchMovesThePanelsAndSavesTheSide() throws Exception {
        BaccaratGame g = (BaccaratGame) open(1);
        tap(g.rightPanel.btnVideo);
        assertEquals(View.INVISIBLE, g.videoPlayer.getVisibility());
        assertEquals(View.VISIBLE, g.cardsPanel.getVisibility());
        assertTrue(g.rightPanel.btnVideo.isSelected());
        tap(g.rightPanel.btnVideo);
        assertEquals(View.VISIBLE, g.videoPlayer.getVisibility());
        assertEquals(View.INVISIBLE, g.cardsPanel.getVisibility());

        tap(g.rightPanel.findViewById(R.id.btn_switch));
        View buttons = g.rightPanel.findViewById(R.id.buttonGroup);
        // A rule value of 0 means ALIGN_PARENT_RIGHT is cleared, so the button group no longer
        // sits at the right.
        assertEquals(0, ((RelativeLayout.LayoutParams) buttons.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        // Positions and widths are known only after a layout pass, so the test waits for them.
        await(() -> g.leftPanel.chipsPicker.getLeft() > 0 && g.rightPanel.btnConfirm.getWidth() > 0);
        try (InputStream in = main.openFileInput("gameplay.dat")) {
            // After the switch the file holds the username, an empty line and 1.
            assertEquals("alice\n\n1", new Scanner(in).useDelimiter("\\z").next());
        }

        // The next table opens with the panels on the chosen side.
        Game next = pickTable(2, 2);
        View nextButtons = next.rightPanel.findViewById(R.id.buttonGroup);
        assertEquals(0, ((RelativeLayout.LayoutParams) nextButtons.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
    }

    @Test
    public void decimalStakesAreRebetUndoneAndPiledExactly() throws Exception {
        main = logInToLobby();
        servers.openBetting(1);
        // The player already has 12.30 on banker at the server when the table is opened.
        Message stake = new Message("bet");
        stake.content.putArray("cat").add("1");
        stake.content.putArray("amount").add(new BigDecimal("12.3"));
        stake.content.put("table", 1);
        main.mClient.send(stake);
        Game g = openTable(main, 1).mGame;
        await(() -> bets(g) == 12);
        servers.closeBetting(1);
        awaitStatus(g, GameInfo.STOP_BET);
        servers.settle(1);
        servers.openBetting(1);
        awaitStatus(g, GameInfo.START_BET);
        // Rebet places 12.3 and Undo takes it back. signum proves the remainder is exactly zero,
        // where intValue would hide anything below 1.
        g.rightPanel.btnRebet.performClick();
        g.rightPanel.btnUndo.performClick();
        assertEquals(0, g.summary.totalPending.getAmount().signum());
        assertEquals(0, chips(g.betArea));

        // A pile of a decimal amount draws its chips; the rest below the smallest chip is left out.
        ChipsPile pile = new ChipsPile(main);
        // 2.3 draws chips worth 2, leaving out the 0.3 below the smallest chip.
        pile.addConfirmed(new BigDecimal("2.3"));
        assertEquals(2, chips(pile));
    }
}
