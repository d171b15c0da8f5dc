/*
 * Shows the lobby tables in two forms, a cover-flow carousel and a grid, and turns a pick in
 * either one into a TableSelectedEvent on the event bus. The constructor inflates the layout,
 * binds the views and the bus, sizes the covers from the screen, and wires both listeners. list
 * must then be called before any selection, because both listeners index tableInfos, which is null
 * until list sets it. Each widget gets its own LobbyAdapter over the same array. The chosen
 * position is saved in Configuration.selectedLobbyIndex, and list reads it back to restore the
 * carousel position.
 */
package gameplay.casinomobile.controls.lobby;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.martinappl.components.ui.containers.FeatureCoverFlow;
import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.events.TableSelectedEvent;
import gameplay.casinomobile.utils.Configuration;

import javax.inject.Inject;

public class LobbyCoverflow extends RelativeLayout {
    @InjectView(R.id.tables)
    FeatureCoverFlow tables;
    @InjectView(R.id.progress_bar)
    ProgressBar progress_bar;
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.container)
    RelativeLayout container;
    @Inject
    Bus mBus;
    @InjectView(R.id.tableGrid)
    GridView tableGrid;

    /**
     * Set by list and shared by both selection listeners.
     */
    TableInfo[] tableInfos;
    private int tableWidth;
    private int tableHeight;

    public LobbyCoverflow(Context context) {
        super(context);

        // The layout must be inflated before ButterKnife.inject, which finds the annotated ids
        // among the inflated children. The next line requires the context to be a BaseActivity.
        inflate(context, R.layout.view_lobby_coverflow, this);
        ButterKnife.inject(this);
        ((BaseActivity) context).inject(this);

        // Covers are sized from the longer and shorter screen sides, whatever the orientation. On
        // a 1920x1080 screen, held either way, each cover is 480 wide and 540 high.
        if (Configuration.displayMetrics.widthPixels >= Configuration.displayMetrics.heightPixels) {
            tableWidth = Configuration.displayMetrics.widthPixels / 4;
            tableHeight = Configuration.displayMetrics.heightPixels / 2;
        } else {
            tableWidth = Configuration.displayMetrics.heightPixels / 4;
            tableHeight = Configuration.displayMetrics.widthPixels / 2;
        }

        tables.setCoverWidth(tableWidth);
        tables.setCoverHeight(tableHeight);
        tables.setReflectionGap(5);
        tables.setSpacing(0.5f);

        tables.setVisibility(View.GONE);
        if (Configuration.newTheme()) {
            container.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank_background_green));
        }

        tables.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The modulo wraps positions past the end of the array back into it. For example,
                // position 13 with 12 tables selects index 1.
                TableInfo info = tableInfos[pos % (tableInfos.length)];
                mBus.post(new TableSelectedEvent(info.id));
                tables.scrollToPosition(pos);
                // Saved globally so that list and the fragment's layout listener can scroll back
                // to this position later.
                Configuration.selectedLobbyIndex = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        tableGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Same handling as the carousel. The grid position picks the table, scrolls the
                // carousel to the same position, and is saved as the lobby index.
                TableInfo info = tableInfos[pos % (tableInfos.length)];
                mBus.post(new TableSelectedEvent(info.id));
                tables.scrollToPosition(pos);
                Configuration.selectedLobbyIndex = pos;
            }
        });
    }

    public void list(TableInfo[] infos) {
        tables.setAdapter(new LobbyAdapter(infos));
        this.tableInfos = infos;

        tables.scrollToPosition(Configuration.selectedLobbyIndex);
        // The division is integer division, so the value passed to ceil is already truncated, and
        // the check below does the rounding up. For 11 tables this gives 5 and then 6 columns; 12
        // tables give 6; 1 table gives 0 and then 1.
        int columns = (int) Math.ceil(tableInfos.length / 2);

        // round up to two rows; a single table still needs one column
        if (columns == 0 || infos.length % 2 > 0)
            ++columns;

        ViewGroup.LayoutParams params = tableGrid.getLayoutParams();
        // The grid is made exactly wide enough for its columns, at toPixels(125) per column. With
        // 6 columns that is six times toPixels(125).
        params.width = columns * Configuration.toPixels(125);
        tableGrid.setLayoutParams(params);
        tableGrid.setNumColumns(columns);
        tableGrid.setAdapter(new LobbyAdapter(infos));
    }

    /**
     * When false, the bar is set to INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    public void showProgressBar(boolean state) {
        if (state)
            progress_bar.setVisibility(View.VISIBLE);
        else
            progress_bar.setVisibility(View.INVISIBLE);
    }

    /**
     * Adapter over a fixed array that uses the position as the item id. getView builds a new
     * LobbyTable on every call and ignores the recycled view, so no row view is ever reused.
     */
    class LobbyAdapter extends BaseAdapter {
        TableInfo[] tableInfos;

        public LobbyAdapter(TableInfo[] tableInfos) {
            this.tableInfos = tableInfos;
        }

        @Override
        public int getCount() {
            return tableInfos.length;
        }

        @Override
        public Object getItem(int i) {
            return tableInfos[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LobbyTable table = new LobbyTable(getContext());
            table.setInfo(tableInfos[i]);
            return table;
        }
    }
}
