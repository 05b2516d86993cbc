package stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stand-in for a device's EGL, which is not rebuilt here: a list of framebuffer configs, each a map
 * of EGL attribute to value. It answers only the calls a config chooser makes; every other call
 * throws UnsupportedOperationException.
 */
public class ConfigListEGL implements EGL10 {

	private static class Config extends EGLConfig {
		final Map<Integer, Integer> attribs;

		Config(Map<Integer, Integer> attribs) {
			this.attribs = attribs;
		}
	}

	private final List<Config> configs = new ArrayList<Config>();

	@SafeVarargs
	public ConfigListEGL(Map<Integer, Integer>... configs) {
		for (Map<Integer, Integer> attribs : configs)
			this.configs.add(new Config(attribs));
	}

	/** Configs whose value is at least each requested one; with no array, only counts them. */
	public boolean eglChooseConfig(EGLDisplay display, int[] attrib_list, EGLConfig[] configs, int config_size, int[] num_config) {
		int count = 0;
		for (Config config : this.configs) {
			boolean matches = true;
			// Real EGL sorts the matches, putting more colour bits first for the requested
			// components, and applies other rules to some attributes, such as EGL_RENDERABLE_TYPE
			// as a bit mask. This stub keeps list order, compares every listed attribute as at
			// least, and never matches a config that lacks one.
			for (int i = 0; attrib_list[i] != EGL_NONE; i += 2) {
				Integer value = config.attribs.get(attrib_list[i]);
				matches &= value != null && value >= attrib_list[i + 1];
			}
			if (!matches)
				continue;
			if (configs != null) {
				if (count == config_size)
					break;
				configs[count] = config;
			}
			count++;
		}
		num_config[0] = count;
		return true;
	}

	public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		// The display is ignored, and an attribute the map lacks gives false, whereas real EGL
		// answers every defined attribute of a config.
		Integer v = ((Config) config).attribs.get(attribute);
		if (v == null)
			return false;
		value[0] = v;
		return true;
	}

	public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object native_pixmap) { throw new UnsupportedOperationException(); }
	public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share_context, int[] attrib_list) { throw new UnsupportedOperationException(); }
	public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attrib_list) { throw new UnsupportedOperationException(); }
	public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object native_pixmap, int[] attrib_list) { throw new UnsupportedOperationException(); }
	public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object native_window, int[] attrib_list) { throw new UnsupportedOperationException(); }
	public boolean eglDestroyContext(EGLDisplay display, EGLContext context) { throw new UnsupportedOperationException(); }
	public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) { throw new UnsupportedOperationException(); }
	public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int config_size, int[] num_config) { throw new UnsupportedOperationException(); }
	public EGLContext eglGetCurrentContext() { throw new UnsupportedOperationException(); }
	public EGLDisplay eglGetCurrentDisplay() { throw new UnsupportedOperationException(); }
	public EGLSurface eglGetCurrentSurface(int readdraw) { throw new UnsupportedOperationException(); }
	public EGLDisplay eglGetDisplay(Object native_display) { throw new UnsupportedOperationException(); }
	public int eglGetError() { throw new UnsupportedOperationException(); }
	public boolean eglInitialize(EGLDisplay display, int[] major_minor) { throw new UnsupportedOperationException(); }
	public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) { throw new UnsupportedOperationException(); }
	public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) { throw new UnsupportedOperationException(); }
	public String eglQueryString(EGLDisplay display, int name) { throw new UnsupportedOperationException(); }
	public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) { throw new UnsupportedOperationException(); }
	public boolean eglReleaseThread() { throw new UnsupportedOperationException(); }
	public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) { throw new UnsupportedOperationException(); }
	public boolean eglTerminate(EGLDisplay display) { throw new UnsupportedOperationException(); }
	public boolean eglWaitGL() { throw new UnsupportedOperationException(); }
	public boolean eglWaitNative(int engine, Object bindTarget) { throw new UnsupportedOperationException(); }
}
