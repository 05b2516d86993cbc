package com.evtetec.GameApp.Display.Views.GLExtHelpers;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/****************************************
 * Framebuffer Format Preferences
 ****************************************/

public class ViewAssistEGLConfigure implements GLSurfaceView.EGLConfigChooser 
{
	//
	// Configuration ///////////////////////////////////////////////////////////////////////
	// Requested Buffer Depths (maximum)	
	private static final boolean DBG_DUMP_DEVICE_CONFIGS = false;
	/**
	 * These are minimums, because SelectNearestMatch accepts any depth or stencil size at or above
	 * them.
	 */
	private static final int     BITS_DEPTH_BUFFER_PREFER  =  16;
	private static final int     BITS_STENCIL_BUFFER_PREFER = 8;

	// Acceptable minimum Buffer Depths 
	private static final int     BITS_DEPTH_BUFFER_NONE     = 0;
	private static final int     BITS_DEPTH_BUFFER_MIN      =  4;
	private static final int     BITS_STENCIL_BUFFER_MIN    =  4;
	private static final int     BITS_STENCIL_BUFFER_NONE   =  0;

	
	
	// Minimum framebuffer depths, used when no specific color format is requested
	private static final int[] 	BITS_RGBA_MIN     = new int[]{4,4,4,0};  // { red , green, blue, alpha }  
	// 
	private static final int[]  BITS_RGBA_8888    = new int[]{8,8,8,8};  // { red , green, blue, alpha }
	private static final int[]  BITS_RGBA_5650    = new int[]{5,6,5,0};  // { red , green, blue, alpha }

	// Requested framebuffer depths
	public  static final int    REQUEST_FORMAT_RGBA_8888  = 0;          // format flag for passing desired COLOR FORMAT to c'tor
	public  static final int    REQUEST_FORMAT_RGBA_5650  = 1;          // format flag for passing desired COLOR FORMAT to c'tor
	private int[]               bitsRGBA;	
	private int					bitsDepthTest;
	private int					bitsStencil;


	private static final int     EGL_OPENGL_ES2_BIT=0x0004;		// renderable type bit for a GLES2 context		
	
	
	private static final boolean ENABLE_GLES2 = false;
	
	
	/**
	 * This field is static and every constructor overwrites it, so the last instance built decides
	 * the attributes that all instances query.
	 */
	private static int[] configAttribsWalaberMinSpec = null;

	
	/****************************************
	 * Constructor 
	 * 
	 * @param desiredColorBufferBits: REQUEST_FORMAT_RGBA_8888 or REQUEST_FORMAT_RGBA_5650; anything else requests the minimum depths
	 * @param wantDepthBuffer: boolean to request depth buffer (shadowcasting, complex blended polys) 
	 * @param wantStencilBuffer: boolean to request stencil buffer (decals, portals, mattes, shadowcasting, etc) 
	 *
	 ****************************************/
	public ViewAssistEGLConfigure(int desiredColorBufferBits, boolean wantDepthBuffer, boolean wantStencilBuffer ) 
	{
		// Each case copies into a fresh array, so the shared static tables are never aliased or
		// modified.
		switch ( desiredColorBufferBits )
		{
		case REQUEST_FORMAT_RGBA_8888:
			bitsRGBA = new int[4];
			for (int i=0; i<4; i++)
				bitsRGBA[i]=BITS_RGBA_8888[i];
			break;
		case REQUEST_FORMAT_RGBA_5650:
			bitsRGBA = new int[4];
			for (int i=0; i<4; i++)
				bitsRGBA[i]=BITS_RGBA_5650[i];
			break;
		default:	
			bitsRGBA = new int[4];
			for (int i=0; i<4; i++)
				bitsRGBA[i]=BITS_RGBA_MIN[i];
			break;
		}
		

		// 
		// Preset depth buffer
		if ( wantDepthBuffer )
			this.bitsDepthTest = BITS_DEPTH_BUFFER_PREFER;
		else
			this.bitsDepthTest = BITS_DEPTH_BUFFER_NONE;


		// 
		// Preset stencil buffer
		if ( wantStencilBuffer )
			this.bitsStencil = BITS_STENCIL_BUFFER_PREFER;
		else
			this.bitsStencil = BITS_STENCIL_BUFFER_NONE;


		// CONFIGURATION   	
		// Build desired framebuffer requirements (use lower minimums)
		configAttribsWalaberMinSpec = new int[]{
				EGL10.EGL_RED_SIZE,   BITS_RGBA_MIN[0],  // red min 
				EGL10.EGL_GREEN_SIZE, BITS_RGBA_MIN[1],  // green min 
				EGL10.EGL_BLUE_SIZE,  BITS_RGBA_MIN[2],  // blue min 
				EGL10.EGL_NONE
		};
		
	}
	


