/* Stand-in for the CPU detector library (libdetector.so) behind com.evtetec.Detective.ZeDetector.
   It answers from the compiler's own target macros whether the CPU it was built for has NEON. */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_com_evtetec_Detective_ZeDetector_DeviceHasNeon(JNIEnv *env, jobject self)
{
#if defined(__ARM_NEON) || defined(__ARM_NEON__)
	return JNI_TRUE;
#else
	return JNI_FALSE;
#endif
}
