// Stand-in for the payment gateway (tests and example only): HTTPS on 127.0.0.1, never reports a payment as made.
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves https://api.paygate.example/AppAES1/AppAes_1st/&lt;paySystemId&gt; (pay types) and
 * .../AppAes_2nd/&lt;paySystemId&gt; (pay params) for one merchant. Requests and answers are
 * AES/CBC/PKCS5Padding with the merchant's key and vector. Anything it cannot read gets flag 0.
 */
public class PayGateway {
    public static final String HOST = "api.paygate.example";
    private static final String PASS = "changeit";

    private final String appId, paySystemId, key, vector;
    private final HttpsServer server;
    /** Pay types it holds: typeid to name. */
    public final Map<String, String> payTypes = new LinkedHashMap<>();
    /** When set, every request is answered with this body instead (for failure tests). */
    public volatile String fault;
    /** The HTTP status every request is answered with (an error one for failure tests). */
    public volatile int status = 200;
    public final AtomicInteger requests = new AtomicInteger();
    private int bills;

    public PayGateway(String appId, String paySystemId, String key, String vector) throws Exception {
        this.appId = appId;
        this.paySystemId = paySystemId;
        this.key = key;
        this.vector = vector;
        payTypes.put("3", "Alipay");
        payTypes.put("4", "WeChat Pay");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/AppAES1/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The throwaway certificate for HOST: the build makes it, and the test JVM trusts it as its trust store. */
    private static File keyStore() {
        return new File(System.getProperty("javax.net.ssl.trustStore"));
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        String body = fault != null ? fault : answer(ex.getRequestURI());
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private String answer(URI uri) {
        try {
            Map<String, String> query = new LinkedHashMap<>();
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            String path = uri.getPath();
            if (!path.endsWith("/" + paySystemId) || !appId.equals(query.get("appid"))) return refuse();
            // The caller writes '+' as "%2B" before URL-encoding and keeps Base64's line breaks.
            byte[] info = Base64.getMimeDecoder().decode(query.get("info").replace("%2B", "+"));
            JSONObject req = new JSONObject(new String(aes(Cipher.DECRYPT_MODE, info), StandardCharsets.UTF_8));
            if (!"sdk".equals(req.optString("type")) || req.optString("token").isEmpty()) return refuse();
            if (path.startsWith("/AppAES1/AppAes_1st/") && "getpaytype".equals(req.optString("paytype"))) {
                JSONArray types = new JSONArray();
                for (Map.Entry<String, String> t : payTypes.entrySet()) {
                    types.put(new JSONObject().put("typeid", t.getKey()).put("typename", t.getValue())
                            .put("remark", "stand-in"));
                }
                return new JSONObject().put("flag", "1").put("paytype", seal(types.toString())).toString();
            }
            String type = req.optString("paytypeid");
            if (path.startsWith("/AppAES1/AppAes_2nd/") && payTypes.containsKey(type)) {
                String bill;
                synchronized (this) {
                    bill = "B" + (++bills);
                }
                JSONArray params = new JSONArray()
                        .put(param("agent_id", appId))
                        .put(param("agent_bill_id", bill))
                        .put(param("Token", "T" + bill))
                        .put(param("img", "https://" + HOST + "/qr/" + bill + ".png"))
                        .put(param("imgid", bill))
                        .put(param("aliurl", "https://" + HOST + "/pay/" + bill));
                String msg = new JSONObject().put("paramlist", params).toString();
                return new JSONObject().put("flag", "1").put("msg", seal(msg)).toString();
            }
        } catch (Exception e) {
            // unreadable request
        }
        return refuse();
    }

    private static String refuse() {
        return "{\"flag\":\"0\",\"msg\":\"refused\"}";
    }

    private static JSONObject param(String code, String value) throws Exception {
        return new JSONObject().put("paramcode", code).put("paramvalue", value);
    }

    private String seal(String plain) throws Exception {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    private byte[] aes(int mode, byte[] in) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(vector.getBytes(StandardCharsets.UTF_8)));
        return c.doFinal(in);
    }
}
