/*
 * Shows a web page in a fragment whose view is a WebWindow, a layout that pairs a WebView with a
 * sliding action bar and a progress bar. create stores the title, url and title-bar flag as
 * arguments, and onCreateView injects bus and player, reads the arguments back and builds the
 * window. The window's constructor seeds cookies from the player's token before any page loads.
 * onStart loads the page, onStop stops loading and records the current URL so the next start
 * resumes there, and goBack walks the WebView history before posting CloseFragmentEvent on the
 * bus.
 */
package gameplay.casinomobile.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.events.CloseFragmentEvent;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

public class WebFragment extends Fragment {

    private String title;
    private String url;
    /**
     * Set by stop to the WebView's current URL and preferred by load over url, so a stop and start
     * cycle reopens the page the user had reached rather than the first one.
     */
    private String prevUrl;
    /**
     * Boxed, so the check in shouldOverrideUrlLoading unboxes it; onCreateView fills it from the
     * arguments, where a missing key reads as false.
     */
    private Boolean showTitleBar;

    @Inject Bus bus;

    @Inject public User player;

    /**
     * The values travel in the arguments Bundle; putBoolean takes a primitive, so passing a null
     * showTitleBar throws here.
     */
    public static WebFragment create(String title, String url, Boolean showTitleBar)
    {
        WebFragment frag = new WebFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putBoolean("showTitleBar", showTitleBar);
        frag.setArguments(args);

        return frag;
    }

