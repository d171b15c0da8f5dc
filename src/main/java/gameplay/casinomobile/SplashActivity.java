/*
 * Runs app startup: it sets up file access, shows the installed version name, decrypts and loads
 * the bundled configuration, then asks a version service whether a newer build exists.
 * CheckVersionTask fetches an XML list of settings, writes each matching one into a public static
 * field of Configuration through parseSetting, then reads the VERSION field as JSON. Its
 * onPostExecute compares that version with the installed versionCode and either opens the upgrade
 * dialog or moves on to LoginActivity. Choosing to upgrade downloads the APK in DownloadTask
 * behind a progress dialog and hands the saved file to the system installer.
 */
package gameplay.casinomobile;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import gameplay.casinomobile.controls.UpgradeDialog;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.VersionInfo;
import gameplay.casinomobile.utils.Configuration;
import gameplay.casinomobile.utils.Crypto;
import gameplay.casinomobile.utils.FileManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Created in progress() before DownloadTask starts, so the task's UI-thread callbacks can
     * update and dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Filled by displayVersionName; if that lookup fails it stays null, the log line in
     * loadConfigs then throws, and the config-failed alert is shown.
     */
    PackageInfo packageInfo;
    UpgradeDialog upgradeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FileManager must be initialized before loadConfigs, which reads through
        // FileManager.getInstance(), and displayVersionName must run first because loadConfigs
        // logs packageInfo.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FileManager.initialize(this);
        displayVersionName();
        loadConfigs();
        SoundManager.initialize(getApplicationContext());
        // Makes the hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    private void displayVersionName() {
        try {
            packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            TextView versionName = (TextView) findViewById(R.id.version_name);
            versionName.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void loadConfigs() {
        try {
            // config.properties holds Base64 text of encrypted bytes; it is decoded, decrypted by
            // Crypto, then parsed as a Java properties file.
            byte[] encrypted = Base64.decode(FileManager.getInstance().allBytes("config.properties"), Base64.DEFAULT);
            byte[] decrypted = Crypto.decrypt(encrypted);
            Properties properties = new Properties();
            properties.load(new ByteArrayInputStream(decrypted));
            Configuration.initialize(properties);
            Log.d("Version", "code : " + packageInfo.versionCode + " - version : " + packageInfo.versionName);
            // The version check starts only after Configuration is initialized, because it reads
            // VERSION_SERVICE and OPERATOR from it.
            new CheckVersionTask().execute();
        } catch (Exception e) {
            // Any failure in reading, decrypting or parsing shows this alert, and no version check
            // starts, so this path leads neither to login nor to an upgrade.
            showAlert(getString(R.string.load_config_failed));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void networkAvailable(NetworkInfo info) {

    }

    @Override
    public void networkDisable() {

    }

    /**
     * The dialog's upgrade button starts the download; cancel goes on to login without upgrading.
     */
    private void upgrade(final VersionInfo versionInfo) {
        upgradeDialog = UpgradeDialog.newInstance(versionInfo, new UpgradeDialog.Callback() {
            @Override
            public void upgrade(DialogInterface dialog, int id) {
                progress(versionInfo);
            }

            @Override
            public void cancel(DialogInterface dialog, int id) {
                toLogin();
            }
        });
        upgradeDialog.show(getSupportFragmentManager(), "upgrade dialog");
    }

    private void progress(VersionInfo versionInfo) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.downloading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();

        // Example: with an APK_NAME of "app.apk" and a versionName of "2.1" the file becomes
        // "app-2.1.apk"; with a null versionName the plain name is used.
        String file = Configuration.APK_NAME;
        if(versionInfo.versionName != null) {
            file = file.replace(".apk", "-"+versionInfo.versionName+".apk");
        }
        Log.d(TAG, "Downloading : "+Configuration.STATIC_RESOURCES_ROOT + file );
        // No separator is inserted between the root and the file name.
        new DownloadTask().execute(Configuration.STATIC_RESOURCES_ROOT + file);
    }

    /**
     * Despite its name, url is the local absolute path returned by DownloadTask; it is wrapped as
     * a file Uri with the APK MIME type so the system package installer opens it.
     */
    private void install(String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Runs the network call off the UI thread; a null result, from any failure or a missing
     * VERSION, leads to login.
     */
    class CheckVersionTask extends AsyncTask<Void, Void, VersionInfo> {

        @Override
        protected VersionInfo doInBackground(Void... params) {
            OkHttpClient client = new OkHttpClient();
            // Only the connect timeout is set to 5 seconds; read and write timeouts stay at the
            // client defaults.
            client.setConnectTimeout(5, TimeUnit.SECONDS);
            Request request = new Request.Builder()
                    .url(Configuration.VERSION_SERVICE)
                    .get()
                    .build();
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    ByteArrayInputStream in = new ByteArrayInputStream(response.body().bytes());
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    try {
                        // Makes the parser reject any document containing a DOCTYPE declaration;
                        // parsers that do not know the feature throw, and parsing goes on without
                        // it.
                        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    } catch (ParserConfigurationException ignored) {
                        // parser does not support this feature
                    }
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    Document doc = db.parse(in);
                    doc.getDocumentElement().normalize();
                    // Every item element at any depth is applied in document order, so a later
                    // matching item for the same field overwrites an earlier one.
                    NodeList nodeList = doc.getElementsByTagName("item");

                    for (int i = 0; i < nodeList.getLength(); i++) {
                        final Node node = nodeList.item(i);
                        parseSetting(node);
                    }
                    if (Configuration.VERSION != null) {
                        Log.d(TAG, "Version : " + Configuration.VERSION);
                        ObjectMapper mapper = new ObjectMapper();
                        // Extra JSON properties are ignored instead of failing the parse.
                        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        return mapper.readValue(Configuration.VERSION, VersionInfo.class);
                    }
                } else {
                    // A non-success response closes its body and falls through to a null result.
                    response.body().close();
                    Log.e(TAG, "Check version timeout.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(VersionInfo version) {
            boolean needsUpgrade = false;
            if (version != null) {
                try {
                    if (packageInfo == null)
                        packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    // Upgrade only when the remote version is strictly greater; for example,
                    // remote 12 against installed 12 goes to login, and a failed package lookup
                    // also leaves needsUpgrade false.
                    if (version.version > packageInfo.versionCode)
                        needsUpgrade = true;
                    else {
                        needsUpgrade = false;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if (needsUpgrade) {
                upgrade(version);
            } else {
                toLogin();
            }
        }
    }

    /**
     * Downloads params[0], publishing progress as percent and kilobytes; the result is the saved
     * file's absolute path, or null on any failure.
     */
    class DownloadTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(params[0])
                    .build();
            InputStream in = null;
            FileOutputStream out = null;
            try {
                Response response = client.newCall(request).execute();
                in = response.body().byteStream();
                if (!response.isSuccessful()) {
                    return null;
                }
                long contentLength = response.body().contentLength();
                // When the server sends no length (-1) or zero, 10,000,000 bytes is assumed, so
                // the percentage is only an estimate.
                if(contentLength <= 0) {
                    contentLength = 1000*1000*10;
                }

                File file = Configuration.temporaryFile(SplashActivity.this);
                // A null temporary file gives a null result, which shows the download-failed
                // alert.
                if (file != null) {
                    out = new FileOutputStream(file);
                    byte[] bytes = new byte[1024];
                    int count;
                    long downloaded = 0;
                    while ((count = in.read(bytes)) != -1) {
                        downloaded += count;
                        out.write(bytes, 0, count);

                        // Example: 2,500,000 of 10,000,000 bytes gives 25 percent and 2500 kb,
                        // counting kb as thousands of bytes.
                        publishProgress((int) (downloaded / (double) contentLength * 100), (int) (downloaded / 1000.0));
                    }
                    // The finally block closes the streams again; closing an already closed stream
                    // has no effect.
                    out.close();
                    in.close();
                    return file.getAbsolutePath();
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, String.format("Download file failed, %s", e.getMessage()));
            } finally {
                try {
                    if (out != null) out.close();
                    if (in != null) in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread: values[0] is the percent, values[1] the kilobytes received.
            progressDialog.setProgress(values[0]);
            progressDialog.setMessage(getString(R.string.downloading) + " " + values[1] + "kb");
        }

        @Override
        protected void onPostExecute(String url) {
            // The dialog is dismissed on both success and failure; after a failure only the alert
            // remains and login is not started from here.
            progressDialog.dismiss();
            if (url != null) {
                install(url);
            } else {
                showAlert(getString(R.string.download_failed));
            }
        }
    }

    private void toLogin() {
        // Finishing first takes the splash screen off the back stack, so pressing back from login
        // does not return here.
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Reads the name, lang, operator and type attributes; missing lang or operator default to
     * "all" and a missing type to "string". The three branches together apply a value when lang is
     * "all" or the device's language resource and operator is "all" or Configuration.OPERATOR. For
     * example, lang="en" with no operator is applied when the language resource is "en".
     */
    private void parseSetting(Node node) {
        String name = getNodeAttribute(node, "name");
        String lang = getNodeAttribute(node, "lang");
        String operator = getNodeAttribute(node, "operator");
        String type = getNodeAttribute(node, "type");
        String value = node.getTextContent();
        String language = getString(R.string.language);

        if (lang == null) lang = "all";
        if (operator == null) operator = "all";
        if (type == null) type = "string";

        Log.d("CONFIG", name + " :  - " + value + " - " + lang + " - " + language + " - " + type);
        try {
            // the setting name is the name of a public static field in Configuration
            Field field = Configuration.class.getField(name);
            try {
                Boolean setValue = false;
                if (lang.equals("all") && operator.equals("all")) {
                    setValue = true;
                } else if (lang.equals(language) && operator.equals(Configuration.OPERATOR)) {
                    setValue = true;
                } else if (lang.equals(language) && operator.equals("all") || lang.equals("all") && operator.equals(Configuration.OPERATOR)) {
                    setValue = true;
                }

                if (setValue) {
                    // Boolean.valueOf yields true only for "true" in any case; a bad int or float
                    // throws NumberFormatException, which ends the whole version check with null.
                    if (type.equals("boolean")) {
                        field.set(null, Boolean.valueOf(value));
                    } else if (type.equals("int")) {
                        field.set(null, Integer.parseInt(value));
                    } else if (type.equals("float")) {
                        field.set(null, Float.parseFloat(value));
                    } else {
                        // Any other type stores the raw text, so the target field must accept a
                        // String.
                        field.set(null, value);
                    }
                    Log.d("CONFIG", " set value : " + name + " - " + value);
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private String getNodeAttribute(Node node, String name) {
        // Returns the attribute's value, or null when the node has no such attribute.
        return (node.getAttributes().getNamedItem(name) != null) ? node.getAttributes().getNamedItem(name).getNodeValue() : null;
    }
}
