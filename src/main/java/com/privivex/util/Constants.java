/*
 * The MM app id and key; Convert prefixes paycodes with MM_APPID.
 */
package com.privivex.util;

public class Constants {
	public static final String MM_APPID = "appid";
	public static final String MM_APPKEY = "appkey";
}
