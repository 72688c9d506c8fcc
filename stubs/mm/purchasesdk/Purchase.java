// Stand-in for the MM billing SDK: no order is paid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static Purchase getInstance() {
		return new Purchase();
	}

	public void setAppInfo(String appId, String appKey, int mode) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish("0");
	}

	/**
	 * Ignores paycode and count and always reports code 1, unlike the real SDK, which bills that
	 * paycode.
	 */
	public void order(Context context, String paycode, int count, OnPurchaseListener listener) {
		context.getMainExecutor().execute(() -> listener.onBillingFinish("1", null));
	}

	public static String getReason(String code) {
		return "code " + code;
	}
}
