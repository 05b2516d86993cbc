package com.evtetec.GameApp.Display.Views;

import android.os.SystemClock;

/****************************************
 * Naptime: frame pacing by sleeping off the rest of each timestep
 ****************************************/
public class NapTime
{
	private boolean  needInit 					= true;
	private long     tymPrevUpdate 				= 0L;
	private long 	 avgDeltaFromMovingAverage	= TARGET_TIMESTEP_MS;	// smoothed update delta that drives the sleeps
	private float 	 movingAverageMillis 		= TARGET_TIMESTEP_MS;
	private float 	 smoothedAverageMillis 		= TARGET_TIMESTEP_MS;

	/**
	 * Tuning Parameters
	 */
    private static final boolean ENABLE_NAPTIME 			= true;	
    private static final boolean ENABLE_SMOOTHING 			= true;	
    /**
     * Integer division makes this 33 ms, not 33.3, so the pace is a little over 30 updates a
     * second.
     */
    private static final long  TARGET_TIMESTEP_MS           			= 1000L/30L;
    private static final float SPEED_LIMIT_60FPS_DT         			= 1000 / 1000/60f;
	private static final float SPEED_LIMIT_30FPS_DT         			= 1000 / 1000/30f;
	private static final float SPEED_LIMIT_15FPS_DT         			= 1000 / 1000/15f;	// deltaT, preferred for low-CPU state (e.g. while minimized or during transitions)
    /**
     * Any gap longer than this is counted as 45 ms, so a pause or breakpoint shifts the average by
     * at most a few milliseconds.
     */
    private static final long  OBNOXIOUS_MILLIS             			= 45;				// cap on a single frame's elapsed time.. helps when hitting breakpt
    private static final long  NAPTIME_SLEEP_THRESHOLD      			= 2L;				// shortest nap worth sleeping for
    /**
     * With a period of 10, each new delta carries one tenth of the weight in both averaging
     * stages.
     */
    private static final float SMOOTHING_PERIOD            			= 10f;				// number of frames the moving average spans
    private static final float SMOOTHING_FACTOR            			= 1f/SMOOTHING_PERIOD;



    
/*****************************************************************************************/
/*** NapTime State Control
*****************************************************************************************/
    
    public void Reset()
	{
		// The next Update only restarts the clock and returns, so no sleep is based on the time
		// spent while paused.
		needInit = true;
	}

	
	/**
	 * Advance the state of the napTime timer and sleep if we're ahead of schedule.
	 */
	public void Update() 					
	{
		if ( needInit )
		{
			needInit = false;
			Init();
			return;
		}

		long tymThisFrameStart = SystemClock.uptimeMillis();  // get the time now 
		// The gap runs from the previous Update call to this one, so it includes the previous
		// sleep.
		long tymElapsedMillis  = Math.min(tymThisFrameStart - tymPrevUpdate , OBNOXIOUS_MILLIS);	// clamp so a long stall doesn't skew the average
		tymPrevUpdate          = tymThisFrameStart; 

		//	Calc this moving average for the time delta, and use it for snooze calc
		CalcMovingAverage( tymElapsedMillis);									

		if ( ENABLE_NAPTIME )
		{
				// Already slower than the target, so there is no time to give back.
				if ( avgDeltaFromMovingAverage > TARGET_TIMESTEP_MS )
					return;
	
				long tymFrameDeltaToGo = TARGET_TIMESTEP_MS - avgDeltaFromMovingAverage;
				// Example: an average of 32 leaves 1 ms, which is below the threshold and is
				// skipped. An average of 20 gives a 13 ms sleep.
				if (tymFrameDeltaToGo < NAPTIME_SLEEP_THRESHOLD)
					return;
	
				try
				{
					Thread.sleep( tymFrameDeltaToGo );
				}
				catch (InterruptedException e)
				{
					// an interrupted nap just ends early
				}
		}
	}
	

	/**
	 * Set graphics timer variables to their initial state for a fresh reset of naptime effect 
	 */
	private void Init()
	{
		tymPrevUpdate           	= SystemClock.uptimeMillis();  // get the time now
	    avgDeltaFromMovingAverage  	= TARGET_TIMESTEP_MS;
	    movingAverageMillis        	= TARGET_TIMESTEP_MS;
	    smoothedAverageMillis      	= TARGET_TIMESTEP_MS;
	}
	
	/**Dry up the jitter in the update deltas, which will direct the napTimer sleeps
	 * @param inElapsedMillis
	 */
	private void CalcMovingAverage(long inElapsedMillis)
	{
		//	Moving average over SMOOTHING_PERIOD frames, then exponentially smoothed
		if ( ENABLE_SMOOTHING )
		{		
			// Example: an average of 33 followed by a 45 ms frame gives (45 + 33*9) / 10 = 34.2.
			movingAverageMillis   = (       inElapsedMillis + ( movingAverageMillis * (SMOOTHING_PERIOD - 1f) ) ) / SMOOTHING_PERIOD;
			// Continuing the example: 33 + 0.1 * (34.2 - 33) = 33.12, which the cast below
			// truncates to 33.
			smoothedAverageMillis = smoothedAverageMillis + SMOOTHING_FACTOR * ( movingAverageMillis - smoothedAverageMillis );	
			avgDeltaFromMovingAverage = (long)smoothedAverageMillis;
		}
		else
			avgDeltaFromMovingAverage = inElapsedMillis;
	}

}
