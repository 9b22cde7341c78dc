// Stand-in for the shrunk ExoPlayer metadata decoder factory marker i7.c_2.
package i7

interface c_2
