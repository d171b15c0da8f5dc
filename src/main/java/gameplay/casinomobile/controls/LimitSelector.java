/*
 * Shows a dialog where the player picks a table limit from a spinner and reads per-bet-type limits
 * in a list. newInstance stores the GameInfo. onCreateView binds the views and gets User and Bus
 * from the hosting activity. It fills the spinner from the player's TableLimit with the current
 * limit preselected, and posts ChangeLimitEvent on the bus whenever a different entry is picked.
 * listLimits then picks one of three list adapters by game name, and onStart sizes the window to
 * the screen.
 */
package gameplay.casinomobile.controls;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import gameplay.casinomobile.events.ChangeLimitEvent;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;

import javax.inject.Inject;

public class LimitSelector extends DialogFragment {
    /**
     * Read by onCreateView and by every adapter below, so it must be set through newInstance
     * before the view is created.
     */
    private GameInfo gameInfo;

    @Inject
    User mPlayer;
    @Inject
    Bus mBus;

    @InjectView(R.id.limit_picker)
    public Spinner limitPicker;
    @InjectView(R.id.bet_type_limits)
    public ListView betTypeLimits;

    /**
     * gameInfo is set on the instance only, since it cannot go in arguments; the instance is
     * retained, so an activity recreated by the system gets it back with its gameInfo.
     */
    public static LimitSelector newInstance(GameInfo gameInfo) {
        LimitSelector dialog = new LimitSelector();
        dialog.gameInfo = gameInfo;
        dialog.setRetainInstance(true);
        return dialog;
    }

