/*
 * Checks NapTime's pacing on Robolectric's simulated clock. It naps once a run of 5 ms frames has
 * let it get ahead, never during 40 ms frames, and not on the first frame after construction or
 * Reset.
 */
package com.evtetec.GameApp.Display.Views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NapTimeTest {

	/** A frame of the given length on Robolectric's clock; a nap ends at once on the set interrupt flag and clears it. */
	private static boolean napsAfter(NapTime napTime, long frameMillis) {
		ShadowSystemClock.advanceBy(Duration.ofMillis(frameMillis));
		Thread.currentThread().interrupt();
		napTime.Update();
		return !Thread.interrupted();
	}

	@Test
	public void napsWhenAheadButNotRightAfterReset() {
		NapTime napTime = new NapTime();
		assertFalse(napsAfter(napTime, 5));
		// Twenty more 5 ms frames build up the lead, and their results go unchecked.
		for (int i = 0; i < 20; i++)
			napsAfter(napTime, 5);
		assertTrue(napsAfter(napTime, 5));

		napTime.Reset();
		assertFalse(napsAfter(napTime, 5));
	}

	@Test
	public void noNapWhenBehind() {
		NapTime napTime = new NapTime();
		// Uses up the first Update, which never naps, so every assertion in the loop tests a real
		// 40 ms frame.
		napTime.Update();
		for (int i = 0; i < 20; i++)
			assertFalse(napsAfter(napTime, 40));
	}
}
