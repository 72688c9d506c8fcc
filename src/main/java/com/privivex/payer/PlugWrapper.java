/*
 * Holds the pay result codes, 0 for success, -1 for failure and -2 for cancel, plus static
 * register and unregister hooks that take the activity and order details.
 */
package com.privivex.payer;

import android.app.Activity;

public class PlugWrapper {
	public static final int PAY_RESULT_SUC = 0;
	public static final int PAY_RESULT_FAIL = -1;
	public static final int PAY_RESULT_CANCEL = -2;

	/**
	 * Empty body, so the call has no effect; the same holds for the two hooks below.
	 */
	public static void registerPayPlug1(Activity activity, String product, float price, String tradeId, int payType) {
	}

	public static void registerPayPlug2(Activity activity) {
	}

	public static void unregisterPayPlug(Activity activity, int payType, float price, String tradeId, int result) {
	}
}