    /**
     * Spinner position of the limit last applied. It is seeded with the preselected index before
     * the listener is attached, so the callback for that same position posts nothing.
     */
    int selection = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.setTitle(getString(R.string.title_dialog_limit));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.fragment_limit_selector, container, false);
        // Views must be bound here, before limitPicker and betTypeLimits are used below.
        ButterKnife.inject(this, v);

        ((BaseActivity) getActivity()).inject(this);

        // mPlayer and mBus come from the activity inject call just above, so these lookups have to
        // follow it.
        final int tableID = gameInfo.tableId;
        TableLimit tableLimit = mPlayer.findTableLimit(tableID);
        Limit selectedLimit = mPlayer.findSelectedLimit(tableID);

        limitPicker.setAdapter(new LimitPickerAdapter(tableLimit));

        // Finds the index of the limit whose id equals the selected one, stopping at the first
        // match. With ids 5, 7, 9 and selected id 7 it gives 1; with no match it stays 0, the
        // first entry.
        int lastSelection = 0;
        for (int i = 0; i < tableLimit.limits.size(); ++i) {
            Limit limit = tableLimit.limits.get(i);
            if (limit.id == selectedLimit.id) {
                lastSelection = i;
                break;
            }
        }
        limitPicker.setSelection(lastSelection);
        selection = lastSelection;

        limitPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // must check position to see if there is any change
                if (position != selection) {
                    selection = position;
                    // The posted Limit is the spinner's current item, taken from tableLimit.limits
                    // through the adapter and paired with the table id captured when the view was
                    // created.
                    mBus.post(new ChangeLimitEvent(tableID, (Limit)limitPicker.getSelectedItem()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The list is filled from gameInfo.betTypeLimits, not from the chosen limit, so picking in
        // the spinner does not rebuild it here.
        listLimits(gameInfo);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes the window as a share of the display: 80% by 80% in landscape, otherwise 95% wide
        // by 50% high, cast down to int. A 1080 by 1920 portrait display gives 1026 by 960.
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        if (Configuration.landscapeOrientation())
            getDialog().getWindow().setLayout((int) (size.x * 0.8), (int) (size.y * 0.8));
        else
            getDialog().getWindow().setLayout((int) (size.x * 0.95), (int) (size.y * 0.5));
    }

    /**
     * Spinner adapter over the table's limits; each item is a Limit object and its id is its
     * position.
     */
    private class LimitPickerAdapter extends BaseAdapter {
        private final TableLimit tableLimit;

        public LimitPickerAdapter(TableLimit tableLimit) {
            this.tableLimit = tableLimit;
        }

        @Override
        public int getCount() {
            return tableLimit.limits.size();
        }

        @Override
        public Object getItem(int position) {
            return tableLimit.limits.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is, so the item layout's root has to be a TextView.
            TextView view = (TextView)convertView;
            if (view == null)
                view = (TextView)getActivity().getLayoutInflater().inflate(R.layout.view_limit_picker_item, null);
            Limit limit = tableLimit.limits.get(position);
            // Each entry reads 'min - max', with both values formatted by
            // Configuration.formatDecimal.
            view.setText(String.format("%s - %s", Configuration.formatDecimal(limit.min, true), Configuration.formatDecimal(limit.max, true)));
            return view;
        }
    }

    public void listLimits(GameInfo mGameInfo) {
        // gameName must not be null, since equals is called on it.
        String gameName = Configuration.gameName(mGameInfo.tableId);
        // Sicbo, colordice, tambola and fantan share one row set, roulette adds a total-per-hand
        // row, and every other game lists its bet types plainly.
        if(gameName.equals("sicbo") || gameName.equals("colordice") || gameName.equals("tambola") || gameName.equals("fantan")) {
            betTypeLimits.setAdapter(new SicboBetTypeLimitsAdapter(mGameInfo.betTypeLimits));
        }
        else if(gameName.equals("roulette")) {
            betTypeLimits.setAdapter(new RouletteBetTypeLimitsAdapter(mGameInfo.betTypeLimits));
        }
        else {
            betTypeLimits.setAdapter(new BetTypeLimitsAdapter(mGameInfo.betTypeLimits));
        }
    }

    /**
     * Builds the roulette rows without the total max per hand row. The implicit super call uses
     * the empty parent constructor, so typeLimits is filled here.
     */
    private class SicboBetTypeLimitsAdapter extends RouletteBetTypeLimitsAdapter {

        public SicboBetTypeLimitsAdapter(BetTypeLimit[] lists) {
            typeLimits = new ArrayList<>();
            // The min per bet row puts lists[0].min in max too, because getView shows only max.
            // The array must have at least one entry.
            typeLimits.add(makeRow(getString(R.string.min_per_bet), lists[0].min, lists[0].min));

            typeLimits.add(makeRow(getString(R.string.max_per_bet), -1, -1));
            for (BetTypeLimit limit : lists) {
                Integer nameId = gameInfo.codeToName(limit.code);
                if (nameId != -1) {
                    typeLimits.add(makeRow(getString(nameId), limit.min, limit.max));
                }
            }
        }
    }

    /**
     * Shows rows built by makeRow, each with a name and a single value taken from max.
     */
    private class RouletteBetTypeLimitsAdapter extends BaseAdapter {
        /**
         * Lets a subclass fill typeLimits in its own constructor.
         */
        public RouletteBetTypeLimitsAdapter() {
        }

        protected ArrayList<BetTypeLimit> typeLimits;

        /**
         * Builds a display-only row for the current table; passing -1 as max marks a heading row
         * with no value.
         */
        protected BetTypeLimit makeRow(String name, double min, double max){
            BetTypeLimit bet = new BetTypeLimit();
            bet.table = gameInfo.tableId;
            bet.min = min;
            bet.max = max;
            bet.name = name;

            return bet;
        }

        public RouletteBetTypeLimitsAdapter(BetTypeLimit[] lists) {
            typeLimits = new ArrayList<>();
            typeLimits.add(makeRow(getString(R.string.min_per_bet), lists[0].min, lists[0].min));
            // Total max per hand is shown as 1000 times the first entry's min, so a min of 10
            // shows 10000.
            typeLimits.add(makeRow(getString(R.string.total_max_per_hand), lists[0].min, lists[0].min*1000));

            typeLimits.add(makeRow(getString(R.string.max_per_bet), -1, -1));
            // Lists, under the max per bet heading, each code that codeToName maps to a resource
            // other than -1, showing that code's max.
            for (BetTypeLimit limit : lists) {
                Integer nameId = gameInfo.codeToName(limit.code);
                if (nameId != -1) {
                    typeLimits.add(makeRow(getString(nameId), limit.min, limit.max));
                }
            }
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.view_bettype_limit, null);
            }

            BetTypeLimit limit = typeLimits.get(position);

            ((TextView)view.findViewById(R.id.bet_type_name)).setText(limit.name);
            // -1 is the header marker from makeRow, so its limit cell stays empty.
            if(limit.max == -1.0) {
                ((TextView)view.findViewById(R.id.bet_type_limit)).setText("");
            }else {
                ((TextView)view.findViewById(R.id.bet_type_limit)).setText(String.format("%s", Configuration.formatDecimal(limit.max, true)));
            }
            return view;
        }
    }

    /**
     * Lists the game's bet-type limits directly, keeping only codes for which codeToName returns
     * a name (not null, nor -1), each shown as "min - max".
     */
    private class BetTypeLimitsAdapter extends BaseAdapter {
        /**
         * Holds the same BetTypeLimit objects as the passed array, in the same order, without
         * copies.
         */
        protected ArrayList<BetTypeLimit> typeLimits;

        public BetTypeLimitsAdapter(BetTypeLimit[] lists) {
            typeLimits = new ArrayList<>();
            for (BetTypeLimit limit : lists) {
                Integer nameId = gameInfo.codeToName(limit.code);
                if (nameId != null && nameId != -1) {
                    typeLimits.add(limit);
                }
            }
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.view_bettype_limit, null);
            }

            // The name comes from the string resource whose id codeToName returns, set through the
            // int overload of setText; the limit reads 'min - max'.
            BetTypeLimit limit = typeLimits.get(position);

            ((TextView)view.findViewById(R.id.bet_type_name)).setText(gameInfo.codeToName(limit.code));
            ((TextView)view.findViewById(R.id.bet_type_limit)).setText(String.format("%s - %s", Configuration.formatDecimal(limit.min, true), Configuration.formatDecimal(limit.max, true)));

            return view;
        }
    }
}
