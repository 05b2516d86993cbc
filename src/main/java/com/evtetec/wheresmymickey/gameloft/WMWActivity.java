/*
 * Builds the game screen: after the base set-up it loads the native libraries, sets the title and
 * shows a GLSurfaceView. That view's renderer draws nothing itself and only calls NapTime.Update
 * once per frame on the GL thread. Pausing stops the GL thread and resets NapTime, so the first
 * frame after a resume does not nap, as NapTimeTest checks.
 */
package com.evtetec.wheresmymickey.gameloft;

import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.evtetec.GameApp.App.GlobalInfo.GlobalAppConfigInfo_Mickey;
import com.evtetec.GameApp.Display.Views.GLExtHelpers.ViewAssistEGLConfigure;
import com.evtetec.GameApp.Display.Views.NapTime;
import com.evtetec.GameLib.Junction.WalaberNativesLoader;
import com.evtetec.common.BaseActivity;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Main activity: loads the natives and shows the game's GL view, paced by NapTime.
 */
public class WMWActivity extends BaseActivity {
	
	/**
	 * Used from two threads: Update runs on the GL thread and Reset on the UI thread in onPause.
	 */
	private final NapTime napTime = new NapTime();
	private GLSurfaceView glView;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		new WalaberNativesLoader().LoadNatives(this);
		setTitle(GlobalAppConfigInfo_Mickey.GetAppTitle_Internal_Full(0));
		
		glView = new GLSurfaceView(this);
		glView.setEGLConfigChooser(new ViewAssistEGLConfigure(ViewAssistEGLConfigure.REQUEST_FORMAT_RGBA_5650, true, false));
		glView.setRenderer(new GLSurfaceView.Renderer() {
			public void onSurfaceCreated (GL10 gl, EGLConfig config) {}
			public void onSurfaceChanged (GL10 gl, int width, int height) {}
			public void onDrawFrame (GL10 gl) {
				napTime.Update();
			}
		});
		setContentView(glView);
	}//end()
	
	@Override
	protected void onPause () {
		super.onPause();
		glView.onPause();
		// Comes after glView.onPause, which waits until the render thread has paused, so Reset
		// never runs in the middle of an Update.
		napTime.Reset();
	}//end()
	
	@Override
	protected void onResume () {
		super.onResume();
		glView.onResume();
	}//end()
	
}//end
