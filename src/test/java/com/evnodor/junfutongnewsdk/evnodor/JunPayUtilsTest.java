/*
 * Drives JunPayUtils against a PayGateway started for each test. Results arrive as Messages on a
 * HandlerThread's handler and are copied into a blocking queue. next takes them in order and
 * checks each one's what code. In these flows 999 means the pay types were loaded, 1000 means the
 * pay parameters were written into the JunPayInfo, and 1001 reports a failure whose arg1 is a
 * JTPExceptionType ordinal. A 1003 arrives before every 999 and every 1001.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import gateway.PayGateway;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunPayUtilsTest {
    /**
     * The gateway and every JunPayInfo get the same app id, pay-system id, AES key and IV, so both
     * sides agree unless a test passes another value.
     */
    static final String APP = "app-1", SYS = "sys-1", KEY = "0123456789abcdef", IV = "fedcba9876543210";

    PayGateway gateway;
    final Context ctx = RuntimeEnvironment.getApplication();
    final LinkedBlockingQueue<Message> got = new LinkedBlockingQueue<>();
    Handler handler;

    @Before
    public void setUp() throws Exception {
        gateway = new PayGateway(APP, SYS, KEY, IV);
        HandlerThread thread = new HandlerThread("pay");
        thread.start();
        // Message.obtain(m) makes a copy because the looper recycles the original once the
        // callback returns, which could clear its fields before the test reads them.
        handler = new Handler(thread.getLooper(), m -> got.add(Message.obtain(m)));
    }

    @After
    public void tearDown() {
        // failuresToastAndDismiss stops the gateway itself and nulls the field, so here it is
        // stopped only while the field is still set.
        if (gateway != null) gateway.stop();
        handler.getLooper().quit();
    }

    /**
     * Tests pass an empty pay-system id or another 16-character AES key to provoke failures.
     */
    static JunPayInfo info(String paySystemId, String key) {
        JunPayInfo info = new JunPayInfo();
        info.setAppId(APP);
        info.setPaySystemId(paySystemId);
        info.setJuntoken("tok-1");
        info.setKeyAES(key);
        info.setVectorAES(IV);
        return info;
    }

    Message next(int what) throws InterruptedException {
        // poll gives null after 20 seconds. Mapping null to -1 turns a timeout into a failed what
        // comparison instead of a NullPointerException.
        Message m = got.poll(20, TimeUnit.SECONDS);
        assertEquals(what, m == null ? -1 : m.what);
        return m;
    }

    /**
     * A failure arrives as 1003 and then 1001, and the 1001's arg1 must be the expected
     * JTPExceptionType ordinal.
     */
    void expectToast(int arg1) throws InterruptedException {
        next(1003);
        assertEquals(arg1, next(1001).arg1);
    }

    @Test
    public void payTypesArriveDecrypted() throws Exception {
        JunPayInfo info = info(SYS, KEY);
        new JunPayUtils().initJunGetPayType(ctx, handler, info);
        next(1003);
        next(999);
        assertEquals(2, info.getJunPayTypeModels().size());
        JunPayTypeModel first = (JunPayTypeModel) info.getJunPayTypeModels().get(0);
        assertEquals("3", first.getTypeid());
        assertEquals("Alipay", first.getTypename());
    }

    @Test
    public void payParamsFillInfoThenComeFromCache() throws Exception {
        JunPayUtils pay = new JunPayUtils();
        JunPayInfo info = info(SYS, KEY);
        pay.initJunGetPayType(ctx, handler, info);
        next(1003);
        next(999);
        pay.junPay(ctx, handler, info, 1);
        next(1000);
        // Picking type index 1 fills the pay type, the agent id (equal to the app id), the bill
        // id, the token and both URLs.
        assertEquals("22", info.getPayType());
        assertEquals(APP, info.getAgentId());
        assertEquals("B1", info.getAgentBillId());
        assertEquals("TB1", info.getHuiToken());
        assertEquals("https://api.paygate.example/qr/B1.png", info.getImgUrl());
        assertEquals("https://api.paygate.example/pay/B1", info.getAliUrl());

        // The gateway counts the requests it served. Clearing the bill id and seeing it come back
        // as B1 with no new request shows the second junPay was answered from the cache.
        int requests = gateway.requests.get();
        info.setAgentBillId("");
        pay.junPay(ctx, handler, info, 1);
        next(1000);
        assertEquals("B1", info.getAgentBillId());
        assertEquals(requests, gateway.requests.get());
    }

    @Test
    public void typePickedAgainBeforeTheAnswerCachesEachUnderItsOwnType() throws Exception {
        JunPayUtils pay = new JunPayUtils();
        JunPayInfo info = info(SYS, KEY);
        // Both picks are sent before either answer returns, so each reply has to be stored under
        // the type it was asked for. Picking type 0 again then makes no request.
        pay.junPay(ctx, handler, info, 0);
        pay.junPay(ctx, handler, info, 1);
        next(1000);
        next(1000);
        int requests = gateway.requests.get();
        pay.junPay(ctx, handler, info, 0);
        next(1000);
        assertEquals(requests, gateway.requests.get());
    }

    @Test
    public void failuresToastAndDismiss() throws Exception {
        new JunPayUtils().initJunGetPayType(ctx, handler, info("", KEY));
        expectToast(JTPExceptionType.PAY_SYSTEM_ID_EMPTY.ordinal());

        new JunPayUtils().initJunGetPayType(ctx, handler, info(SYS, "wrongkey12345678"));
        expectToast(JTPExceptionType.RETURN_ERROR_DATA.ordinal());

        // fault makes the gateway answer with this body: well-formed JSON whose paytype value
        // cannot be decrypted, reported as DECRYPT_EXCEPTION.
        gateway.fault = "{\"flag\":\"1\",\"paytype\":\"AAAA\"}";
        new JunPayUtils().initJunGetPayType(ctx, handler, info(SYS, KEY));
        expectToast(JTPExceptionType.DECRYPT_EXCEPTION.ordinal());

        // A body that is not JSON gives SERVER_CONNECTION_EXCEPTION for pay types. For junPay the
        // 1001 instead carries an empty string in obj.
        gateway.fault = "<html>";
        new JunPayUtils().initJunGetPayType(ctx, handler, info(SYS, KEY));
        expectToast(JTPExceptionType.SERVER_CONNECTION_EXCEPTION.ordinal());
        new JunPayUtils().junPay(ctx, handler, info(SYS, KEY), 0);
        next(1003);
        assertEquals("", next(1001).obj);

        // An HTTP 500 status is also reported as SERVER_CONNECTION_EXCEPTION.
        gateway.status = 500;
        new JunPayUtils().junPay(ctx, handler, info(SYS, KEY), 0);
        expectToast(JTPExceptionType.SERVER_CONNECTION_EXCEPTION.ordinal());

        // With the gateway stopped, the request cannot connect at all, which is reported as
        // GET_PAY_METHOD_FAILED. Nulling the field keeps tearDown from stopping it a second time.
        gateway.stop();
        gateway = null;
        new JunPayUtils().initJunGetPayType(ctx, handler, info(SYS, KEY));
        expectToast(JTPExceptionType.GET_PAY_METHOD_FAILED.ordinal());
    }

    @Test
    public void payOpensThePaymentPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // pay must start an ACTION_VIEW intent whose data is the given URL. Robolectric records
        // the intent instead of opening anything.
        new JunPayUtils().pay(activity, "https://api.paygate.example/pay/B1");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://api.paygate.example/pay/B1", intent.getDataString());
    }
}
