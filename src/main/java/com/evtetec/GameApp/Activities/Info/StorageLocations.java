package com.evtetec.GameApp.Activities.Info;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/*============================================================================
		CLASS StorageLocations
============================================================================*/
public class StorageLocations
{
	//	 App Member data cached at App Spin-up  //////////////////////
	//	Various App Paths
	//
	// User-facing/retained-across-installs  Primarily user-facing	//
	private static final String EXT_STORAGE_REL_PATH	= "disney/WheresMyMickey";			// relative location of the user downloads directory
	/**
	 * The shared path lies on external storage, the transient path is the external cache dir (null
	 * when the host has none); LocateAppPaths resolves them with the private cache and natives paths.
	 */
	private String appPathPublicShared;														// application's *public* shared directory
	private String appPathPublicTransient;													// application's *public* transient directory full path

	// Private, will go away on uninstall									       /////
	private String appPathPrivate;																// application's private directory
	private String appPathPrivateCache;														// application's *private* *temporary* directory
	private String appPathInstall;															// directory holding the apk
	private String appPathInstalledPackage;													// package apk's file/path
	private String appPathNativeLibs;														// native libraries for apk


	public StorageLocations( Activity activity , boolean inCreateStorageDirs ) 
	{

		// Paths are resolved first so that every getter has a value, or null on lookup failure,
		// before any directory creation.
		LocateAppPaths( activity );

		if (inCreateStorageDirs)
			CreateUserDownloadsDir(activity);
	}


	// "Scoped Paths API"
//	Public/Shareable
	public final String AppDataPath_PublicShareDir() { return appPathPublicShared;    }
	public final String AppDataPath_PublicTransientDir() { return appPathPublicTransient; }

//	Private/Reserved
	public final String AppDataPath_PrivateDir  () { return appPathPrivate;		    }
	public final String AppDataPath_InstallDir  () { return appPathInstall;		    }
	public final String AppDataPath_PackageFilename (){ return appPathInstalledPackage; }
	public final String AppDataPath_NativesDir  () { return appPathNativeLibs;		 }



	/**
	 * check Device storage availability
	 * @return
	 *   true: device has external storage and writable
	 *   false: sd card unmounted or read-only
	 *
	 */
	public boolean DeviceHasExternalStorage() 
	{
        String state = Environment.getExternalStorageState();
        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;
		if (Environment.MEDIA_MOUNTED.equals(state)) 
		{
		    // We can read and write the media
		    mExternalStorageAvailable = mExternalStorageWriteable = true;
		} 
		else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) 
		{
		    // We can only read the media
		    mExternalStorageAvailable = true;
		    mExternalStorageWriteable = false;
		} 
		else 
		{
		    // Something else is wrong. It may be one of many other states, but all we need to know is we can neither read nor write
		    mExternalStorageAvailable = mExternalStorageWriteable = false;
		}
		
		// Read-only media counts as unavailable, because the caller needs to write.
		return  mExternalStorageAvailable && mExternalStorageWriteable;
	}

	
	
	
	
	/**
	 * Make a top level directory for the user to receive zip downloads
	 * We simply won't create the dir if we have no external storage
	 * no status is returned as this doesn't affect execution
	 * @param activity 
	 * 
	 */
	private final void CreateUserDownloadsDir(Activity activity) 
	{
		// With no writable external storage nothing is created and no error is reported.
		if ( ! DeviceHasExternalStorage() )
			// device does not have eSD card, bail
			return;
		
		try 
		{
			new File(appPathPublicShared).mkdirs();
			// The empty .nomedia marker sits beside the downloads so that media scanners skip this
			// directory.
			new File(appPathPublicShared+"/.nomedia").createNewFile();
		} 
		catch ( IOException e ) 
		{
			e.printStackTrace();
		}
	}	
	
	
	/**
	 * Get various system-defined file paths that are right for this system
	 * 
	 * @param activity
	 */
	private final void LocateAppPaths( Activity activity ) 
	{
		PackageManager pm = activity.getPackageManager();
		String packageName = activity.getPackageName();

		try 
		{
			// If this lookup throws, every path field keeps its prior value, which is null on
			// first construction.
			PackageInfo pi  = pm.getPackageInfo(packageName, 0);
			
			appPathPrivate  = pi.applicationInfo.dataDir;

			appPathInstalledPackage = pi.applicationInfo.sourceDir;
			// Falls back to publicSourceDir when sourceDir is not set.
			if ( appPathInstalledPackage == null )
				appPathInstalledPackage = pi.applicationInfo.publicSourceDir;
					
			appPathInstall = appPathInstalledPackage;
			
			//	Strip the apk file name, keeping its directory
			int pos = appPathInstall.lastIndexOf('/');
		    // Example: "/data/app/pkg.apk" becomes "/data/app". A path with no slash is kept whole
		    // as the install dir.
		    if (pos >= 0 ) 
		    	 appPathInstall = appPathInstall.substring(0, pos);


		    
			// The user downloads dir sits on external storage; the caches are the host's own.
			appPathPrivateCache = activity.getCacheDir().getPath();
			appPathPublicShared = new File(Environment.getExternalStorageDirectory(), EXT_STORAGE_REL_PATH).getPath();
			File externalCache = activity.getExternalCacheDir();
			appPathPublicTransient = externalCache == null ? null : externalCache.getPath();

			appPathNativeLibs = pi.applicationInfo.nativeLibraryDir;

		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			e.printStackTrace();
		}

	}
}
