/*
 * A page for searching histories within a date range and opening one of them. Each user action is
 * turned into an event posted on the bus: tapping a date field posts SelectDateEvent with that
 * field, the search button posts SearchHistoryEvent with the range, and a list click posts
 * RequestBundleResult for the chosen History. Results come back through show, which passes them to
 * the list view. The view is created, bound and given a first search together in onCreateView.
 */
package gameplay.casinomobile.controls.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DateField;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.events.RequestBundleResult;
import gameplay.casinomobile.events.SearchHistoryEvent;
import gameplay.casinomobile.events.SelectDateEvent;

import javax.inject.Inject;

public class HistoriesListPage extends Fragment {

    @InjectView(R.id.btn_search)
    ImageButton searchButton;

    @InjectView(R.id.start_date)
    DateField startDate;

    @InjectView(R.id.end_date)
    DateField endDate;

    @InjectView(R.id.histories)
    HistoriesListView historiesList;

    @Inject
    Bus mBus;

    /**
     * Sets mBus here, and onCreateView replaces it again through the activity's injection.
     */
    public static HistoriesListPage newInstance(Bus bus) {
        HistoriesListPage page = new HistoriesListPage();
        page.mBus = bus;
        return page;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_histories_list, container, false);
        // The fields must be bound here, before the listeners below use them.
        ButterKnife.inject(this, v.getRootView());
        ((BaseActivity)getActivity()).inject(this);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBus.post(new SelectDateEvent(startDate));
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBus.post(new SelectDateEvent(endDate));
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        historiesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);

                // Clicks on rows whose item is not a History post nothing.
                if (item != null && item instanceof History) {

                    History history = (History) item;

                    mBus.post(new RequestBundleResult(history));
                }
            }
        });
        
        // prepare runs before search so the first query uses filled-in dates, which means one
        // search is posted each time the view is created.
        prepare();
        search();

        return v;
    }

    public void prepare() {
        // Start defaults to one day back and end to today; a field that already holds a date
        // keeps it.
        startDate.prepare(-1);
        endDate.prepare(0);
    }

    public void search() {
        // Starting at the beginning of the start day and ending at the end of the end day means
        // that equal dates still cover that whole day.
        mBus.post(new SearchHistoryEvent(startDate.toStartOfDayMillis(), endDate.toEndOfDayMillis(), 0));
    }

    /**
     * Requires the view to exist, because historiesList is bound in onCreateView.
     */
    public void show(History[] histories) {
        historiesList.show(histories);
    }
}
