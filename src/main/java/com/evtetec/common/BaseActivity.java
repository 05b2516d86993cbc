/*
 * Each subclass that calls super.onCreate first, as WMWActivity does, gets the package and
 * directory set-up done before its own start-up code runs.
 */
package com.evtetec.common;

import android.app.Activity;
import android.os.Bundle;

import com.evtetec.GameApp.Activities.Info.AppPackageInfo;

/**
 * Base of the app's activities: caches the package info and its storage locations at spin-up.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		new AppPackageInfo(this).SetupDirectoryInfo();
	}//end()
	
}//end
