/*
 * Only passes the game's activity class up to WMWApplication; all other application behaviour
 * lives there.
 */
package com.evtetec.wheresmymickey.gameloft;

import com.evtetec.common.WMWApplication;

/**
 * The application Android creates, with WMWActivity as its main activity.
 */
public class WMMApplication extends WMWApplication {
	
	public WMMApplication () {
		super(WMWActivity.class);
	}//end()
	
}//end
