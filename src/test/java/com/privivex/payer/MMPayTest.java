/*
 * Robolectric tests that run a payment channel against the MM stub and check which callbacks it
 * fires and what it logs.
 */
package com.privivex.payer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.privivex.ipay.IPayCallback;
import com.privivex.util.Control;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MMPayTest implements IPayCallback {
	String heard = "";
	Activity activity = Robolectric.setupActivity(Activity.class);
	MMPay mm = new MMPay();

	{
		// JUnit builds a fresh instance for each test, so each test gets its own channel and an
		// empty heard.
		mm.init(activity, this);
	}

	public void sucBack(String product) {
		heard += "suc " + product + ";";
	}

	public void failBack(String product) {
		heard += "fail " + product + ";";
	}

	public void cancelBack(String product) {
		heard += "cancel " + product + ";";
	}

	void buy(String product) {
		mm.pay(product);
		// Runs the billing result the stub posted to the main thread before the next purchase
		// starts.
		idleMainLooper();
	}

	String logs(String tag) {
		idleMainLooper();
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
	}

	@Test
	public void initLogsResult() {
		assertEquals("[\u521D\u59CB\u5316\u7ED3\u679C\uFF1Acode 0]", logs("MMHandler"));
	}

	@Test
	public void payOrdersPaycode() {
		buy("coin");
		buy("gem");
		activity.getSharedPreferences("data", 0).edit().putString("Paycode", "9").commit();
		buy("coin");
		Control.setBeijingCtrl(false);
		buy("gem");
		// Control is static, so restoring it keeps later tests, such as billingCodesReachGame, on
		// the default.
		Control.setBeijingCtrl(true);
		// The stub always reports code 1, which is expected to give fail while the switch is on
		// and cancel when it is off.
		assertEquals("fail coin;fail gem;fail coin;cancel gem;", heard);
		// The stored Paycode 9 is expected to replace the product's own code, and the buy with the
		// switch off logs nothing.
		assertEquals("[appid01, appid02, 9]", logs("lyctest").replace("before mmpay , code is ", ""));
	}

	@Test
	public void billingCodesReachGame() {
		mm.pay("gem");
		for (String code : "1030000 1020000 1090003 1090005 1030008 2".split(" "))
			mm.onBillingFinish(code, null);
		assertEquals("suc gem;suc gem;suc gem;cancel gem;cancel gem;fail gem;", heard);
	}
}
