/*
 * Checks the crash path. Once JFTExceptionHandler is initialized, an exception nobody catches on
 * another thread must leave exactly one file named crash_ followed by digits and dashes and .log
 * under the app's files/crash_log directory. That file must contain the exception message, and the
 * process must have been killed. The JVM's default handler is saved before init and restored in
 * finally, so whatever init installs does not outlive this test.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class JFTExceptionHandlerTest {

    @Test
    public void uncaughtExceptionIsLoggedAndEndsTheProcess() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            JFTExceptionHandler.getInstance().init(ctx);
            Thread crash = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            crash.start();
            // join returns only after the thread has died, which is after its uncaught-exception
            // handler has run, so the log directory is complete when it is read.
            crash.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        File[] logs = new File(ctx.getFilesDir(), "crash_log").listFiles();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().matches("crash_[-0-9]+\\.log"));
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("boom"));
        // Under Robolectric, killing the process is only recorded, so the test can still assert
        // it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
