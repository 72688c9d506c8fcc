// MM billing SDK stand-in
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(String code);

	void onBillingFinish(String code, HashMap<String, Object> info);
}
