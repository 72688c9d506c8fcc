/*
 * Maps product names to MM paycodes: coin gives appid01, gem gives appid02, and any other name, or
 * null, gives null.
 */
package com.privivex.util;

public class Convert {
	public static String mmPointByProduct(String product) {
		if ("coin".equals(product))
			return Constants.MM_APPID + "01";
		if ("gem".equals(product))
			return Constants.MM_APPID + "02";
		return null;
	}
}
