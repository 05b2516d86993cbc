/*
 * Pins MathUtil's gcd and lcm: argument order doesn't change the result, and a zero argument gives
 * gcd 1 and makes lcm throw an Error whose message is "Error".
 */
package com.evtetec.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MathUtilTest {

	@Test
	public void gcdAndLcmWhicheverValueIsLarger() {
		assertEquals(6, MathUtil.determineGcd(18, 12));
		assertEquals(6, MathUtil.determineGcd(12, 18));
		assertEquals(40, MathUtil.determineLCM(8, 5));
		assertEquals(40, MathUtil.determineLCM(5, 8));
	}

	@Test
	public void zeroGivesGcdOneAndLcmError() {
		assertEquals(1, MathUtil.determineGcd(0, 5));
		assertEquals("Error", assertThrows(Error.class, () -> MathUtil.determineLCM(0, 5)).getMessage());
	}
}
