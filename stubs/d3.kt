// Stand-in for the shrunk class d3.a, whose single instance is kept in the settable static f.
package d3

class a {
    companion object {
        @JvmField
        var f: a? = null
    }
}