	@Override
	public EGLConfig chooseConfig(EGL10 pEgl, EGLDisplay pDisplay) 
	{
		//--- Query for number of configs that are suitable ---
		int[]v_configCount = new int[1];
		// The first call passes a null array and only asks for the number of matching configs.
		pEgl.eglChooseConfig(pDisplay, configAttribsWalaberMinSpec, null, 0, v_configCount);
         
		
		// Bail if no configs were found
		int v_configsFoundCount = v_configCount[0]; 
		if (v_configsFoundCount <= 0) 
		{
			// This exception comes out of the GLSurfaceView config-chooser call.
			throw new IllegalArgumentException("No configs match configSpec");
		}
		
		

		// Get all matching configurations              
		EGLConfig[] configs = new EGLConfig[v_configsFoundCount];
		// The second call fills an array sized by the first call's count.
		pEgl.eglChooseConfig(pDisplay, configAttribsWalaberMinSpec, configs, v_configsFoundCount, v_configCount);        
         
		// DBG DMP: See what the system published
		if ( DBG_DUMP_DEVICE_CONFIGS )
		{
			DBG_DumpConfigs( pEgl, pDisplay, configs );
		}


		// This can return null when no config has an exact color match.
		return SelectNearestMatch(pEgl, pDisplay, configs);  // Return the best configuration match for the GLESConfig that was asked for.
	}


	/****************************************
	 * Parse through the entire list of EGLConfigs and select the first exact color match
	 * that also meets the depth and stencil requests
	 * @param pEgl
	 * @param pDisplay
	 * @param configs
	 * @return the matching config, or null if none matches
	 *
	 ****************************************/
	private EGLConfig SelectNearestMatch(EGL10 pEgl, EGLDisplay pDisplay, EGLConfig[] configs) 
	{
		for (EGLConfig config : configs) 
		{
			//-- See what "depth test" it supports --
			int dtSize = FindConfigAttrib(pEgl, pDisplay, config, EGL10.EGL_DEPTH_SIZE, bitsDepthTest);
			
			
			//-- See what "stencil depth" it supports --
			int stSize = FindConfigAttrib(pEgl, pDisplay, config, EGL10.EGL_STENCIL_SIZE, bitsStencil);
			// Depth and stencil may exceed the request; a 24-bit depth config satisfies a request
			// for 16.
			if ((dtSize >= bitsDepthTest ) && (stSize >= bitsStencil))

				//-- See what "colors" it supports --
			{
				int cR = FindConfigAttrib(pEgl, pDisplay, config, EGL10.EGL_RED_SIZE, 0);	// unavailable counts as zero
				int cG = FindConfigAttrib(pEgl, pDisplay, config, EGL10.EGL_GREEN_SIZE, 0);
				int cB = FindConfigAttrib(pEgl, pDisplay, config, EGL10.EGL_BLUE_SIZE, 0);
				int cA = FindConfigAttrib(pEgl, pDisplay, config, EGL10.EGL_ALPHA_SIZE, 0);
				
				//-- Return on exact color match --
				if ((cR == bitsRGBA[0] ) && (cG == bitsRGBA[1]) && (cB == bitsRGBA[2]) && (cA == bitsRGBA[3])) 
					return config;  

			} // end of stencil depth test
		} // end of config loop

		
		return null;
	}
 

		

