// Stand-in for the shrunk interface f1.b_2.
package f1

interface b_2 {
    fun a(value: Float): Boolean

    fun e(value: Float): Boolean

    fun l(): Float

    fun n(): Float
}
