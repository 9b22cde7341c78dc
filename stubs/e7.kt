// Stand-in for the shrunk ExoPlayer Ogg seeker interface e7.h_2.
package e7

interface h_2 {
    fun h(input: v6.m_2): Long

    fun j(): v6.v_2

    fun o(position: Long)
}
