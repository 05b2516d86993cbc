/* Stand-in for the GNU C++ shared runtime (libgnustl_shared.so) that the engine links against.
   The runtime is not rebuilt here: this library is empty, so that WalaberNativesLoader can load it. */
