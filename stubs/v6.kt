// Stand-in for the shrunk ExoPlayer extractor types v6.*: the input, the seek map and the
// unseekable seek map.
package v6

/** Extractor input. */
interface m_2

/** A seek map. */
interface v_2

/** A seek map that cannot seek, knowing only its duration. */
class q_2(@JvmField val durationUs: Long) : v_2
