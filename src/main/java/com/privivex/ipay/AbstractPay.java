/*
 * Base for a payment channel: init stores the activity and result callback, and pay records the
 * product and raises payingFlag. Subclasses supply the product-to-paycode mapping.
 */
package com.privivex.ipay;

import android.app.Activity;

public abstract class AbstractPay {
	protected Activity activity;
	protected IPayCallback pcb;
	protected String product;
	protected float fPrice;
	protected String tradeId;
	protected boolean payingFlag;
	protected boolean initFinish;

	public void init(Activity activity, IPayCallback pcb) {
		this.activity = activity;
		this.pcb = pcb;
	}

	public void pay(String product) {
		this.product = product;
		payingFlag = true;
	}

	public abstract String getPaycodeByProduct(String product);

	/**
	 * Does nothing in this base class; a subclass may override it.
	 */
	public void onPayEvent(int result, String payType) {
	}
}
