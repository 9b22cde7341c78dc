// Stand-in for the shrunk string helper v.e_2: f joins two strings.
package v

object e_2 {
    @JvmStatic
    fun f(a: String?, b: String?): String = a + b
}
