/*
 * Side list of tables to switch to, headed by an exit-to-lobby row. The constructor fills an id
 * array from one of two fixed sequences, chosen by Configuration.newTheme, keeping only ids whose
 * Configuration.tableStatus is 1. init must then be called with the current table id to attach an
 * adapter, which builds one row per array entry and highlights the entry matching the current
 * table; getTableId turns a clicked position back into a table id.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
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
import gameplay.casinomobile.utils.Configuration;

public class TableListView extends ListView {
    private int[] mList;

    public TableListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Slot 0 holds -1, which createTableRow turns into the lobby exit row, so table ids start
        // at position 1 and getTableId(0) returns -1.
        mList = new int[1];
        mList[0] = -1;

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
    }

    /**
     * Until this runs the list has no adapter and shows no rows; calling it again replaces the
     * adapter and so moves the highlight to the new table id.
     */
    public void init(final int tableID) {

        this.setAdapter(new TableAdapter(tableID));

    }

    /**
     * There is no bounds check: a position outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getTableId(int position) {
        return mList[position];
    }

    private void addTable(int tableId) {
        // Grows the array by one on each accepted id so the order follows the calls, e.g. [-1]
        // with table 51 open becomes [-1, 51]; ids with any other status are skipped.
        if (Configuration.tableStatus(tableId) == 1) {
            int n = mList.length;
            int[] temp = new int[n + 1];
            System.arraycopy(mList, 0, temp, 0, n);
            mList = temp;
            mList[n] = tableId;
        }
    }

    private class TableAdapter extends BaseAdapter {
        /**
         * Current table id, used to pick the highlighted row.
         */
        private final int mTable;

        public TableAdapter(int table) {
            mTable = table;
        }

        @Override
        public int getCount() {
            return mList.length;
        }

        @Override
        public Object getItem(int position) {
            return mList[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new row from the id at this position, with its icon from
            // Configuration.gameIcon.
            return createTableRow(mList[position], Configuration.gameIcon(mList[position]));
        }


        private View createTableRow(int tableID, int icon) {

            String name;
            // Non-positive ids, here the -1 in slot 0, get the name "0", which TableRow treats as
            // the lobby exit row.
            if (tableID > 0) {
                name = Configuration.gameDisplayID(tableID);
            } else {
                name = "0";
            }
            boolean selected;
            if (tableID == mTable) {
                selected = true;
            } else {
                selected = false;
            }

            // Ids above 500 map back by subtracting 450 and ids above 100 by subtracting 100, e.g.
            // 501 selects 51 and 101 selects 1; a table listed itself, as 613, keeps its direct match.
            if (!selected && mTable > 500) {
                if (tableID == (mTable - 450)) {
                    selected = true;
                } else {
                    selected = false;
                }
            } else if (!selected && mTable > 100) {
                if (tableID == (mTable - 100)) {
                    selected = true;
                } else {
                    selected = false;
                }
            }

            return new TableRow(getContext(), name, selected, icon);
        }

    }

    class TableRow extends LinearLayout {
        @InjectView(R.id.textView)
        LinearLayout container;
        @InjectView(R.id.label)
        TextView label;
        @InjectView(R.id.icon)
        ImageView icon;

        public TableRow(Context context, String name, Boolean selected, int icon_res) {
            super(context);

            inflate(context, R.layout.view_side_menu_item, this);
            ButterKnife.inject(this);

            // The "0" name selects the exit layout: the exit icon alone, centred, with the label
            // hidden and the logout color; selected has no effect here.
            if (name.equals("0")) {
                icon.setImageResource(R.drawable.exit_to_lobby);
                label.setVisibility(GONE);
                container.setPadding(5, 5, 5, 5);
                container.setBackgroundColor(getResources().getColor(R.color.side_menu_logout_text));
                container.setGravity(Gravity.CENTER);
            } else {
                icon.setImageResource(icon_res);
                label.setText(name);
                label.setGravity(Gravity.CENTER);
                // Label and container share one background, the highlight color when selected and
                // the plain one otherwise.
                label.setBackgroundColor(selected ? 0xFF3AC2FF : 0xFFEEEEEE);
                icon.setPadding(0, 0, 1, 0);
                container.setPadding(1, 5, 1, 5);
                container.setBackgroundColor(selected ? 0xFF3AC2FF : 0xFFEEEEEE);
            }
        }
    }
}
