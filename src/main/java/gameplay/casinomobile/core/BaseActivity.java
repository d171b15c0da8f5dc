/*
 * Base for activities that need dependency injection and network-state callbacks. On creation it
 * extends the application graph with the modules from getModules and injects itself. While the
 * activity is started, a NetworkReceiver stays registered for connectivity changes with the
 * activity as listener. Shared helpers cover toasts, alert dialogs and online checks.
 */
package gameplay.casinomobile.core;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.Toast;

import dagger.ObjectGraph;

import gameplay.casinomobile.NetworkReceiver;
import gameplay.casinomobile.controls.PendingDialogFragment;
import gameplay.casinomobile.utils.Configuration;

import java.util.Arrays;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements NetworkReceiver.NetworkStateListener {

    ///////////////////////// FIELDS ///////////////////////////////////

    /**
     * the object graph container for this activity.
     */
    protected ObjectGraph objectGraph;

    /**
     * the main view where all child view should be added to.
     */
    private ViewGroup mainContent;

    /////////////////////// NETWORK RECEIVER //////////////////////////

    private NetworkReceiver receiver;

    /////////////////////////// METHODS ///////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CasinoApplication app = (CasinoApplication) getApplication();
        // plus() builds a child graph for this activity. Objects bound in AndroidModule stay
        // shared with the application graph, while CasinoModule bindings belong to this activity's
        // graph only.
        objectGraph = app.getObjectGraph().plus(getModules().toArray());
        // Injection uses the runtime class of this, so the concrete subclass's fields are filled.
        // That class must be listed in CasinoModule's injects, or the graph rejects the call. A
        // subclass that calls super.onCreate first can use its injected fields right afterwards.
        objectGraph.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new receiver is created on each start and unregistered in onStop, so callbacks arrive
        // only while the activity is started.
        receiver = new NetworkReceiver(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onDestroy() {
        // After this line the graph is gone, so inject must not be called later.
        objectGraph = null;
        super.onDestroy();
    }

    /**
     * get main content of activity.
     * @return the main content.
     */
    protected ViewGroup getMainContent() {
        if (mainContent == null) {
            mainContent = (ViewGroup) findViewById(android.R.id.content);
        }

        return mainContent;
    }

    /**
     * get status of network connetion.
     * @return whether the device is online or not.
     */
    protected boolean isOnline() {
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Returns modules to use with the ObjectGraph associated with this activity.
     */
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new CasinoModule(this));
    }

    public void inject(Object object){
        objectGraph.inject(object);
    }

    /////////////////////////////// COMMON METHOD FOR INHERIT CHILDES /////////////////////////

    public void showToast(String msg){
        // Toasts are dropped while the shared Configuration flag reports the app as in the
        // background.
        if(!Configuration.isAppInBackground){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showAlert(String message, String title) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("alertFragment");
        if (prev != null) {
            // Removing the previous dialog in the same transaction keeps at most one alert under
            // the "alertFragment" tag.
            ft.remove(prev);
        }

        // Create and show the dialog.
        PendingDialogFragment newFragment = PendingDialogFragment.newInstance(message, title);
        newFragment.show(ft, "alertFragment");
    }

    public void showAlert(String message) {
        showAlert(message, null);
    }
}
