// Stand-in for the shrunk ExoPlayer ID3 decoder n7.i_2, built with an optional frame predicate.
package n7

class i_2(predicate: Any?) : ic.e0_2
