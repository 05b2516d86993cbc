/* Stand-in for the game engine (libwalaber.so).
   The engine is not rebuilt here: this library is empty, so that WalaberNativesLoader can load it. */
