// Stand-in for the shrunk ExoPlayer decoder j7.b_2, which serves AIT (mode 0) and emsg (mode 1).
package j7

class b_2(@JvmField val mode: Int) : ic.e0_2
