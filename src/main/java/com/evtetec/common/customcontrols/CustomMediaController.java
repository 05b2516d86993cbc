/*
 * A MediaController that logs each Back key event it receives and otherwise behaves like the stock
 * controller; the context-only constructor turns on the fast-forward and rewind buttons.
 */
package com.evtetec.common.customcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.MediaController;

public class CustomMediaController extends MediaController {
	
	Context mContext;
	
	public CustomMediaController(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}
	
	public CustomMediaController(Context context, boolean useFastForward) {
		super(context, useFastForward);
		mContext = context;
	}
	
	public CustomMediaController(Context context) {
		super(context, true);
		mContext = context;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		
		// Back is logged on both press and release.
		int keyCode = event.getKeyCode();
		
		// The log is at error level under the tag "WMM", and the event still reaches super, so
		// Back handling is unchanged.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
			Log.e("WMM", "dispatchKeyEvent - CustomMediaController");
		
		
		return super.dispatchKeyEvent(event);
	}
}
