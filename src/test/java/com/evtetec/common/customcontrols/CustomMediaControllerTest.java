/*
 * Checks that CustomMediaController leaves key handling to MediaController and writes one entry
 * under the WMM tag for a back key, while a media pause key adds nothing to the log.
 */
package com.evtetec.common.customcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomMediaControllerTest {

	@Test
	public void logsBackAndPassesEveryKeyOn() {
		CustomMediaController controller = new CustomMediaController(RuntimeEnvironment.getApplication());

		// MediaController, not a plain view, answers true for both keys
		assertTrue(controller.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE)));
		assertEquals(0, ShadowLog.getLogsForTag("WMM").size());
		assertTrue(controller.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The back key logs exactly once, and the call still returns MediaController's answer.
		assertEquals(1, ShadowLog.getLogsForTag("WMM").size());
	}
}
