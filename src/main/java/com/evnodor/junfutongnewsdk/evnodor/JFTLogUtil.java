/*
 * Writes Logcat debug output under one fixed tag; output stays off until setDebug(true) is called.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import android.util.Log;

/**
 * Logcat输出
 */
public class JFTLogUtil {
	private static final String TAG = "junfutong";
	private static boolean Debug = false;

	public static void log(String msg) {
		if (Debug) {
			Log.d(TAG, msg);
		}
	}

	public static void setDebug(boolean debug) {
		Debug = debug;
	}

}
