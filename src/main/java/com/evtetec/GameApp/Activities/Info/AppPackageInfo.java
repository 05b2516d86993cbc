package com.evtetec.GameApp.Activities.Info;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.evtetec.common.BaseActivity;

/*============================================================================
		CLASS AppPackageInfo
============================================================================*/
public class AppPackageInfo
{
	private static AppPackageInfo	self;
	private final BaseActivity		activityRef;
	
	// Member vars cached at App Spin-up  //////////////////////
	private String  			packageName;					// Package Name as specified by package name 
	private String  			appVersion;						// Version as specified by android app manifest.xml
	private String  			appLabel;						// Application Label (never filled in here)
	private StorageLocations	storageLocations;

	
	
//////////////////////////////////////////////////////////////////////
//	GLOBAL INITIALIZATION  ////////////////////////////////////////////
	// need to call this before requesting any of these members
	public AppPackageInfo( BaseActivity activity )
	{
		// The last instance constructed is the one GetPkgInfo returns; before any construction it
		// returns null.
		self			= this;
		this.activityRef     = activity;
		// Package data is read eagerly, but storageLocations stays null until SetupDirectoryInfo
		// is called.
		RetrievePackageInfo( activity );	
	}
	
	public void  SetupDirectoryInfo()
	{
		// Passing false means the constructor only resolves paths and creates nothing on external
		// storage.
		storageLocations = new StorageLocations( activityRef , false /* don't auto create the user downloads dir */);
	}
	
	/**
	 * Retrieve package details from manifest
	 */
	private void RetrievePackageInfo(Activity activity) 
	{
		PackageManager pm = activity.getPackageManager();

		packageName = activity.getComponentName().getPackageName();
		try 
		{ 
			// If the lookup fails the exception is only logged, so appVersion stays null and
			// callers must allow for that.
			appVersion  = pm.getPackageInfo(packageName, 0).versionName;
		} 
		
		catch ( PackageManager.NameNotFoundException e ) 
		{
			e.printStackTrace();
		}
		
	}	
	
	
	/**
	 * Returns null until an AppPackageInfo has been constructed.
	 */
	public static final AppPackageInfo GetPkgInfo() { return self; }
	
	public final String GetPackageName()  { return packageName; }
	
	
	/**
	 * Null until SetupDirectoryInfo has run.
	 */
	public final StorageLocations GetStorageLocationInfo()  { return storageLocations; }
	
	public String                 GetAppVersionName()       { return appVersion;	}
		
	public String                 GetAppVersion()       	{ return appVersion;}
	
}
