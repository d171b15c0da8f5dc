package gameplay.casinomobile.core;

import android.app.Application;

import dagger.ObjectGraph;

import gameplay.casinomobile.utils.Configuration;

import java.util.Arrays;
import java.util.List;

/**
 * Owns the root object graph, built once per process.
 */
public class CasinoApplication extends Application {
    /** The object graph for the application. */
    private ObjectGraph graph;

    @Override public void onCreate() {
        super.onCreate();

        // Must run before any activity's onCreate, since BaseActivity extends this graph and would
        // fail on null.
        graph = ObjectGraph.create(getModules().toArray());
        Configuration.displayMetrics = getResources().getDisplayMetrics();
    }

    /**
     * Returns modules to use with the ObjectGraph associated with this Application.
     */
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new AndroidModule(this));
    }

    public void inject(Object target) {
        graph.inject(target);
    }

    public ObjectGraph getObjectGraph() {
        return graph;
    }
}
