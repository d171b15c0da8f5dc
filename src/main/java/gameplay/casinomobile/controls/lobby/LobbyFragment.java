/*
 * Runs the lobby screen. It asks the server for the table list, shows the open tables in a
 * LobbyCoverflow, and turns a table pick into a limit request, a limit selector dialog, or a
 * LimitSelectedEvent. onCreateView builds the view, onStart registers with the bus and the client
 * and sends the lobby request, and onStop unregisters both. Server replies arrive in the @Received
 * methods; five of them only repost the message as a bus event. isProcessing blocks a second table
 * pick while one is pending.
 */
package gameplay.casinomobile.controls.lobby;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.Limit;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.domains.messages.ReportMessage;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.domains.messages.TableLimit;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.events.ListBetHistories;
import gameplay.casinomobile.events.ListBundleResult;
import gameplay.casinomobile.events.LiveBetStats;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.MinibetStats;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.events.TableSelectedEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import javax.inject.Inject;

import org.codehaus.jackson.node.ArrayNode;

public class LobbyFragment extends Fragment {
    private LobbyCoverflow mLobby;
    private LobbyLimitSelector limitSelector;
    /**
     * Set in selectedTable and cleared by showLimitSelector and onStop. After the
     * notifySelectedLimit path it stays true until onStop.
     */
    private Boolean isProcessing;

    @Inject
    Bus bus;
    @Inject
    User mPlayer;
    @Inject
    Client client;
    /**
     * tableList holds every table the server sent. mList is the filtered, ordered subset passed to
     * the view.
     */
    private TableInfo[] tableList;
    private TableInfo[] mList;

    public static LobbyFragment newInstance() {
        return new LobbyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).inject(this);

        isProcessing = false;

        mLobby = new LobbyCoverflow(getActivity());

