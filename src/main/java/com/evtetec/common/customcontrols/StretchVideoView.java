/*
 * A VideoView whose measured size comes from screen dimensions passed to its constructor rather
 * than from the video. onMeasure lets VideoView measure first and then, by scaleMode, either
 * shrinks one side to the screen's aspect ratio and sets that size, or runs the same fit and
 * reduces the result to a ratio that is only logged.
 */
package com.evtetec.common.customcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.VideoView;

import com.evtetec.common.utils.MathUtil;

public class StretchVideoView extends VideoView {
	
	private static String TAG = "StretchVideoView";
	private int mScreenWidth;
	private int mScreenHeight;

	private enum Mode {
		ASPECT_FILL,
		SCALE_TO_FILL
	};
	
	private int mVideoRatioX;
	private int mVideoRatioY;
	private Mode scaleMode = Mode.SCALE_TO_FILL;
	
	
	public StretchVideoView(Context context, int screenWidth, int screenHeight) {
		super(context);
		
		mScreenWidth = screenWidth;
		mScreenHeight = screenHeight;
	}
	
	public StretchVideoView(Context context, int screenWidth, int screenHeight, int videoWidth, int videoHeight, Mode mode) {
		super(context);
		
		mScreenWidth = screenWidth;
		mScreenHeight = screenHeight;
		mVideoRatioX = videoWidth;
		mVideoRatioY = videoHeight;
		
		scaleMode = mode;
	}
	
	/**
	 * The XML constructors leave the screen sizes at 0 and keep SCALE_TO_FILL, so the aspect-ratio
	 * fit below is skipped.
	 */
	public StretchVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);		
	}
	
	public StretchVideoView(Context context, AttributeSet attrs,
	        int defStyle) {
	    super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		Log.i(TAG, "onMeasure");
		if (scaleMode == Mode.ASPECT_FILL)
			aspectFill(widthMeasureSpec, heightMeasureSpec);
		else if (scaleMode == Mode.SCALE_TO_FILL)
			scaleToFill(widthMeasureSpec, heightMeasureSpec);
	}
	
	private void scaleToFill(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize uses the spec's size for AT_MOST and EXACTLY and falls back to the screen
		// size only for UNSPECIFIED.
		int width = getDefaultSize(mScreenWidth, widthMeasureSpec);
		int height = getDefaultSize(mScreenHeight, heightMeasureSpec);
		if (mScreenWidth > 0 && mScreenHeight > 0 ) {
			// Comparing cross products avoids division: with a 1280x720 screen and 1000x1000
			// offered, 1280*1000 > 1000*720, so height becomes 1000*720/1280 = 562.
			if ( mScreenWidth * height  > width * mScreenHeight ) {
				Log.i(TAG, "image too tall, correcting");
				height = width * mScreenHeight / mScreenWidth;
			} else if ( mScreenWidth * height  < width * mScreenHeight ) {
				Log.i(TAG, "image too wide, correcting");
				width = height * mScreenWidth / mScreenHeight;
			} else {
				Log.i(TAG, "aspect ratio is correct: " + width + "/" + height + 
				      "=" + mScreenWidth + "/" + mScreenHeight);
			}
		}

		Log.i(TAG, "setting size: " + width + 'x' + height);
		// Adds 40 pixels to the width after the fit, so the measured width exceeds the fitted
		// aspect ratio.
		width += 40;
		setMeasuredDimension(width, height);
	}
	
	private void aspectFill(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(mScreenWidth, widthMeasureSpec);
		int height = getDefaultSize(mScreenHeight, heightMeasureSpec);
		if (mScreenWidth > 0 && mScreenHeight > 0 ) {
			if ( mScreenWidth * height  > width * mScreenHeight ) {
				Log.i(TAG, "image too tall, correcting");
				height = width * mScreenHeight / mScreenWidth;
			} else if ( mScreenWidth * height  < width * mScreenHeight ) {
				Log.i(TAG, "image too wide, correcting");
				width = height * mScreenWidth / mScreenHeight;
			} else {
				Log.i(TAG, "aspect ratio is correct: " + width + "/" + height + 
				      "=" + mScreenWidth + "/" + mScreenHeight);
			}
		}
		
		Log.i(TAG, "screen size: " + width + 'x' + height);
		
		// For 1280x720 this gives gcd 80, ratio 16:9 and lcm 144. A zero side makes determineGcd
		// return 1, and the ratio of 0 then makes determineLCM throw Error. No
		// setMeasuredDimension call follows, so the size from super.onMeasure stays.
		int gcd = MathUtil.determineGcd(width, height);
		Log.i(TAG, "gcd: " + gcd);
		
		int screenRatioX = width / gcd;
		int screenRatioY = height / gcd;
		
		Log.i(TAG, "screenRatio: " + screenRatioX +":" + screenRatioY);
		
		int lcm = MathUtil.determineLCM(screenRatioX, screenRatioY);
		Log.i(TAG, "lcm: " + lcm);
		
		Log.i(TAG, "setting size: " + width + 'x' + height);
	}
}
