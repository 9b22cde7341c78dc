// Stand-in for the shrunk Guava immutable list j9.n0_2, here a list of adaptation checkpoints.
package j9

/**
 * A mutable ArrayList here, unlike Guava's ImmutableList, whose mutators throw
 * UnsupportedOperationException.
 */
class n0_2 : ArrayList<Any?>()
