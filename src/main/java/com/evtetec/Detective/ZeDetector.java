package com.evtetec.Detective;

public class ZeDetector 
{
	/**
	 * Loads the native detector library.
	 */
	static 
	{
		// Runs once on first use of the class; if the library cannot be loaded,
		// UnsatisfiedLinkError is thrown before DeviceHasNeon is ever called.
		System.loadLibrary( "detector");
	}
	
	public final boolean DeviceSupportsNeon() {
		return DeviceHasNeon();
	}
	
	/**
	 * 		Native method, implemented in the detector library
	 *@return true if the CPU supports NEON
	 */
	private native boolean DeviceHasNeon();
}
