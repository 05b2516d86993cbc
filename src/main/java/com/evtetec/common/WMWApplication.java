package com.evtetec.common;

import android.app.Application;

import com.evtetec.wheresmymickey.gameloft.WMWActivity;

/**
 * Class to enable custom definitions to be added to the application execution.
 */
public class WMWApplication extends Application {
	
	/**
	 * Android builds the Application through a no-argument constructor, so a subclass must pass
	 * its activity class here from its own constructor.
	 */
	private Class <? extends WMWActivity> activityClass = null;
	
	
	/**
	 * @desc Constructor.
	 * @param activityClass a class that defines the main activity for the application.
	 */
	protected WMWApplication (Class <? extends WMWActivity> activityClass) {
		super();
		
		this.activityClass = activityClass;
	}//end()
	
	@Override
	public void onCreate () {
		super.onCreate();
	}//end()

	
}//end
