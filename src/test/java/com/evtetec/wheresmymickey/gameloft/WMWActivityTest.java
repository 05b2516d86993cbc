/*
 * Starts the game the way a launcher would and checks the whole start-up path. The manifest's
 * launch intent must name WMWActivity, and the application object must be WMMApplication. The
 * title and GL view must be in place after a pause and resume. AppPackageInfo's package data and
 * storage paths must match what the platform reports.
 */
package com.evtetec.wheresmymickey.gameloft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.evtetec.GameApp.Activities.Info.AppPackageInfo;
import com.evtetec.GameApp.Activities.Info.StorageLocations;
import com.evtetec.GameApp.App.GlobalInfo.GlobalAppConfigInfo_Mickey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WMWActivityTest {

	@Test
	public void launcherIntentStartsTheGame() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(WMWActivity.class.getName(), launch.getComponent().getClassName());

		// Calling pause() then resume() after setup() runs WMWActivity's onPause and onResume,
		// including the NapTime reset.
		WMWActivity activity = Robolectric.buildActivity(WMWActivity.class, launch).setup().pause().resume().get();

		assertTrue(activity.getApplication() instanceof WMMApplication);
		assertEquals(GlobalAppConfigInfo_Mickey.GetAppTitle_Internal_Full(0), activity.getTitle());
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof GLSurfaceView);

		// GetPkgInfo takes no context, so it reads info kept from the start-up above.
		AppPackageInfo info = AppPackageInfo.GetPkgInfo();
		assertEquals("com.evtetec.wheresmymickey.gameloft", info.GetPackageName());
		assertEquals("1.0", info.GetAppVersion());
		assertEquals("1.0", info.GetAppVersionName());

		ApplicationInfo appInfo = app.getApplicationInfo();
		StorageLocations locations = info.GetStorageLocationInfo();
		assertEquals(appInfo.dataDir, locations.AppDataPath_PrivateDir());
		// The source file must be a real package path, so the install dir can be checked as its
		// parent folder.
		assertTrue(appInfo.sourceDir.endsWith("app-resources.apk"));
		assertEquals(appInfo.sourceDir, locations.AppDataPath_PackageFilename());
		assertEquals(new File(appInfo.sourceDir).getParent(), locations.AppDataPath_InstallDir());
	}
}
