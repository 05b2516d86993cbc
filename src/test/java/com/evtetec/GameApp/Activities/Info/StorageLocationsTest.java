/*
 * Runs StorageLocations against Robolectric's simulated storage, using a fully started WMWActivity
 * as the context. The tests cover how the mounted state is read, what a constructor given true
 * creates on external storage, and that the paths come from the host's own records.
 */
package com.evtetec.GameApp.Activities.Info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;

import com.evtetec.wheresmymickey.gameloft.WMWActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StorageLocationsTest {

	private Activity activity;
	private String externalRoot;

	@Before
	public void startApp() {
		// setup() runs create, start and resume, so BaseActivity's directory set-up has already
		// run once before any test body.
		activity = Robolectric.buildActivity(WMWActivity.class).setup().get();
		externalRoot = Environment.getExternalStorageDirectory().getPath();
	}

	@Test
	public void onlyWritableMountedMediaCounts() {
		// Built before the state changes, so the answers below changing show that the state is
		// read on each call, not at construction.
		StorageLocations locations = new StorageLocations(activity, false);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(locations.DeviceHasExternalStorage());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertFalse(locations.DeviceHasExternalStorage());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(locations.DeviceHasExternalStorage());
	}

	@Test
	public void createMakesDownloadsDirOnExternalStorageOnly() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File shared = new File(new StorageLocations(activity, true).AppDataPath_PublicShareDir());
		// The path with the external root and its slash cut off; it is checked below so the
		// directory is not also made relative to the working directory.
		String relative = shared.getPath().substring(externalRoot.length() + 1);
		assertTrue(shared.getPath().startsWith(externalRoot + "/"));
		assertTrue(shared.isDirectory());
		assertTrue(new File(shared, ".nomedia").isFile());
		assertEquals(0, new File(shared, ".nomedia").length());
		assertFalse(new File(relative).exists());

		// Removes what the first construction made, so the second construction can show that
		// nothing is recreated with storage removed.
		new File(shared, ".nomedia").delete();
		shared.delete();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		new StorageLocations(activity, true);
		assertFalse(shared.exists());
		assertFalse(new File(relative).exists());
	}

	@Test
	public void pathsComeFromTheHost() {
		// Changed before the constructor runs, since the natives path is expected to equal this
		// new value.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.nativeLibraryDir = "/data/app/natives";
		StorageLocations locations = new StorageLocations(activity, false);
		assertEquals(activity.getExternalCacheDir().getPath(), locations.AppDataPath_PublicTransientDir());
		assertEquals("/data/app/natives", locations.AppDataPath_NativesDir());
	}
}
