// Stand-in for the shrunk ExoPlayer media format o6.l0_2: y is its MIME type.
package o6

class l0_2(@JvmField val y: String?)
