/*
 * Writes debug log lines under one fixed tag after formatting the message with the given
 * arguments.
 */
package com.lanrovan;

import android.util.Log;

/**
 * 日历的调试日志，message 按 String.format 格式化
 */
final class Logr {
	private static final String TAG = "CalendarPickerView";

	private Logr() {
	}

	public static void d(String message, Object... args) {
		Log.d(TAG, String.format(message, args));
	}
}
