/*
 * Loads the game's native libraries through System.loadLibrary and holds helpers that ask
 * ZeDetector about NEON support and match the device's manufacturer and model against a fixed
 * list.
 */
package com.evtetec.GameLib.Junction;

import android.app.Activity;
import android.os.Build;

import com.evtetec.Detective.ZeDetector;

public class WalaberNativesLoader {

    private static final String LIB_NAME_LIBC = "gnustl_shared";
    private static final String LIB_NAME_WAL_V5 = "walaber";
    private static final String LIB_NAME_WAL_V7 = "walaber-v7a";
    /**
     * Each row is a {manufacturer, model} pair that ExplicitlyForceArm5 compares
     * case-insensitively with Build.MANUFACTURER and Build.MODEL.
     */
    private static final String [][] forceArmFive_MfgList = { {"motorola", "xoom"}, {"samsung", "gt-p7510"}, {"sony", "sony tablet s"} };

	/**
	 * Loads three libraries in a fixed order, the shared C++ runtime first, and does not read the
	 * activity argument.
	 */
	public void LoadNatives(Activity activity) {
        System.loadLibrary(LIB_NAME_LIBC);
		System.loadLibrary("fmodex");
        System.loadLibrary(LIB_NAME_WAL_V5);
    }

	// Calls the Detective library to check for NEON support
    private final boolean DetectiveSaysHasNeon() {
        return (new ZeDetector().DeviceSupportsNeon());
    }

    private boolean ExplicitlyForceArm5() {
        final String deviceMfg = Build.MANUFACTURER;
        final String deviceModel = Build.MODEL;
        for (int i=0; i < forceArmFive_MfgList.length; ++i) {
            final String mfgOverrideMatch = forceArmFive_MfgList[i][0];
            final String deviceModelOverrideMatch = forceArmFive_MfgList[i][1];
            // Both halves of a row must match: MANUFACTURER "Samsung" with MODEL "GT-P7510"
            // returns true, while "samsung" with any other model does not match that row.
            if (deviceMfg.compareToIgnoreCase(mfgOverrideMatch) == 0 &&
                deviceModel.compareToIgnoreCase(deviceModelOverrideMatch) == 0) {
                return true;
            }
        }
        return false;
    }

    // Some dummy debug stuff:

    private final void DebugDumpInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("Device Info: \n");
        sb.append("  OS Version: " + System.getProperty("os.version") +
        		"(" + Build.VERSION.INCREMENTAL + ")" + "\n"); 
        sb.append("  API Level: " + Build.VERSION.SDK_INT + "\n");
        sb.append("  Device: " + Build.DEVICE + "\n");
        sb.append("  Model: " + Build.MODEL + "\n");
        sb.append("  Product: " + Build.PRODUCT);
    }

    private void DebugDoTests() {
    }
}
