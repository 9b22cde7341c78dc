// Stand-in for the shrunk ExoPlayer clock k8.a; its static a is the default clock.
package k8

class a {
    companion object {
        @JvmField
        val a: k8.a = k8.a()
    }
}
