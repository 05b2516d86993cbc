/* Stand-in for the sound library (libfmodex.so) that the engine plays its sound through.
   The sound library is not rebuilt here: this library is empty, so that WalaberNativesLoader can load it. */
