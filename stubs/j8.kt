// Stand-in for the shrunk ExoPlayer bandwidth meter j8.e_2.
package j8

class e_2
