/*
 * Holds public flags, identifier strings and a share-target enum as static members; this class
 * never reads any of them.
 */
package com.evtetec.GameApp.App.GlobalInfo;

@Deprecated
public class Constants
{
	/**
	 * These fields are non-final, so any code can reassign them at runtime.
	 */
	public static String  JAPAN_APP_ID           = "010600064";
	public static boolean GOOGLE_BUILD           = true;
	public static String  GOOGLE_IAP_CRANKY_SKU  = "2206519";
	public static String  AMAZON_IAP_CRANKY_SKU  = "2206472";
	
	public static boolean LOGGING = true;
	
	public static enum shareTarget 
	{ 
		FACEBOOK, 
		FACEBOOK_LOGIN_ONLY,
		TWITTER, 
	};
}
