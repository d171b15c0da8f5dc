/*
 * Dialog that lists the bet limits of one table, plus those of its paired table for tables 1-3 and
 * 51-53, and lets the player pick one. onCreateView gathers the table limits from the injected
 * User and flattens them into header and limit rows through LimitPickerAdapter. A tap on a limit
 * posts a LimitSelectedEvent on the injected Bus and closes the dialog. onStart sizes the window
 * to a share of the screen. onCreateView reads the table number from the arguments, so the dialog
 * has to be created through newInstance.
 */
package gameplay.casinomobile.controls.lobby;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.Limit;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.TableLimit;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class LobbyLimitSelector extends DialogFragment {

    /**
     * Bound from the layout but hidden in onCreateView; limits are shown only in betTypeLimits.
     */
    @InjectView(R.id.limit_picker)
    public Spinner limitPicker;

    @InjectView(R.id.bet_type_limits)
    public ListView betTypeLimits;

    /**
     * Filled in onCreateView by the activity's injector through the inject adapter, and used to
     * post the chosen limit.
     */
    @Inject
    Bus mBus;

    /**
     * Source of the stored table limits, looked up by table number.
     */
    @Inject
    User mPlayer;

    private GameInfo gameInfo;
    /**
     * Overwritten from the arguments in onCreateView, so after the system recreates the dialog the
     * bundle value is the one used.
     */
    private int tableID;

    public LobbyLimitSelector() {

    }

    public static LobbyLimitSelector newInstance(GameInfo gameInfo, int tableID) {
        LobbyLimitSelector dialog = new LobbyLimitSelector();
        dialog.gameInfo = gameInfo;
        dialog.tableID = tableID;
        // Kept in the arguments too, so a dialog the system recreates shows the same table.
        Bundle args = new Bundle();
        args.putInt("tableID", tableID);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.setTitle(getString(R.string.title_dialog_limit));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.fragment_limit_selector, container, false);
        // View binding must come first because limitPicker and betTypeLimits are used below, and
        // the activity injection must come before any use of mPlayer or mBus.
        ButterKnife.inject(this, v);
        ((BaseActivity) getActivity()).inject(this);
        // getArguments returns null when no arguments were set, so this line depends on the bundle
        // that newInstance attaches.
        tableID = getArguments().getInt("tableID");

        limitPicker.setVisibility(View.GONE);

        ArrayList<TableLimit> tableLimit = new ArrayList<TableLimit>();

        // Tables 1-3 and 51-53 also list the limits of their paired table.
        if (tableID >= 1 && tableID <= 3)
            tableLimit.add(mPlayer.findTableLimit(tableID + 100));

        // Worked example: tableID 52 gives findTableLimit(502) then findTableLimit(52), and
        // tableID 2 gives 102 then 2. The paired table is added first, so its rows appear above
        // the table's own.
        if (tableID >= 51 && tableID <= 53)
            tableLimit.add(mPlayer.findTableLimit(tableID + 450));

        // The table's own limits always go last; for any other table number the list holds just
        // this entry.
        tableLimit.add(mPlayer.findTableLimit(tableID));
        // findTableLimit gives null for a table whose limits are not stored; such a table is left
        // out.
        tableLimit.removeAll(Collections.singleton(null));

        // tableLimit is never null here, and the adapter reads each entry's fields.
        if (tableLimit != null)
            betTypeLimits.setAdapter(new LimitPickerAdapter(tableLimit));
        else
            Log.d("Limiter", "Not limit...");

        betTypeLimits.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's BetTypeLimit row for this position.
                Object item = parent.getItemAtPosition(position);
                if (item != null && item instanceof BetTypeLimit) {
                    BetTypeLimit limit = (BetTypeLimit) item;
                    // Header rows carry code and table -1, so these positive checks keep them from
                    // posting; isEnabled in the adapter already stops the list from delivering
                    // taps on them.
                    if (limit.code > 0 && limit.table > 0) {
                        // The event carries the limit id and that row's table number, which may be
                        // the paired table rather than tableID.
                        mBus.post(new LimitSelectedEvent(limit.code, limit.table));
                        // The dialog closes only after a valid pick; any other tap leaves it open.
                        getDialog().dismiss();
                    }
                }
            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Point size = new Point();
        // getSize fills size with the display's width and height in pixels.
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);

        // Landscape takes 55% of the width and 80% of the height, portrait 95% and 50%. Example: a
        // 1920 by 1080 landscape display gives a 1056 by 864 window, with the casts truncating
        // fractions.
        if (Configuration.landscapeOrientation()) {
            getDialog().getWindow().setLayout((int) (size.x * 0.55), (int) (size.y * 0.8));
        } else {
            getDialog().getWindow().setLayout((int) (size.x * 0.95), (int) (size.y * 0.5));
        }
    }

    /**
     * Flattens several TableLimit entries into one list: for each table a header row named after
     * the game, followed by one row per limit. Rows are told apart only by name, with headers
     * holding a title and limit rows the empty string.
     */
    private class LimitPickerAdapter extends BaseAdapter {

        /**
         * Flattened rows in display order; list positions index straight into this list.
         */
        protected ArrayList<BetTypeLimit> typeLimits;
        private final ArrayList<TableLimit> tableLimit;

        public LimitPickerAdapter(ArrayList<TableLimit> tableLimit) {
            this.tableLimit = tableLimit;

            typeLimits = new ArrayList<BetTypeLimit>();
            for (TableLimit table : tableLimit) {
                Log.d("LIMIT : ", "table : " + table.table);
                // Only a positive resource id is used; otherwise the title stays "Table" with no
                // suffix.
                int resID = Configuration.gameTitle(table.table);
                String title = "Table";
                if (resID > 0) {
                    title = getString(resID);
                    // Example: 102 and 502 get the no-commission suffix, 613 gets none, and 2 or
                    // 52 get the commission suffix; tables 4-50 and 54-100 get no suffix.
                    if (table.table > 100  && table.table != 613) {
                        title += " " + getString(R.string.no_commission_baccarat);
                    } else if ((table.table >= 1 && table.table <= 3) || ((table.table >= 51 && table.table <= 53))) {
                        title += " " + getString(R.string.commission_baccarat);
                    }
                }
                // A table with no limits adds no header, so it contributes no rows at all.
                if (table.limits.size() > 0)
                    typeLimits.add(makeRow(title, -1, -1, -1, -1));

                for (Limit limit : table.limits) {
                    // Limit rows keep the empty name that marks them, plus min, max, id and table
                    // for the click handler.
                    typeLimits.add(makeRow("", limit.min, limit.max, limit.id, table.table));
                }

            }
        }

        /**
         * Builds one row; header rows pass -1 for min, max, id and table.
         */
        protected BetTypeLimit makeRow(String name, double min, double max, int id, int table) {
            BetTypeLimit limit = new BetTypeLimit();
            limit.table = table;
            limit.code = id;
            limit.min = min;
            limit.max = max;
            limit.name = name;
            return limit;
        }

        @Override
        public int getCount() {
            return typeLimits.size();
        }

        @Override
        public Object getItem(int position) {
            return typeLimits.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, because rows have no other key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Limit rows show "min - max" formatted by Configuration.formatDecimal in one layout,
            // and header rows show their title in another; both are centred.
            BetTypeLimit limit = typeLimits.get(position);
            TextView view;
            if (limit.name.equals("")) {
                view = (TextView) getActivity().getLayoutInflater().inflate(R.layout.view_limit_picker_item, null);
                view.setText(String.format("%s - %s", Configuration.formatDecimal(limit.min, true), Configuration.formatDecimal(limit.max, true)));
            } else {
                view = (TextView) getActivity().getLayoutInflater().inflate(R.layout.view_side_menu_not_icon, null);
                view.setText(limit.name);
            }
            view.setGravity(Gravity.CENTER);
            return view;
        }

        @Override
        public boolean isEnabled(int position) {
            BetTypeLimit limit = typeLimits.get(position);
            return limit.name.equals("");
        }

    }

}
