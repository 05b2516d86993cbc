/*
 * Expects DeviceSupportsNeon true exactly for aarch64 or arm-prefixed os.arch, so an x86 host
 * expects false.
 */
package com.evtetec.Detective;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZeDetectorTest {

	@Test
	public void neonOnArmOnly() {
		String arch = System.getProperty("os.arch");
		assertEquals(arch.equals("aarch64") || arch.startsWith("arm"), new ZeDetector().DeviceSupportsNeon());
	}
}
