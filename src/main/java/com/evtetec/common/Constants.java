package com.evtetec.common;

/**
 * Fields are public, static and not final, so any code may change them at run time and readers see
 * the latest value.
 */
public class Constants {

	
	// IS IT GOOGLE OR AMAZON BUILD ?
	public static boolean GOOGLE_BUILD = true;

	public enum shareTarget { TWITTER }
	public static boolean LOGGING = true;
	
	// Japan
	public static String JAPAN_APP_ID = "YOUR_JAPAN_APP_ID";
	
	public static String GOOGLE_IAP_PUBLIC_KEY = "YOUR_GOOGLE_IAP_PUBLIC_KEY";
	
	// Amazon In App Purchases SKU
	public static String AMAZON_IAP_CRANKY_SKU = "2206472";
	
	// Google In App Purchases SKU
	public static String GOOGLE_IAP_CRANKY_SKU = "2206519";


}
