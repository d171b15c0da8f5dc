/*
 * Broadcast receiver that, on each broadcast it gets, asks ConnectivityManager for the active
 * network and passes the result to the one listener given at construction. The listener gets
 * networkAvailable with the NetworkInfo when a network exists and networkDisable when there is
 * none. The intent's contents are not read.
 */
package gameplay.casinomobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkReceiver extends BroadcastReceiver {
    public interface NetworkStateListener {
        void networkAvailable(NetworkInfo info);
        void networkDisable();
    }

    private final NetworkStateListener mListener;

    public NetworkReceiver(NetworkStateListener _listener) {
        mListener = _listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if (networkInfo != null) {
            mListener.networkAvailable(networkInfo);
        }
        else {
            mListener.networkDisable();
        }

    }


}
