/*
 * Robolectric tests that log in, open dice, roulette, tambola and fantan tables, and drive whole
 * rounds through the inherited servers helper. Each round follows the same order: open betting,
 * place chips, confirm, optionally close betting, then settle. After each step the tests check the
 * summary amounts, toasts, lit bet spots, result rows and sounds. The helpers open() and game()
 * return a Game in which every bet type has a limit, and shown(), rows() and column() read what
 * the screen displays. ubet() turns the last unconfirmed-bet report into a sorted string.
 */
package gameplay.casinomobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import gameplay.casinomobile.controls.Game;
import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.GameWithDice;
import gameplay.casinomobile.controls.LimitSelector;
import gameplay.casinomobile.controls.SummaryNoHeader;
import gameplay.casinomobile.controls.basic.FantanPanel;
import gameplay.casinomobile.controls.basic.RouletteNumber;
import gameplay.casinomobile.controls.basic.SicboDices;
import gameplay.casinomobile.controls.betarea.BetAreaOptimize;
import gameplay.casinomobile.controls.cards.FullCardView;
import gameplay.casinomobile.controls.betarea.FantanBetArea;
import gameplay.casinomobile.controls.textfields.IconAmount;
import gameplay.casinomobile.controls.textfields.LabelAmount;
import gameplay.casinomobile.controls.trends.ResultsPanel;
import gameplay.casinomobile.controls.trends.RowResultsPanel;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.utils.Configuration;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dice and wheel tables played from the lobby, rounds stepped through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiceTablesTest extends AppDriver {

    /**
     * Set by each open() call; string(), limitSelector() and the table-switch lookups read it, so
     * they only work after open().
     */
    private MainActivity main;
    /** Turns the device, logs in, opens the table from the lobby and checks each bet spot's limit is known. */
    private Game open(String orientation, int table) throws Exception {
        // Set before logInToLobby so whatever it creates picks up this qualifier; the next line
        // checks that the app agrees ("land" gives landscape true, "port" false).
        RuntimeEnvironment.setQualifiers(orientation);
        main = logInToLobby();
        assertEquals(orientation.equals("land"), Configuration.landscapeOrientation());
        return game(openTable(main, table));
    }

    /**
     * The assertion message is the bet type, so a failure names the spot that has no limit; a bet
     * area that is not a BetAreaOptimize throws ClassCastException here.
     */
    private static Game game(GameFragment f) {
        Game g = f.mGame;
        for (String tag : ((BetAreaOptimize) g.betArea).getBetTypesList().keySet())
            assertNotNull(tag, g.getGameInfo().getLimits(tag));
        return g;
    }

    /**
     * Each spot's pressed state must equal the flag; the message names the spot that differs.
     */
    private static void pressed(Game g, boolean pressed, String... types) {
        for (String type : types)
            assertEquals(type, pressed, spot(g, type).isPressed());
    }

    /** An amount the summary shows: R.id.balance, total_pending or total_bet. */
    private static int shown(Game g, int id) {
        // Any view that is neither a LabelAmount nor an IconAmount throws ClassCastException;
        // intValue drops any fraction, so 10018.5 reads as 10018.
        View v = g.summary.findViewById(id);
        return (v instanceof LabelAmount ? ((LabelAmount) v).getAmount() : ((IconAmount) v).getAmount()).intValue();
    }

    private void startRound(Game g, int table) throws Exception {
        // Waiting for START_BET means chips placed after this call fall inside the new round.
        servers.openBetting(table);
        await(() -> g.getGameInfo().status == GameInfo.START_BET);
    }

    private static void confirm(Game g, int bet) throws Exception {
        // The argument is the total confirmed for the round, not one chip: two 10 chips give 20.
        g.rightPanel.btnConfirm.performClick();
        await(() -> shown(g, R.id.total_bet) == bet);
    }

    /** The results panel's rows, newest first. */
    private static List<View> rows(Game g) {
        List<View> rows = new ArrayList<>();
        // A RowResultsPanel keeps its rows as LinearLayout children, while a ResultsPanel builds
        // them from a ListView adapter. In the adapter case each view is inflated fresh with a
        // null convertView, and a null adapter yields an empty list.
        if (g.trendsPanel instanceof RowResultsPanel) {
            LinearLayout list = ((RowResultsPanel) g.trendsPanel).historiesList;
            for (int i = 0; i < list.getChildCount(); i++)
                rows.add(list.getChildAt(i));
        } else {
            ListView list = ((ResultsPanel) g.trendsPanel).historiesList;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
                rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    /**
     * Any row lacking a TextView with this id throws NullPointerException in text().
     */
    private static List<String> column(Game g, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(g))
            texts.add(text(row, id));
        return texts;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The last unconfirmed chips the table's server heard of, by bet type; null before any. */
    private String ubet(int table) {
        // "cat" and "amount" are parallel arrays. The TreeMap sorts by bet type so the string's
        // order is fixed, a repeated type keeps its last amount, and a message with no entries
        // gives "{}".
        JsonNode m = servers.ubets.get(table);
        if (m == null)
            return null;
        Map<String, Integer> chips = new TreeMap<>();
        for (int i = 0; i < m.get("cat").size(); i++)
            chips.put(m.get("cat").get(i).asText(), m.get("amount").get(i).asInt());
        return chips.toString();
    }

    private String string(int id, Object... args) {
        // The resource is used as a format pattern, so args must match its placeholders.
        return String.format(main.getString(id), args);
    }

    @Test
    public void sicboInPortraitListsItsRowsTakesBetsAndThrowsTheDice() throws Exception {
        Game g = open("port", 5);
        assertFalse(g.summary instanceof SummaryNoHeader);
        // Rows are newest first, so these are the three results before any round is played.
        assertEquals(List.of("12", "13", "8"), column(g, R.id.total_label));
        assertEquals(10000, shown(g, R.id.balance));
        assertEquals(5, g.leftPanel.chipsPicker.getCount());
        // The picker offers five chips and starts on the 5 chip.
        assertEquals(5, g.leftPanel.selectedChip.value.intValue());

        startRound(g, 5);
        assertEquals(View.VISIBLE, g.countdown.getVisibility());
        assertEquals(20, g.countdown.getMaximum());
        // Two 10 chips on A2 and one on B8 give 30 pending; Undo then takes back one 10 chip,
        // leaving 20.
        bet(g, 10, "A2", "A2", "B8");
        assertEquals(30, shown(g, R.id.total_pending));
        assertEquals(30, chips(g.betArea));
        g.rightPanel.btnUndo.performClick();
        assertEquals(20, shown(g, R.id.total_pending));
        assertEquals(20, chips(g.betArea));
        confirm(g, 20);
        assertEquals(20, chips(g.betArea));
        // Confirming 20 takes the balance from 10000 to 9980.
        assertEquals(9980, shown(g, R.id.balance));
        assertEquals(main.getString(R.string.bet_successful), ShadowToast.getTextOfLatestToast());

        servers.closeBetting(5);
        SicboDices dice = (SicboDices) ((GameWithDice) g).desk;
        await(() -> dice.progressBarText.getText().toString().equals(main.getString(R.string.waiting_dices)));
        servers.settle(5);
        // Settling moves the balance from 9980 to 10020, the $40.00 the win toast names.
        await(() -> shown(g, R.id.balance) == 10020);
        assertEquals(string(R.string.you_win, "$40.00"), ShadowToast.getTextOfLatestToast());
        idle(2);
        assertEquals("8", dice.totalPoint.getText().toString());
        assertEquals(3, dice.container.getChildCount());
        pressed(g, true, "A2", "A4", "B8", "C1", "C2", "C5", "G4");
        pressed(g, false, "A1", "B12", "C3");
        // The new total 8 is put in front of the three earlier rows.
        assertEquals(List.of("8", "12", "13", "8"), column(g, R.id.total_label));
        assertTrue(played(R.raw.sfx_point1) && played(R.raw.sfx_point5) && played(R.raw.sfx_small));
    }

    @Test
    public void colordiceInLandscapeLightsTheColoursItsResultNames() throws Exception {
        Game g = open("land", 59);
        // In landscape this table uses the summary without a header and the list-based results
        // panel.
        assertTrue(g.summary instanceof SummaryNoHeader && g.trendsPanel instanceof ResultsPanel);
        assertEquals(List.of("15", "29", "25", "10"), column(g, R.id.total_label));

        startRound(g, 59);
        bet(g, 10, "C5", "C1");
        confirm(g, 20);
        servers.settle(59);
        // Dice 2, 3 and 5: blue, green and blue; a double blue pays 2 to 1, the red bet loses.
        await(() -> shown(g, R.id.balance) == 10010);
        idle(2);
        SicboDices dice = (SicboDices) ((GameWithDice) g).desk;
        // The dice total shown on the desk matches the newest row checked below.
        assertEquals("10", dice.totalPoint.getText().toString());
        pressed(g, true, "A1", "B2", "C2", "C3", "C5", "F5");
        pressed(g, false, "C1", "A2", "F1");
        assertEquals("10", column(g, R.id.total_label).get(0));
        assertTrue(played(R.raw.sfx_point2) && played(R.raw.sfx_small));
    }

    @Test
    public void rouletteReportsItsUnconfirmedChipsAndDropsTheBall() throws Exception {
        Game g = open("port", 6);
        // The first row's green column reads "0".
        assertEquals("0", text(rows(g).get(0), R.id.green_label));

        startRound(g, 6);
        // F17 gets two 5 chips and A2 one, which the report below sorts as {A2=5, F17=10}.
        bet(g, 5, "F17", "F17", "A2");
        // The idle lets the app send its report of unconfirmed chips; await returns that string
        // for the comparison.
        idle(1.5);
        assertEquals("{A2=5, F17=10}", await(() -> ubet(6)));
        // Undo removes the last chip, the one on A2, so the next report carries only F17.
        g.rightPanel.btnUndo.performClick();
        idle(1.5);
        await(() -> "{F17=10}".equals(ubet(6)));
        // With the map cleared and the chips unchanged, the pause and sleep check that no new
        // report arrives.
        servers.ubets.clear();
        idle(1.5);
        Thread.sleep(300);
        assertNull(ubet(6));
        // Only the 10 on F17 is confirmed, so the balance drops to 9990.
        confirm(g, 10);

        servers.settle(6);
        // After settling, the report is sent again with no entries.
        await(() -> "{}".equals(ubet(6)));
        // Straight 17 pays 35 to 1.
        await(() -> shown(g, R.id.balance) == 10350);
        idle(1);
        RouletteNumber desk = (RouletteNumber) ((GameWithDice) g).desk;
        // The desk shows the odd label for ball 17, with one child view.
        assertEquals(main.getString(R.string.odd), desk.totalPoint.getText().toString());
        assertEquals(1, desk.container.getChildCount());
        pressed(g, true, "F17", "A2", "B1", "C2", "D2", "E2");
        pressed(g, false, "F18", "A1");
        assertEquals("17", text(rows(g).get(0), R.id.black_label));
        assertTrue(played(R.raw.sfx_num17) && played(R.raw.sfx_black));
    }

    @Test
    public void tambolaPaysItsColourWindAndElement() throws Exception {
        // Tambola is in neither the lobby nor the table list; the game asks its limits as for a table it lists.
        open("land", 6);
        Message limits = Message.create("limits");
        limits.content.putArray("tables").add(11);
        main.mClient.send(limits);
        // Await keeps polling until the player's current game is table 11 with its limits loaded,
        // then returns the shown fragment.
        Game g = game(await(() -> main.mPlayer.currentGame != null && main.mPlayer.currentGame.tableId == 11
                && main.mPlayer.currentGame.betTypeLimits != null ? (GameFragment) content(main) : null));
        assertEquals(List.of(main.getString(R.string.water), main.getString(R.string.wood), main.getString(R.string.gold)),
                column(g, R.id.element_label));

        startRound(g, 11);
        // Four 5 chips make 20, so confirming leaves 9980.
        bet(g, 5, "C1", "D3", "E1", "N8");
        confirm(g, 20);
        servers.settle(11);
        // Ball 7: red, south and gold pay 2, 3 and 4 to 1.
        await(() -> shown(g, R.id.balance) == 10040);
        idle(1);
        assertEquals(main.getString(R.string.gold), ((RouletteNumber) ((GameWithDice) g).desk).totalPoint.getText().toString());
        pressed(g, true, "N7", "C1", "D3", "E1", "A1", "A4", "B1");
        pressed(g, false, "N8", "C2", "D1");
        assertEquals(main.getString(R.string.gold), text(rows(g).get(0), R.id.element_label));
        assertTrue(played(R.raw.sfx_num7) && played(R.raw.sfx_big));
    }

    @Test
    public void theCountdownSitsUnderTheVideoAndLandscapeAmountsShowTheCurrency() throws Exception {
        Game g = open("land", 6);
        // Landscape amounts carry the currency sign and grouping.
        assertEquals("$10,000.00", ((LabelAmount) g.summary.findViewById(R.id.balance)).amount.getText().toString());
        startRound(g, 6);
        // The next tick, once the round's views are laid out.
        idle(1);
        // After a tick, the countdown's centre must sit within one pixel of the video's centre.
        g.tick(10);
        assertEquals(g.videoPlayer.getLeft() + g.videoPlayer.getWidth() / 2,
                g.countdown.getTranslationX() + g.countdown.getWidth() / 2, 1);
    }

    @Test
    public void fantanDealsToTheDeskAndBeadsAndShowsTheLuckyNumber() throws Exception {
        Game g = open("land", 12);
        FantanPanel beads = ((FantanBetArea) g.betArea).beadPanel;
        // The bead panel shows its dice between rounds and hides it once betting opens.
        assertEquals(View.VISIBLE, beads.dice.getVisibility());
        assertEquals(List.of("5", "3", "8"), column(g, R.id.element_label));

        startRound(g, 12);
        assertEquals(View.INVISIBLE, beads.dice.getVisibility());
        assertFalse(((FantanBetArea) g.betArea).fan1Payout.isPressed());
        // Three 10 chips on F4, N14 and A1 make the 30 confirmed next.
        bet(g, 10, "F4", "N14", "A1");
        confirm(g, 30);
        // Closing betting shows the dice again with the drawable for 8 and lights the fan 4
        // payout.
        servers.closeBetting(12);
        await(() -> beads.dice.getVisibility() == View.VISIBLE);
        assertEquals(main.getResources().getIdentifier("colordice_dice8", "drawable", main.getPackageName()),
                shadowOf(beads.dice.getDrawable()).getCreatedFromResId());
        assertTrue(((FantanBetArea) g.betArea).fan4Payout.isPressed());
        idle(5);
        assertEquals("8", beads.total_txt.getText().toString());
        // After the idle, exactly two of the desk's children are FullCardView.
        int cards = 0;
        for (int i = 0; i < ((GameWithDice) g).desk.getChildCount(); i++)
            cards += ((GameWithDice) g).desk.getChildAt(i) instanceof FullCardView ? 1 : 0;
        assertEquals(2, cards);

        servers.settle(12);
        // Fan 4 pays 2.85 to 1, 1 nim 4 gives its stake back, odd loses.
        await(() -> shown(g, R.id.balance) == 10018);
        pressed(g, true, "F4", "A2", "G2", "N41", "K34");
        pressed(g, false, "A1", "F1", "N14");
        assertEquals("8", column(g, R.id.element_label).get(0));
    }

    @Test
    public void sicboRefusesPastASpotMaximumRebetsAndTakesRollbackAndNewShoe() throws Exception {
        Game g = open("land", 55);
        // A tap before betting opens adds nothing pending.
        tap(spot(g, "B4"));
        assertEquals(0, shown(g, R.id.total_pending));
        startRound(g, 55);
        // The third 10 chip would make 30, above the $25.00 maximum for B4, so only 20 stays and
        // the toast says why.
        bet(g, 10, "B4", "B4", "B4");
        assertEquals(20, shown(g, R.id.total_pending));
        assertEquals(string(R.string.maximum_bets, main.getString(R.string.three_dice_total_4), "$25.00"),
                ShadowToast.getTextOfLatestToast());
        g.rightPanel.btnCancel.performClick();
        assertEquals(0, shown(g, R.id.total_pending));
        assertEquals(0, chips(g.betArea));
        bet(g, 10, "A1", "C3");
        confirm(g, 20);
        servers.settle(55);
        // Waiting for STOP_BET ends this round, so the next startRound only returns once the new
        // round has opened.
        await(() -> g.getGameInfo().status == GameInfo.STOP_BET);

        startRound(g, 55);
        // Rebet repeats the previous round's A1 and C3 chips, 20 in all.
        g.rightPanel.btnRebet.performClick();
        assertEquals(20, shown(g, R.id.total_pending));
        confirm(g, 20);
        servers.settle(55);
        await(() -> shown(g, R.id.balance) == 10000);
        assertEquals("13", column(g, R.id.total_label).get(0));

        // Rolling back two results makes 12 the newest row again, leaving five rows.
        servers.rollback(55, 2);
        await(() -> column(g, R.id.total_label).get(0).equals("12"));
        assertEquals(5, rows(g).size());
        idle(2);
        assertEquals("12", ((SicboDices) ((GameWithDice) g).desk).totalPoint.getText().toString());
        pressed(g, true, "F5", "B12");

        // A new shoe raises a toast and empties the results panel.
        servers.newShoe(55);
        await(() -> main.getString(R.string.new_shoe).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(g).size());
    }

    @Test
    public void changingLimitAndTableShowsTheRouletteAndDiceBetTypeLists() throws Exception {
        Game g = open("port", 6);
        LimitSelector selector = limitSelector();
        // Table 6's limit list has 12 bet-type rows, the second being the total maximum per hand.
        assertEquals(12, selector.betTypeLimits.getCount());
        assertEquals(main.getString(R.string.total_max_per_hand), ((BetTypeLimit) selector.betTypeLimits.getItemAtPosition(1)).name);
        selector.limitPicker.setSelection(1);
        idle(0);
        // Choosing the second limit reloads the chips, which start at 10, and the limits, which
        // cap F1 at 50.
        await(() -> (Double) g.leftPanel.chipsPicker.getItemAtPosition(0) == 10 && g.getGameInfo().getLimits("F1").max == 50);
        assertEquals(10, g.leftPanel.selectedChip.value.intValue());

        // After leaving for the lobby, table 9 is opened by clicking its row in the table panel.
        g.rightPanel.btnExitToLobby.performClick();
        for (int i = 0; i < g.tablePanel.getCount(); i++)
            if (g.tablePanel.getTableId(i) == 9)
                g.tablePanel.performItemClick(null, i, i);
        Game colordice = game(await(() -> main.mPlayer.currentGame != null && main.mPlayer.currentGame.tableId == 9
                && main.mPlayer.currentGame.betTypeLimits != null ? (GameFragment) content(main) : null));
        assertTrue(colordice.trendsPanel instanceof RowResultsPanel);
        assertEquals(List.of("15", "29", "25", "10"), column(colordice, R.id.total_label));
        selector = limitSelector();
        // The dice table lists 19 bet-type rows, starting with the minimum per bet.
        assertEquals(19, selector.betTypeLimits.getCount());
        assertEquals(main.getString(R.string.min_per_bet), ((BetTypeLimit) selector.betTypeLimits.getItemAtPosition(0)).name);
    }

    /** Opens the limit selector from the side menu. */
    private LimitSelector limitSelector() throws Exception {
        // The side menu's items are matched against "limit", and each match is clicked.
        ListView menu = main.findViewById(R.id.side_menus);
        for (int i = 0; i < menu.getCount(); i++)
            if (menu.getItemAtPosition(i).equals("limit"))
                menu.performItemClick(null, i, i);
        // The selector only counts as open once its fragment exists and has a view.
        return await(() -> {
            LimitSelector s = (LimitSelector) main.getSupportFragmentManager().findFragmentByTag("limit_selector");
            return s != null && s.getView() != null ? s : null;
        });
    }
}
