// Stand-in for the shrunk ExoPlayer track selection types h8.*: the track definition, the fixed
// and adaptive selections, and the empty renderer-factory marker.
package h8

/** Marker of a track selection factory. */
interface s

/** A track definition: its group [a], track indexes [b] and type [c]. */
class r_2(@JvmField val a: Any, @JvmField val b: IntArray, @JvmField val c: Int)

/** A track selection. */
interface t_2

/** A fixed selection of one track. */
class u_2(@JvmField val track: Int, @JvmField val type: Int, @JvmField val group: Any) : t_2

/** An adaptive selection over several tracks, measured by [meter]. */
class b_2(
    group: Any,
    @JvmField val tracks: IntArray,
    type: Int,
    @JvmField val meter: j8.e_2,
    minDurationForQualityIncreaseMs: Long,
    maxDurationForQualityDecreaseMs: Long,
    minDurationToRetainAfterDiscardMs: Long,
    maxWidthToDiscard: Int,
    maxHeightToDiscard: Int,
    bandwidthFraction: Float,
    bufferedFractionToLiveEdgeForQualityIncrease: Float,
    checkpoints: j9.n0_2,
    clock: k8.a,
) : t_2 {
    /**
     * This stub always gives empty lists; ExoPlayer starts each multi-track definition's list with
     * an all-zero checkpoint.
     */
    companion object {
        /** One list of adaptation checkpoints per definition; with no bitrates, each is empty. */
        @JvmStatic
        fun s(vararg definitions: r_2?): Array<j9.n0_2> = Array(definitions.size) { j9.n0_2() }
    }
}
