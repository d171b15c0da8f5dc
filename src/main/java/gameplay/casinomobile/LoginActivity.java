/*
 * Drives the login screen: it validates the typed credentials, fetches a token over HTTP, looks up
 * the device's public IP, then opens the game socket, authenticates, fetches the balance and
 * starts MainActivity. Each step starts the next from a callback: RequestTokenTask's onPostExecute
 * starts RetrieveIPAddressTask, whose onPostExecute calls connect, and the ConnectedEvent on the
 * bus triggers login. The @Received handlers authplayersucceed and balance finish the chain. Bus
 * and Client are registered only between onResume and onPause, so events during a pause are not
 * handled here. Credentials and a layout flag are kept in the private three-line file
 * gameplay.dat.
 */
package gameplay.casinomobile;

import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import gameplay.casinomobile.controls.WebFragment;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.events.CloseFragmentEvent;
import gameplay.casinomobile.events.ConnectedEvent;
import gameplay.casinomobile.events.DisconnectEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity{
    /**
     * Filled by the Dagger inject adapter; mPlayer is the shared User whose username, password,
     * token and flags are read and written across the whole login flow.
     */
    @Inject User mPlayer;
    @Inject Client mClient;
    @Inject Bus mBus;
    /**
     * These six fields are set by ButterKnife.inject in onCreate; using them before that call
     * gives null.
     */
    @InjectView(R.id.loginButton) Button loginButton;
    @InjectView(R.id.usernameInput) TextView usernameInput;
    @InjectView(R.id.passwordInput) TextView passwordInput;
    @InjectView(R.id.progress_bar) ProgressBar progressBar;
    @InjectView(R.id.saveCheckBox) CheckBox saveCheckBox;
	@InjectView(R.id.joinButton) Button joinButton;
    /**
     * Public IP reported by RetrieveIPAddressTask, or empty when the lookup failed or the reply
     * was too long; sent to the server in the updateip message after authentication.
     */
    private String ipAddress;

    private static final String TAG = "LoginActivity";

    /**
     * Reconnect budget for socketClosed: each close while mEnableRetry is set uses one, so
     * starting from 10 gives at most ten reconnects before the form is unlocked; enableUI resets
     * it to 10.
     */
    private int mRetry = 10;
    /**
     * Set only by connect and cleared by enableUI, so a socket close counts as mid-login only once
     * the IP step has opened the connection.
     */
    private Boolean mEnableRetry = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Must follow setContentView, because the views are looked up in the inflated layout and
        // every view field used below depends on it.
        ButterKnife.inject(this);
        // After this call, pressing the volume keys will adjust volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Check whether username and password had saved.
        restoreAccounts();

		// Login starts only when both trimmed fields are non-empty; the credentials go onto
		// mPlayer and into the file before the token request, and the form stays locked until a
		// failure path calls enableUI.
		loginButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				String username = usernameInput.getText().toString().trim();
				if(TextUtils.isEmpty(username)) {
					usernameInput.requestFocus();
					showToast(getString(R.string.login_username_required));
					return;
				}
				String password = passwordInput.getText().toString().trim();
				if(TextUtils.isEmpty(password)) {
					passwordInput.requestFocus();
					showToast(getString(R.string.login_password_required));
					return;
				}
                mPlayer.username = username;
                mPlayer.password = password;
                saveAccounts(username, password);
                // requestToken only starts an AsyncTask and returns at once, so disableUI runs
                // while the request is still pending.
                requestToken();
                disableUI();
			}
		});

        // With no network at start the form is locked without the spinner; networkAvailable
        // unlocks it later.
        if (!isOnline()) {
            showAlert(getString(R.string.no_network));
            disableUI(false);
        }

        // Looks up the platform's own btn_check drawable by name in the system resources and uses
        // it as the checkbox button.
        Resources system = Resources.getSystem();
        int drawable = system.getIdentifier("btn_check", "drawable", "android");
        saveCheckBox.setButtonDrawable(drawable);
        saveCheckBox.setChecked(true);

        // Runs after restoreAccounts, so the box stays checked only when a saved password was
        // restored into the field; otherwise it starts unchecked.
        String password = passwordInput.getText().toString().trim();
        if(TextUtils.isEmpty(password))
            saveCheckBox.setChecked(false);

        mPlayer.loggedIn = false;
		// Only for this one OPERATOR value does the join button open a sign-up page; for every
		// other operator it is hidden.
		if (Configuration.OPERATOR.equals("W88")) {
			joinButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Configuration.SIGNUP_URL takes priority over the string resource; the
					// {LANGUAGE} placeholder is then replaced, e.g. a URL ending in
					// /{LANGUAGE}/join with language "en" becomes /en/join.
					String signUpURL = Configuration.SIGNUP_URL != null ? Configuration.SIGNUP_URL : getString(R.string.signup_url);
					signUpURL = signUpURL.replace("{LANGUAGE}", getString(R.string.language));
					openUrlInBrowser(signUpURL);
				}
			});
		} else {
			joinButton.setVisibility(View.GONE);
		}
    }

    /**
     * Reads up to three lines of gameplay.dat: the username, the password (possibly an empty
     * line), and a flag where only "1" sets switchToLeft. Missing lines are skipped, and a "0" or
     * absent flag leaves switchToLeft as it was. Read errors are only printed.
     */
    private void restoreAccounts() {
        File file = this.getFileStreamPath("gameplay.dat");
        if (file.exists()) {
            try (FileInputStream fis = openFileInput("gameplay.dat")) {
                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader bufferedReader = new BufferedReader(isr);
                for (int i = 0; i < 3; i++) {
                    String readString = bufferedReader.readLine();
                    if (readString != null) {
                        if ( i == 0)
                            usernameInput.setText(readString);
                        else if (i == 1)
                            passwordInput.setText(readString);
                        else if ((i == 2) && (readString.equals("1")))
                            mPlayer.switchToLeft = true;
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rewrites gameplay.dat in private mode as the username and a newline, then the password or an
     * empty line when the box is unchecked, then "1" or "0" for switchToLeft with no trailing
     * newline. For example, user bob with the box unchecked and switchToLeft false gives
     * "bob\n\n0". The line order must match restoreAccounts.
     */
    private void saveAccounts(String username, String password) {
        try (FileOutputStream fos = openFileOutput("gameplay.dat", MODE_PRIVATE)) {
            String userNewLine = username  + "\n";
            fos.write(userNewLine.getBytes());
            if (saveCheckBox.isChecked()) {
                // savePassword on the shared user mirrors the checkbox at the moment of login.
                mPlayer.savePassword = true;
                String passwordNewLine = password + "\n";
                fos.write(passwordNewLine.getBytes());
            } else {
                mPlayer.savePassword = false;
                String passwordNewLine = "\n";
                fos.write(passwordNewLine.getBytes());
            }
            if (mPlayer.switchToLeft)
                fos.write("1".getBytes());
            else
                fos.write("0".getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void requestToken() {
        new RequestTokenTask().execute(mPlayer);
    }

    /**
     * Registers for bus events and attaches to the client only while in the foreground, clears the
     * background flag, and cancels any leftover no-bet timer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBus.register(this);
        mClient.attach(this);
        Configuration.isAppInBackground = false;
        stopLongTimeNoBetTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBus.unregister(this);
        mClient.detach(this);
    }

    /**
     * Returns the form to idle and also closes the retry window: with mEnableRetry false and
     * mRetry back at 10, the next socket close is not treated as a login retry.
     */
    private void enableUI() {
        mEnableRetry = false;
        mRetry = 10;
        usernameInput.setEnabled(true);
        passwordInput.setEnabled(true);
        loginButton.setEnabled(true);
		joinButton.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void disableUI() {
        disableUI(true);
    }

    /**
     * Locks all inputs; showProgressBar decides whether the spinner shows, true while a request
     * runs and false when there is no network.
     */
    private void disableUI(boolean showProgressBar) {
        usernameInput.setEnabled(false);
        passwordInput.setEnabled(false);
        loginButton.setEnabled(false);
		joinButton.setEnabled(false);
        if (showProgressBar)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the socket with retrying enabled and the user's login flags cleared; the
     * ConnectedEvent that follows leads to login, and a DisconnectEvent leads to socketClosed.
     */
    private void connect() {
        mEnableRetry = true;
        mPlayer.loggedIn = false;
        mPlayer.inTable = false;
        mClient.connect(Configuration.SERVER);
    }

    /**
     * Sends the auth message as soon as the socket is open, relying on the token that
     * RequestTokenTask stored on mPlayer.
     */
    @Subscribe
    public void socketConnected (ConnectedEvent evt) {
        login();
    }

    @Subscribe
    public void socketClosed (DisconnectEvent evt) {
        // Middle of login workflow.
        if (mRetry > 0 && mEnableRetry) {
            // With mRetry at 1, one more reconnect runs with mRetry 0, and the next close falls to
            // the else branch.
            mRetry--;
            Log.d(TAG, String.format("Retry : \"%s\"", mRetry));
            connect();
        }
        else {
            enableUI();
            showToast(getString(R.string.connection_closed));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating any menu items.
        return true;
    }

    @Received
    public void authtimeout() {
        enableUI();
        showToast(getString(R.string.auth_timeout));
    }

    @Received
    public void authplayerfail() {
        enableUI();
        showToast(getString(R.string.login_failed));
    }

    @Received
    public void authplayersucceed(final Message message) {
        // On successful auth the user is filled from the reply, then getbalance is requested and
        // the IP is sent; the balance reply continues the flow.
        mPlayer.initWith(message);
        getBalance();

        // Send IP address to server.
        Message ipMessage = Message.create("updateip");
        ipMessage.content.put("ip", ipAddress);
        mClient.send(ipMessage);
    }

    /**
     * Last step: stores the balance, sets up the currency from the user, opens MainActivity and
     * finishes this activity so Back does not return to it.
     */
    @Received
    public void balance(Message message) {
        mPlayer.balance = message.content.get("value").getDecimalValue();

        Configuration.initCurrency(mPlayer);

        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The auth message carries the token, the operator and system from Configuration, and a fixed
     * platform of mobile.
     */
    private void login() {
        final Message message = Message.create("auth");
        message.content.put("token", mPlayer.token);
        message.content.put("operator", Configuration.OPERATOR);
        message.content.put("sys", Configuration.SYSTEM);
        message.content.put("platform", "mobile");
        mClient.send(message);
    }

    private void getBalance() {
        final Message message = Message.create("getbalance");
        mClient.send(message);
    }

    /**
     * Network callbacks: an active network unlocks the form, and losing it locks the form without
     * a spinner and shows an alert.
     */
    @Override
    public void networkAvailable(NetworkInfo networkInfo) {
        enableUI();
    }

    @Override
    public void networkDisable() {
        showAlert(getString(R.string.no_network));
        disableUI(false);
    }

    /**
     * Cancels and clears the shared no-bet timer held in Configuration if one is set; called on
     * every resume.
     */
    private void stopLongTimeNoBetTimer() {
        if (Configuration.onLongTimeNoBetTimer != null) {
            Configuration.onLongTimeNoBetTimer.cancel();
            Configuration.onLongTimeNoBetTimer = null;
        }

        Log.d("Event", "Timer stopped - login");
    }

    /**
     * Replaces any fragment tagged webfragment with a new WebFragment in fragment_container, using
     * two transactions; only the add goes on the back stack, so popCurrentFragment removes it.
     */
    private void showWebFragment(String title, String url)
    {
        FragmentManager fm = getSupportFragmentManager();
        Fragment lastFragment =  fm.findFragmentByTag("webfragment");
        if(lastFragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(lastFragment);
            ft.commit();
        }

        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = WebFragment.create(title, url, false);
        ft.add(R.id.fragment_container, fragment, "webfragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Handles CloseFragmentEvent by popping the back stack, which undoes the last web fragment
     * added.
     */
    @Subscribe
    public void popCurrentFragment(CloseFragmentEvent evt) {
        getSupportFragmentManager().popBackStack();
    }

	/**
	 * Sends a login failure reason and the username as query parameters to a remote error-log URL
	 * with GET. It returns the body on success, or an empty string on an HTTP error or exception,
	 * and only logs the result.
	 */
	class ErrorLogTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {
			OkHttpClient client = new OkHttpClient();
			// mPlayer.username was set by the login click before this task can run.
			String urlString = "http://errorlog.example/logerr?from=mobile&username=" + URLEncoder.encode(mPlayer.username) + "&reason=" + URLEncoder.encode(params[0]) + "&";
			Request request = new Request.Builder().url(urlString).get().build();
			Log.d(TAG, "Log error : " + urlString);

			try {
				Response response = client.newCall(request).execute();
				if (response.isSuccessful()) {
					return response.body().string();
				}
				else {
					response.body().close();
					Log.e(TAG, "Log error timeout.");
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, e.toString());
			}

			return "";
		}

		@Override
		protected void onPostExecute(final String status) {
			Log.d(TAG, "Log Error: " + status);
		}
	}

    // retrieve IP address.
    class RetrieveIPAddressTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            // Fetches the device's public IP as plain text from an external service; any failure
            // yields an empty string.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url("http://whatismyip.akamai.com/").get().build();

            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    return response.body().string();
                }
                else {
                    response.body().close();
                    Log.e(TAG, "Retrieve IP timeout.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }

            return "";
        }

        @Override
        protected void onPostExecute(final String status) {
            // Length > 20 characters is invalid.
            Log.e(TAG, "IP: " + status);
            // Runs on the main thread. A 15-character IPv4 address is kept, while a longer reply
            // such as an HTML page becomes "". connect is called either way, so a failed lookup
            // does not stop the login.
            ipAddress = status.length() > 20 ? "" : status;

            connect();
        }
    }

    /**
     * Posts the JSON from Configuration.requestTokenData to the token service and returns the body
     * with all double quotes removed, or null on an HTTP error or IOException; a 10-second connect
     * timeout bounds the wait.
     */
    class RequestTokenTask extends AsyncTask<User, Void, String> {
        @Override
        protected String doInBackground(User... params) {
            String token = null;
            OkHttpClient client = new OkHttpClient();
            client.setConnectTimeout(10, TimeUnit.SECONDS);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, Configuration.requestTokenData(mPlayer));

            Request request;
            // For one operator value the request also carries HTTP Basic credentials from
            // Configuration; other operators post without an Authorization header.
            if (Configuration.OPERATOR.equals("JOHNVERA")) {
                String authorizationHTTPSCode = Credentials.basic(Configuration.TOKEN_SERVICE_USERNAME, Configuration.TOKEN_SERVICE_PASSWORD);
                request = new Request.Builder()
                        .url(Configuration.TOKEN_SERVICE)
                        .header("Authorization", authorizationHTTPSCode)
                        .post(body)
                        .build();
            }
            else {
                request = new Request.Builder().url(Configuration.TOKEN_SERVICE).post(body).build();
            }
            Log.d(TAG, Configuration.TOKEN_SERVICE);
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    token = response.body().string();
                    // For example, a JSON string reply "abc123" becomes abc123, so the error words
                    // below compare as bare text.
                    token = token.replace("\"", "");
                }
                else {
                    response.body().close();
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }

            return token;
        }

        @Override
        protected void onPostExecute(final String response) {
            // Classifies the reply as a failure when it is null or empty, one of the three exact
            // error words, contains html, or contains account, contact or maintenance
            // (case-insensitive); any other reply is taken as the token. alertMessageForLog holds
            // the reason sent to the error log.
            String alertMessage = null;
			String alertMessageForLog = "";

            if (response != null && !response.isEmpty()) {
                if (response.equals("InvalidAccountName")) {
                    alertMessage = getString(R.string.login_failed_invalid_username);
					alertMessageForLog = "Invalid Account Name";
                }
                else if (response.equals("InvalidPassword")) {
                    alertMessage = getString(R.string.login_failed_invalid_password);
					alertMessageForLog = "Invalid Password";
                }
				else if (response.equals("InvalidUsernameAndPassword")) {
					alertMessage = getString(R.string.login_failed_invalid_password);
					alertMessageForLog = "Invalid Username And Password";
				}
                else if (response.toLowerCase().contains("html")) {
                    alertMessage = "Login Error!";
					alertMessageForLog = "Login returned html";
                }
                else if (response.toLowerCase().contains("account") || response.toLowerCase().contains("contact") ||
                        response.toLowerCase().contains("maintenance")) {
                    alertMessage = "Login Error: " + response;
					alertMessageForLog = alertMessage;
                }
            }
            else {
                alertMessage = getString(R.string.login_failed);
				alertMessageForLog = "login returned null";
            }

            // On failure the form is unlocked and the reason reported; on success the token is
            // kept and the IP lookup starts, which leads on to connect.
            if (alertMessage != null) {
                showToast(alertMessage);
                enableUI();
                Log.d(TAG, String.format("Invalid account or password: \"%s\"", mPlayer.username));
				new ErrorLogTask().execute(alertMessageForLog);
            }
            else {
                Log.d(TAG, "GOT TOKEN");
                mPlayer.token = response;

                new RetrieveIPAddressTask().execute();
            }
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if none does.
     */
    private void openUrlInBrowser(String _url) {
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(_url));
        startActivity(browser);
    }
}