	/****************************************
	 *  
	 * @param pEgl
	 * @param pDisplay
	 * @param inEglConfig
	 * @param inEglAttributeRequest
	 * @param defaultValue
	 * @return the attribute value, or defaultValue if it can't be queried
	 */
	private int FindConfigAttrib(EGL10 pEgl, EGLDisplay pDisplay, EGLConfig inEglConfig, int inEglAttributeRequest, int defaultValue) 
	{
		int[] v_attrValue = new int[1];
		if (pEgl.eglGetConfigAttrib(pDisplay, inEglConfig, inEglAttributeRequest, v_attrValue)) 
		{
			return v_attrValue[0];
		}
		return defaultValue;
	}

	
	/**************************************************************************************/
	// DEBUG 
	private void DBG_DumpConfigSingle(EGL10 pEgl, EGLDisplay pDisplay, EGLConfig v_config)
	{
		// Query each attribute in the config
		int[] Q_ESConfigurations = {
			EGL10.EGL_BUFFER_SIZE,
			EGL10.EGL_ALPHA_SIZE,
			EGL10.EGL_BLUE_SIZE,
			EGL10.EGL_GREEN_SIZE,
			EGL10.EGL_RED_SIZE, 
			EGL10.EGL_DEPTH_SIZE,
			EGL10.EGL_STENCIL_SIZE,
			EGL10.EGL_CONFIG_CAVEAT,
			EGL10.EGL_CONFIG_ID,
			EGL10.EGL_LEVEL,
			EGL10.EGL_MAX_PBUFFER_HEIGHT,
			EGL10.EGL_MAX_PBUFFER_PIXELS,
			EGL10.EGL_MAX_PBUFFER_WIDTH,
			EGL10.EGL_NATIVE_RENDERABLE,
			EGL10.EGL_NATIVE_VISUAL_ID,
			EGL10.EGL_NATIVE_VISUAL_TYPE,
			0x3030,	// EGL_PRESERVED_RESOURCES
			EGL10.EGL_SAMPLES,
			EGL10.EGL_SAMPLE_BUFFERS,
			EGL10.EGL_SURFACE_TYPE,
			EGL10.EGL_TRANSPARENT_TYPE, 
			EGL10.EGL_TRANSPARENT_RED_VALUE,
			EGL10.EGL_TRANSPARENT_GREEN_VALUE,
			EGL10.EGL_TRANSPARENT_BLUE_VALUE,
			0x3039,	// EGL_BIND_TO_TEXTURE_RGB
			0x303A,	// EGL_BIND_TO_TEXTURE_RGBA
			0x303B,	// EGL_MIN_SWAP_INTERVAL
			0x303C,	// EGL_MAX_SWAP_INTERVAL
			EGL10.EGL_LUMINANCE_SIZE,
			EGL10.EGL_ALPHA_MASK_SIZE,           
			EGL10.EGL_COLOR_BUFFER_TYPE,             	
			EGL10.EGL_RENDERABLE_TYPE,
			0x3042	// EGL_CONFORMANT
			}; 
		// These labels must stay in the same order and count as Q_ESConfigurations, because both
		// are read at the same index j.
		String[] Q_ESConfigurationsDescs = {
			"EGL_BUFFER_SIZE","EGL_ALPHA_SIZE","EGL_BLUE_SIZE","EGL_GREEN_SIZE",
			"EGL_RED_SIZE","EGL_DEPTH_SIZE","EGL_STENCIL_SIZE","EGL_CONFIG_CAVEAT",
			"EGL_CONFIG_ID","EGL_LEVEL","EGL_MAX_PBUFFER_HEIGHT","EGL_MAX_PBUFFER_PIXELS",
			"EGL_MAX_PBUFFER_WIDTH","EGL_NATIVE_RENDERABLE","EGL_NATIVE_VISUAL_ID",
			"EGL_NATIVE_VISUAL_TYPE","EGL_PRESERVED_RESOURCES","EGL_SAMPLES",
			"EGL_SAMPLE_BUFFERS","EGL_SURFACE_TYPE","EGL_TRANSPARENT_TYPE","EGL_TRANSPARENT_RED_VALUE",
			"EGL_TRANSPARENT_GREEN_VALUE","EGL_TRANSPARENT_BLUE_VALUE","EGL_BIND_TO_TEXTURE_RGB",
			"EGL_BIND_TO_TEXTURE_RGBA","EGL_MIN_SWAP_INTERVAL","EGL_MAX_SWAP_INTERVAL","EGL_LUMINANCE_SIZE",
			"EGL_ALPHA_MASK_SIZE","EGL_COLOR_BUFFER_TYPE","EGL_RENDERABLE_TYPE",
			"EGL_CONFORMANT"
		}; 

		StringBuilder v_tmp_sb = new StringBuilder();
		
		// get the values
		int v_query_count = Q_ESConfigurations.length;
		int[] v_query_val = new int[1];  // hold 1 value at a time
		for (int j=0; j<v_query_count; ++j)
		{
			int v_attribute = Q_ESConfigurations[j];
			String v_query_label = Q_ESConfigurationsDescs[j];
			if (pEgl.eglGetConfigAttrib(pDisplay, v_config, v_attribute, v_query_val))
			{
				v_tmp_sb.append(String.format("  %s: \t%d\n", v_query_label, v_query_val[0]));
			}
			else
			{
				// drain the EGL error queue
				while (pEgl.eglGetError() != EGL10.EGL_SUCCESS) 
				{
				}
			}
		}
	}
	
	
	
	
	/****************************************
	 * Debug hook for dumping the device configs (currently does nothing)
	 * 
	 * @param pEgl
	 * @param pDisplay
	 * @param configs
	 *
	 ****************************************/
	private void DBG_DumpConfigs(EGL10 pEgl, EGLDisplay pDisplay, EGLConfig[] configs) 
	{
	}

}
