/*
 * Drives ViewAssistEGLConfigure.chooseConfig against ConfigListEGL, a fake EGL holding a fixed
 * list of configs, and reads the chosen config back through the same fake. Two failures are kept
 * apart: if candidates exist but none has the exact colour sizes, the result is null; if there is
 * no candidate at all, it throws IllegalArgumentException.
 */
package com.evtetec.GameApp.Display.Views.GLExtHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;

import stubs.ConfigListEGL;

public class ViewAssistEGLConfigureTest {

	private static Map<Integer, Integer> config(int red, int green, int blue, int alpha, int depth, int stencil) {
		Map<Integer, Integer> attribs = new HashMap<Integer, Integer>();
		attribs.put(EGL10.EGL_RED_SIZE, red);
		attribs.put(EGL10.EGL_GREEN_SIZE, green);
		attribs.put(EGL10.EGL_BLUE_SIZE, blue);
		attribs.put(EGL10.EGL_ALPHA_SIZE, alpha);
		attribs.put(EGL10.EGL_DEPTH_SIZE, depth);
		attribs.put(EGL10.EGL_STENCIL_SIZE, stencil);
		return attribs;
	}

	private static int attrib(EGL10 egl, EGLConfig config, int attribute) {
		int[] value = new int[1];
		// The display is passed as null, and a missing attribute leaves the value at 0.
		egl.eglGetConfigAttrib(null, config, attribute, value);
		return value[0];
	}

	@Test
	public void choosesTheExactColourMatch() {
		EGL10 egl = new ConfigListEGL(config(5, 6, 5, 0, 16, 8), config(8, 8, 8, 0, 16, 8), config(8, 8, 8, 8, 16, 8));
		// The 888 config with alpha 0 comes before 8888 yet is passed over, so alpha must match as
		// well.
		EGLConfig chosen = new ViewAssistEGLConfigure(ViewAssistEGLConfigure.REQUEST_FORMAT_RGBA_8888, true, true).chooseConfig(egl, null);
		assertEquals(8, attrib(egl, chosen, EGL10.EGL_ALPHA_SIZE));

		egl = new ConfigListEGL(config(8, 8, 8, 8, 16, 8), config(5, 6, 5, 0, 16, 8));
		// Here 8888 comes first and has at least every 5650 size, yet 565 is chosen, so colour is
		// matched exactly, not as a minimum.
		chosen = new ViewAssistEGLConfigure(ViewAssistEGLConfigure.REQUEST_FORMAT_RGBA_5650, true, true).chooseConfig(egl, null);
		assertEquals(6, attrib(egl, chosen, EGL10.EGL_GREEN_SIZE));
	}

	@Test
	public void takesDepthAndStencilAtOrAboveTheRequest() {
		// The first config has too little depth and the second has no stencil, leaving only 24 and
		// 8, which shows that larger values pass.
		EGL10 egl = new ConfigListEGL(config(5, 6, 5, 0, 8, 8), config(5, 6, 5, 0, 16, 0), config(5, 6, 5, 0, 24, 8));
		EGLConfig chosen = new ViewAssistEGLConfigure(ViewAssistEGLConfigure.REQUEST_FORMAT_RGBA_5650, true, true).chooseConfig(egl, null);
		assertEquals(24, attrib(egl, chosen, EGL10.EGL_DEPTH_SIZE));
	}

	@Test
	public void nullWhenNoColourMatchesExactly() {
		EGL10 egl = new ConfigListEGL(config(8, 8, 8, 8, 24, 8));
		assertNull(new ViewAssistEGLConfigure(ViewAssistEGLConfigure.REQUEST_FORMAT_RGBA_5650, true, false).chooseConfig(egl, null));
	}

	@Test(expected = IllegalArgumentException.class)
	public void throwsWhenTheDeviceOffersNone() {
		new ViewAssistEGLConfigure(ViewAssistEGLConfigure.REQUEST_FORMAT_RGBA_8888, false, false).chooseConfig(new ConfigListEGL(), null);
	}
}
