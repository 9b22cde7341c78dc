// Stand-in for the shrunk ExoPlayer ICY decoder m7.a.
package m7

class a : ic.e0_2
