// Stand-in for the shrunk ExoPlayer SCTE-35 decoder p7.c_2.
package p7

class c_2 : ic.e0_2
