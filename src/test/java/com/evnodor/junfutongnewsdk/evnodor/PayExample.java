/*
 * Runs the pay flow once and prints each step. It loads the pay types, requests the parameters for
 * the first type, then opens the returned payment URL. The handler prints by message code and
 * passes every code except 1003 to a blocking queue. After each call the test thread takes from
 * that queue and returns early unless the expected code (999, then 1000) arrives, so no step runs
 * after a failed one. finally quits the handler thread and stops the gateway even when a step
 * throws.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import gateway.PayGateway;

import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Example: pay types, pay params and the payment page against the gateway stand-in.
 * Run: mvn -q test -Dtest=PayExample
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

    @Test
    public void run() throws Exception {
        PayGateway gateway = new PayGateway("app-1", "sys-1", "0123456789abcdef", "fedcba9876543210");
        HandlerThread thread = new HandlerThread("pay");
        thread.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            JunPayInfo info = new JunPayInfo();
            info.setAppId("app-1");
            info.setPaySystemId("sys-1");
            info.setJuntoken("tok-1");
            info.setKeyAES("0123456789abcdef");
            info.setVectorAES("fedcba9876543210");

            LinkedBlockingQueue<Integer> done = new LinkedBlockingQueue<>();
            Handler handler = new Handler(thread.getLooper(), msg -> {
                if (msg.what == 999) {
                    for (Object type : info.getJunPayTypeModels()) {
                        JunPayTypeModel model = (JunPayTypeModel) type;
                        System.out.println("pay type " + model.getTypeid() + ": " + model.getTypename());
                    }
                } else if (msg.what == 1000) {
                    System.out.println("bill " + info.getAgentBillId() + ", pay at " + info.getAliUrl());
                } else if (msg.what == 1001) {
                    // A failure with an object prints that object. Otherwise arg1 indexes
                    // JTPExceptionType.values().
                    System.out.println("error " + (msg.obj != null ? msg.obj : JTPExceptionType.values()[msg.arg1]));
                }
                // 1003 is skipped so that each take sees the result code that follows it.
                if (msg.what != 1003) done.add(msg.what);
                return true;
            });

            JunPayUtils pay = new JunPayUtils();
            pay.initJunGetPayType(activity, handler, info);
            // take has no timeout, so the run waits for as long as the answer takes.
            if (done.take() != 999) return;
            pay.junPay(activity, handler, info, 0);
            if (done.take() != 1000) return;
            pay.pay(activity, info.getAliUrl());
            Intent page = shadowOf(activity).getNextStartedActivity();
            System.out.println("opened " + page.getAction() + " " + page.getDataString());
        } finally {
            thread.quit();
            gateway.stop();
        }
    }
}
