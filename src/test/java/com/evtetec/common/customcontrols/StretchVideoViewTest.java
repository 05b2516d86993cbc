/*
 * Checks how StretchVideoView sizes itself to the 1280 by 800 ratio it is given.
 */
package com.evtetec.common.customcontrols;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StretchVideoViewTest {

	/**
	 * Both specs are EXACTLY, yet other sizes are expected, so the view sets its own measured size
	 * rather than taking the spec.
	 */
	private static void assertMeasured(int width, int height, int expectedWidth, int expectedHeight) {
		StretchVideoView view = new StretchVideoView(RuntimeEnvironment.getApplication(), 1280, 800);
		view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		assertEquals(expectedWidth, view.getMeasuredWidth());
		assertEquals(expectedHeight, view.getMeasuredHeight());
	}

	@Test
	public void scalesToTheScreensAspectRatio() {
		// too tall: height 1000*800/1280; too wide: width 700*1280/800; both widths +40
		assertMeasured(1000, 700, 1040, 625);
		// A height of 700 at ratio 1.6 gives 1120, which fits in 1400, so the height stays 700 and
		// the width becomes 1160.
		assertMeasured(1400, 700, 1160, 700);
	}
}