        ViewTreeObserver vto = mLobby.getViewTreeObserver();
        // After every layout pass the carousel is scrolled back to the saved lobby index, which
        // keeps the position across relayouts such as a rotation.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mLobby != null && mLobby.tables != null)
                    if (mLobby.tables.getScrollPosition() >= 0)
                        mLobby.tables.scrollToPosition(Configuration.selectedLobbyIndex);
            }
        });
        return mLobby;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered with the bus and the client before showLobby sends its
        // request, so the showlobby reply has a receiver.
        bus.register(this);
        client.attach(this);
        showLobby();
        mLobby.showProgressBar(false);
        // When shown, the back control posts SelectLobbyEvent("2") when the finger is released,
        // and it consumes every touch event.
        if (Configuration.OPERATOR.equals("W88") || Configuration.SHOW_STUDIO2)
        {
            mLobby.back.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                        bus.post(new SelectLobbyEvent("2"));
                    }
                    return true;
                }
            });
            mLobby.back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
        client.detach(this);
        isProcessing = false;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mLobby != null && mLobby.tables != null)
            if (mLobby.tables.getScrollPosition() >= 0) {
                // The carousel position is saved before the configuration change so the layout
                // listener can restore it. A negative position is never stored.
                Configuration.selectedLobbyIndex = mLobby.tables.getScrollPosition();
            }
    }

    @Subscribe
    public void selectedTable(TableSelectedEvent evt) {
        // A pick made while another is pending is dropped.
        if (!isProcessing) {
            isProcessing = true;
            mLobby.showProgressBar(isProcessing);
            Log.d("Limiter", "table :  " + evt.tableId);
            // If no limit is stored for this table, limits are fetched first, and the limits reply
            // then opens the selector.
            Limit selected = mPlayer.findSelectedLimit(evt.tableId);

            if (selected == null) {
                retrieveLimits(evt.tableId);
            } else {
                // Tables 1-3 and 51-53 each have a paired table (101-103 and 501-503). The
                // selector opens only when limits are stored for both; for example, table 52 also
                // needs 502.
                if ((evt.tableId >= 1 && evt.tableId <= 3) || (evt.tableId >= 51 && evt.tableId <= 53)) {
                    int gameTableId = evt.tableId;
                    if (evt.tableId >= 1 && evt.tableId <= 3)
                        gameTableId += 100;
                    else
                        gameTableId += 450;

                    if (mPlayer.findSelectedLimit(gameTableId) == null) {
                        retrieveLimits(evt.tableId);
                    } else {
                        showLimitSelector(evt.tableId);
                    }
                } else {
                    // Any other table with a stored limit skips the selector and goes straight to
                    // LimitSelectedEvent.
                    notifySelectedLimit(selected.id, evt.tableId);
                }
            }
        }
    }

    private void retrieveLimits(int tableId) {
        // Requests limits for the table and, within the paired ranges, for its partner too. For
        // example, table 2 sends [2, 102], using the same mapping as selectedTable.
        Message msg = Message.create("limits");
        ArrayNode tableIds = msg.content.putArray("tables");
        tableIds.add(tableId);

        if (tableId >= 1 && tableId <= 3)
            tableIds.add(tableId + 100);
        else if (tableId >= 51 && tableId <= 53)
            tableIds.add(tableId + 450);

        msg.content.put("tables", tableIds);
        client.send(msg);
    }

    private void notifySelectedLimit(int limitId, int tableId) {
        bus.post(new LimitSelectedEvent(limitId, tableId));
    }

    private void showLimitSelector(int tableId) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager()
                .beginTransaction();

        // Any selector already showing is dismissed first, so only one is open at a time.
        if (limitSelector != null) {
            limitSelector.dismiss();
            limitSelector = null;
        }
        limitSelector = LobbyLimitSelector.newInstance(mPlayer.currentGame, tableId);
        limitSelector.show(ft, "lobby_limit_selector");

        // Opening the selector ends the pending pick, so the next selection is accepted.
        isProcessing = false;
        mLobby.showProgressBar(isProcessing);
    }


    public void showLobby() {
        client.send(Message.create("showlobby"));
        mLobby.showProgressBar(true);
    }

    @Received
    public void showlobby(TableInfo[] tables) {
        tableList = tables;
        mList = new TableInfo[0];
        mLobby.showProgressBar(false);
        // A table gets its display name from a string resource when gameTitle returns a positive
        // id. Its status is recorded here, before filtering, because addTable reads it.
        for (TableInfo tb : tableList) {
            int title = Configuration.gameTitle(tb.id);
            if (title > 0)
                tb.gameName = getString(title);
            Configuration.updateTableStatus(tb.id, tb.displayStatus);
        }

        // The order of these calls is the order the tables appear in the lobby; the theme decides
        // which set of ids is offered.
        if (Configuration.newTheme()) {
            addTable(613);
            addTable(51);
            addTable(52);
            addTable(53);
            addTable(57);
            addTable(54);
            addTable(55);
            addTable(59);
            addTable(56);
            addTable(66);
            addTable(58);
            addTable(62);
        } else {
            addTable(1);
            addTable(2);
            addTable(3);
            addTable(7);
            addTable(4);
            addTable(14);
            addTable(5);
            addTable(9);
            addTable(6);
            addTable(8);
            addTable(12);
        }

        // If no table qualifies, the view is left unchanged.
        if(mList.length >= 1) {
            mLobby.list(mList);
        }
    }

    private void addTable(int id) {
        // Appends each server table with this id whose recorded status is 1, growing the array by
        // one copy each time. An id missing from the server list adds nothing.
        for(TableInfo tb : tableList)
            if(tb.id == id && Configuration.tableStatus(id) == 1) {
                int n = mList.length;

                TableInfo[] temp = new TableInfo[n + 1];
                System.arraycopy(mList, 0, temp, 0, n);
                mList = temp;
                mList[n] = tb;
            }
    }

    /**
     * Stores the received table limits and shows the limit selector
     * for the first table.
     */
    @Received
    public void limits(TableLimit[] tableLimits) {
        // All received limits are stored before the selector opens. The selector is opened for the
        // table of the first entry, so the reply must not be empty.
        for (TableLimit tableLimit : tableLimits) {
            mPlayer.storeTableLimits(tableLimit);
        }

        TableLimit tableLimit = tableLimits[0];
        showLimitSelector(tableLimit.table);
    }

    @Received
    public void loginduplicated() {
        // This handler and the ones below wrap a server message in a bus event for other
        // subscribers.
        bus.post(new LoginDuplicatedEvent());
    }

    @Received
    public void bethistory(History[] histories) {
        bus.post(new ListBetHistories(histories));
    }

    @Received
    public void bundleresult(BundleResult[] results) {
        bus.post(new ListBundleResult(results));
    }

    @Received
    public void livebetstats(ReportMessage msg) {
        bus.post(new LiveBetStats(msg));
    }

    @Received
    public void minibetstats(ReportMessage msg) {
        bus.post(new MinibetStats(msg));
    }
}
