/*
 * Replaces the process-wide uncaught-exception handler with a singleton that shows a toast,
 * appends the stack trace to a timestamped log file under the app's files directory, waits, and
 * then kills the process. init must be called once with a Context. It stores the Context that the
 * toast and the log path both need, keeps the previous default handler, and installs this one. The
 * holder class creates the singleton on the first getInstance call.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JFTExceptionHandler implements Thread.UncaughtExceptionHandler {
	Context mContext;
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	/**
	 * SimpleDateFormat is not thread-safe, so each thread gets its own formatter.
	 */
	private static final ThreadLocal sDateFormat = new ThreadLocal()
	{
		@Override
		protected SimpleDateFormat initialValue()
		{
			return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
		}
	};

	JFTExceptionHandler() {
	}

	private static class InstanceHolder {
		static JFTExceptionHandler handler = new JFTExceptionHandler();

		private InstanceHolder() {
		}
	}

	public static JFTExceptionHandler getInstance() {
		return InstanceHolder.handler;
	}

	private boolean handleException(final Throwable e) {
		if (e == null) {
			return false;
		}
		new Thread(new Runnable() {

			@Override
			public void run() {
				// A Toast needs a thread with a prepared Looper, so this new thread prepares one
				// and loops while the crashing thread writes the log.
				Looper.prepare();
				Toast.makeText(mContext, "program quit caused by exception ", Toast.LENGTH_SHORT).show();
				Looper.loop();
			}
		}).start();
		saveFile(e);
		// Gives the toast thread time to show the toast before the process is killed.
		try {
			Thread.sleep(2000);
		} catch (InterruptedException ignored) {
		}
		return true;
	}

	private void saveFile(Throwable ex) {
		StringWriter stackTrace = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stackTrace);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = stackTrace.toString();

		// save this information in file
		String time = ((SimpleDateFormat) sDateFormat.get()).format(new Date());
		// Times are only precise to the second and the writer opens in append mode, so two crashes
		// in the same second go into one file.
		String fileName = "crash_" + time + ".log";
		String path = mContext.getFilesDir().getAbsolutePath() + "/crash_log/";
		File fileDir = new File(path);
		boolean flag = true;
		if (!fileDir.exists()) {
			flag = fileDir.mkdirs();
		}
		// If the directory cannot be created, the trace is dropped without an error.
		if (flag) {
			FileWriter fileWriter = null;
			try {
				fileWriter = new FileWriter(path + fileName, true);
				fileWriter.write(result);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fileWriter != null) {
					try {
						fileWriter.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public void init(Context context) {
		mContext = context;
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// handleException returns false only for a null throwable, so the saved default handler
		// runs only in that case; every real exception ends in killProcess.
		if (handleException(ex) || mDefaultHandler == null) {
			Process.killProcess(Process.myPid());
		} else {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

}