    private WebWindow mWindow;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity)getActivity()).inject(this);
        // These fields are read after injection and before the window is built because the
        // WebWindow constructor uses title, url and player.token directly.
        title = getArguments().getString("title");
        url = getArguments().getString("url");
        showTitleBar = getArguments().getBoolean("showTitleBar");
        mWindow = new WebWindow(getActivity());
        return mWindow;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so the page loads again
        // each time from prevUrl or url.
        mWindow.load();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWindow.stop();
    }

    /**
     * Delegates to the window, which steps back in WebView history or, when there is none, asks
     * for the fragment to be closed through the bus.
     */
    public void goBack(){
        mWindow.goBack();
    }

    /**
     * Inner class that reads the fragment's title, url, showTitleBar, player and bus directly; all
     * setup happens in its constructor, so those fields must already be set when it is created.
     */
    class WebWindow extends LinearLayout{

        CookieManager cookieManager;
        String sessionCookie;

        @InjectView(R.id.web_view) WebView webView;
        @InjectView(R.id.actionbar) ActionBar actionBar;
        @InjectView(R.id.progress_bar) ProgressBar progress_bar;

        /**
         * Context for the dialogs raised by page JavaScript alerts.
         */
        final Context myApp;
        GestureDetectorCompat mDetector;

        public WebWindow(Context context){
            super(context);
            // Inflation and view binding have to come first, because every step below uses
            // webView, actionBar or progress_bar.
            inflate(context, R.layout.fragment_rules, this);
            ButterKnife.inject(this);

            myApp  = context;

            // A downward fling from the top edge brings the action bar back
            mDetector = new GestureDetectorCompat(getActivity(), new MyGestureListener());

            actionBar.title.setText(title);

            actionBar.refreshButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    webView.reload();
                }
            });
            actionBar.hideButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideActionBar();
                }
            });

            // Showing the bar also schedules it to hide itself after seven seconds.
            showActionBar();

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The spinner hides once the page is half loaded: progress 49 keeps it
                    // visible, 50 hides it, and a later load that reports under 50 shows it again.
                    if(newProgress>=50){
                        progress_bar.setVisibility(View.INVISIBLE);
                    }else{
                        progress_bar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
                {
                    // Replaces the default alert with a dialog that can't be cancelled; the page's
                    // script stays blocked until OK calls result.confirm, and returning true tells
                    // the WebView the alert is handled.
                    new AlertDialog.Builder(myApp)
                            .setTitle("")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok,
                                    new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            result.confirm();
                                        }
                                    })
                            .setCancelable(false)
                            .create()
                            .show();

                    return true;
                };
            });

            webView.setWebViewClient(new WebViewClient(){

                // Every navigation is handled here, and true is always returned, so the WebView
                // never follows a link on its own.
                public boolean shouldOverrideUrlLoading(WebView view, String _url) {

                    Log.d("Cookie", "Reload : "+_url);

                    // Without a title bar, APK links go to an outside viewer and nothing loads in
                    // the page. A URL containing any listed path is sent back to the starting url,
                    // so a link to a path with /Slots reloads url. With a title bar, every URL
                    // loads as requested.
                    if(showTitleBar == false){

                        if(_url.indexOf(".apk")>=0){
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(_url));
                            startActivity(i);
                        }else if(_url.indexOf("/Slots")>=0){//intercept
                            view.loadUrl(url);
                        }else if(_url.indexOf("/Index")>=0 || _url.indexOf("/index")>=0){//intercept
                            view.loadUrl(url);
                        }else if(_url.indexOf("/ProcessLoginBySessionId")>=0){//intercept
                            view.loadUrl(url);
                        }else if(_url.indexOf("/MessageRelogin")>=0){//intercept
                            view.loadUrl(url);
                        }else if(_url.indexOf("/default")>=0){//intercept
                            view.loadUrl(url);
                        }else if(_url.indexOf("/ContactUs")>=0){//intercept
                            view.loadUrl(url);
                        }else
                            view.loadUrl(_url);

                    }else{
                        view.loadUrl(_url);
                    }

                    return true;
                }
            });

            // Existing cookies are wiped before seeding, so a session left by an earlier window is
            // dropped. createInstance must precede the getInstance calls used for sync here and in
            // load.
            CookieSyncManager.createInstance(getContext());
            cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieManager.setAcceptCookie(true);

            // The token becomes the value of both the s and g cookies; a null token skips them and
            // leaves only the language cookies.
            sessionCookie = player.token;

            URL parsedURL = null;
            String domain = "";
            String host = "";
            try {
                parsedURL = new URL(url);
                domain = host = parsedURL.getHost();
                String[] hostParts = domain.split("\\.");
                if(hostParts.length>1)
                    domain =  "."+hostParts[(hostParts.length-2)] + "."+hostParts[(hostParts.length-1)];
            }catch (MalformedURLException e) {
                e.printStackTrace();
            }catch (Exception e){

            }

            // The language cookie, taken from the language string resource, goes to two fixed
            // domains and to the page's domain and host.
            cookieManager.setCookie(".first-site.example", String.format("language=%s;" , getString(R.string.language)));
            cookieManager.setCookie(".second-site.example", String.format("language=%s;" , getString(R.string.language)));
            cookieManager.setCookie(domain, String.format("language=%s;" , getString(R.string.language)));
            cookieManager.setCookie(host, String.format("language=%s;" , getString(R.string.language)));

            if(sessionCookie!=null) {
                cookieManager.setCookie(".first-site.example", String.format("s=%s;", sessionCookie));
                cookieManager.setCookie(".first-site.example", String.format("g=%s;", sessionCookie));
                cookieManager.setCookie(".second-site.example", String.format("s=%s;", sessionCookie));
                cookieManager.setCookie(".second-site.example", String.format("g=%s;", sessionCookie));
                cookieManager.setCookie(domain, String.format("s=%s;", sessionCookie));
                cookieManager.setCookie(domain, String.format("g=%s;", sessionCookie));
                cookieManager.setCookie(host, String.format("s=%s;", sessionCookie));
                cookieManager.setCookie(host, String.format("g=%s;", sessionCookie));

                Log.e("Cookie", "accept : " + cookieManager.acceptCookie()
                        + " host : " + host
                        + " lang : " + getString(R.string.language)
                        + " domain : " + domain );

            }

            // Syncing makes the seeded cookies take effect before load requests the page.
            CookieSyncManager.getInstance().sync();

            WebSettings webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);

            // Every occurrence of Chrome in the user agent becomes Chr, so Chrome/... Mobile turns
            // into Chr/... Mobile; other agents are left as they are.
            final String originalUserAgent = webSettings.getUserAgentString();
            if(originalUserAgent.indexOf("Chrome")>=0){
                webSettings.setUserAgentString(
                        originalUserAgent.replace("Chrome", "Chr"));
            }

        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Each touch goes to the gesture detector first and is then dispatched as usual, so
            // flings are seen even when the WebView consumes the event.
            this.mDetector.onTouchEvent(ev);
            return super.dispatchTouchEvent(ev);
        }

        public void load(){

            Log.e("Cookie", "Start load : "+url);

            // Flushes cookies again before each load, so the seeded values are in place on every
            // restart.
            CookieSyncManager.getInstance().sync();
            if(prevUrl!=null)
                webView.loadUrl(prevUrl);
            else
                webView.loadUrl(url);
        }

        public void stop(){
            webView.stopLoading();

            // getUrl may be null when nothing has loaded, and then the next load falls back to
            // url.
            prevUrl = webView.getUrl();
        }

        public void goBack(){
            if(webView.canGoBack())
                webView.goBack();
            else
                bus.post(new CloseFragmentEvent());
        }

        /**
         * Slides the bar to its resting place over 300 ms and restarts the auto-hide timer. Any
         * pending hide is cancelled before a new one is posted, so repeated calls push the hide to
         * 7000 ms after the latest one.
         */
        public void showActionBar(){
            actionBar.animate()
                    .translationY(0)
                    .setDuration(300)
                    .start();

            removeCallbacks(runnable);
            runnable = new Runnable(){
                @Override
                public void run() {
                    hideActionBar();
                }
            };
            postDelayed(runnable, 7000);
        }

        /**
         * Cancels the pending auto-hide and moves the bar up by its own height, so a bar 56 px
         * tall ends at -56; before layout the height is 0 and the bar does not move.
         */
        public void hideActionBar(){
            removeCallbacks(runnable);
            actionBar.animate()
                    .translationY(-actionBar.getHeight())
                    .setDuration(300)
                    .start();
        }
        /**
         * The pending auto-hide task, kept so that show and hide can cancel it.
         */
        Runnable runnable;
    }

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final String DEBUG_TAG = "Gestures";

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true claims the gesture so the detector goes on to report onFling.
            return true;
        }
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2,
                               float velocityX, float velocityY) {

            try {
                // A fling counts only if it drifts at most 250 px sideways, travels more than 120
                // px vertically and moves faster than 200 px/s. For example, a drag from y 150 to
                // y 400 at 900 px/s with 30 px of sideways drift qualifies.
                int SWIPE_MAX_OFF_PATH = 250;

                if (Math.abs(event1.getX() - event2.getX()) > SWIPE_MAX_OFF_PATH) {
                    return false;
                }
                // Upward flings are only logged and leave the bar alone.
                if(event1.getY() - event2.getY() > 120 && Math.abs(velocityY) > 200) {
                    Log.d(DEBUG_TAG, "Bottom to Top");
                }  else if (event2.getY() - event1.getY() > 120 && Math.abs(velocityY) > 200) {
                    Log.d(DEBUG_TAG, "e1 : " + event1.getY() + " - e2 : " + event2.getY());
                    // Only downward flings that start within 200 px of the top show the bar, so
                    // ordinary scrolling lower on the page leaves it hidden.
                    if(event1.getY() <= 200) {
                        Log.d(DEBUG_TAG, "Top to Bottom");
                        mWindow.showActionBar();
                    }
                }
            } catch (Exception e) {
            }
            // The base listener's result is returned whether or not the bar was shown.
            return super.onFling(event1,event2,velocityX,velocityY);
        }
    }
}
