/*
 * Supplies fixed full and short app titles; both methods ignore nationCode and return the same
 * text for any value.
 */
package com.evtetec.GameApp.App.GlobalInfo;

public class GlobalAppConfigInfo_Mickey
{
	//
	// MICKEY
	//
	public static final String GetAppTitle_Internal_Full(int nationCode) { return "Where's My Mickey?"; }
	public static final String GetAppTitle_Internal_Short(int nationCode) { return "Mickey?"; }
}
