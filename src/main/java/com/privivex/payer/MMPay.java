/*
 * Adapts a purchase SDK to the shared payment flow. init sets the SDK's app info and registers
 * this object as its listener. pay then looks up a paycode for the product and places an order,
 * and the SDK reports back through onInitFinish and onBillingFinish. Each billing outcome goes to
 * onPayEvent, to the IPayCallback and to PlugWrapper, whose register calls bracket the order.
 * Inherited fields such as activity, pcb, product, fPrice, tradeId and payingFlag carry state from
 * pay to the billing callback, so init must run before pay.
 */
package com.privivex.payer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;

import com.privivex.ipay.AbstractPay;
import com.privivex.ipay.IPayCallback;
import com.privivex.util.Constants;
import com.privivex.util.Control;
import com.privivex.util.Convert;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MMPay extends AbstractPay implements OnPurchaseListener {
	private static final String TAG = MMPay.class.getName();
	private MMHandler iapHandler = null;
	private Purchase purchase = null;
	/**
	 * Paycode derived from the product in the latest pay call; readPaycode falls back to it.
	 */
	private String leasePaycode = "";

	@Override
	public void init(Activity activity, IPayCallback pcb) {
		super.init(activity, pcb);
		iapHandler = new MMHandler();
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo(Constants.MM_APPID, Constants.MM_APPKEY,
					1);
			purchase.init(activity, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void pay(final String product) {
		super.pay(product);
		// When this control check is false, no order is placed and the caller only gets a cancel
		// callback.
		if (!Control.getBeijingCtrl()) {
			pcb.cancelBack(product);
		} else {
			PlugWrapper.registerPayPlug1(activity, product, fPrice,
					tradeId, 3);
			try {
				leasePaycode = getPaycodeByProduct(product);
				// A stored "Paycode" preference, if present, overrides the product's own paycode.
				String code = readPaycode();
				Log.i("lyctest", "before mmpay , code is " + code);
				purchase.order(activity, code, 1, this);
			} catch (Exception e) {
				e.printStackTrace();
				Log.d(TAG, "init mm sdk exception, code = " + e.getMessage());
			}
			PlugWrapper.registerPayPlug2(activity);
		}
	}

	@Override
	public String getPaycodeByProduct(String product) {
		return Convert.mmPointByProduct(product);
	}

	public void onAfterApply() {
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
	}

	public void onBeforeDownload() {
	}

	public void onBillingFinish(String code, HashMap<String, Object> info) {
		iapHandler.obtainMessage(10001);
		payingFlag = false;
		Log.d(TAG, "billing finish, status code = " + code);
		// Three status codes count as success and two others as a cancel; any other code,
		// including null, counts as a failure.
		if ((!"1030000".equalsIgnoreCase(code))
				&& (!"1020000".equalsIgnoreCase(code))
				&& (!"1090003".equalsIgnoreCase(code))) {
			if ("1090005".equalsIgnoreCase(code)
					|| "1030008".equalsIgnoreCase(code)) {
				super.onPayEvent(PlugWrapper.PAY_RESULT_CANCEL, "ydmm");
				pcb.cancelBack(product);
				PlugWrapper.unregisterPayPlug(activity, 3, fPrice, tradeId,
						PlugWrapper.PAY_RESULT_CANCEL);
			} else {
				super.onPayEvent(PlugWrapper.PAY_RESULT_FAIL, "ydmm");
				pcb.failBack(product);
				PlugWrapper.unregisterPayPlug(activity, 3, fPrice, tradeId,
						PlugWrapper.PAY_RESULT_FAIL);
			}
		} else {
			super.onPayEvent(PlugWrapper.PAY_RESULT_SUC, "ydmm");
			pcb.sucBack(product);
			PlugWrapper.unregisterPayPlug(activity, 3, fPrice, tradeId,
					PlugWrapper.PAY_RESULT_SUC);
		}
	}

	public void onInitFinish(String code) {
		Log.d(TAG, "why init mm sdk finish!");
		Message message = iapHandler.obtainMessage(10000);
		String result = "\u521D\u59CB\u5316\u7ED3\u679C\uFF1A"
				+ Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
		initFinish = true;
	}

	public void onQueryFinish(String code, HashMap<String, Object> info) {
	}

	public void onUnsubscribeFinish(String code) {
	}

	/**
	 * Returns leasePaycode both when the preference is absent and when reading preferences throws.
	 */
	private String readPaycode() {
		String paycode;
		try {
			SharedPreferences sp = activity.getSharedPreferences("data", 0);
			paycode = sp.getString("Paycode", leasePaycode);
		} catch (Exception e) {
			e.printStackTrace();
			paycode = leasePaycode;
		}
		return paycode;
	}

}
