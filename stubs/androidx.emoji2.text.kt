// Stand-in for the shrunk emoji2 object androidx.emoji2.text.l_2 and its static i.
package androidx.emoji2.text

object l_2 {
    @JvmField
    val i: Any = Any()
}
