/*
 * A process-wide switch that is on by default; being static, it persists across callers and tests.
 */
package com.privivex.util;

public class Control {
	private static boolean beijingCtrl = true;

	public static boolean getBeijingCtrl() {
		return beijingCtrl;
	}

	public static void setBeijingCtrl(boolean on) {
		beijingCtrl = on;
	}
}
