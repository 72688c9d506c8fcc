/*
 * Logs each message's object under tag MMHandler; a null object logs as the text null.
 */
package com.privivex.payer;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class MMHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		Log.i("MMHandler", "" + msg.obj);
	}
}
