// Stand-in for the shrunk AppCompat menu types l.*: the menu and the presenter callback.
package l

/** A menu. */
class o_2

/** Told when a menu closes or opens a sub-menu. */
interface b0_2 {
    fun b(target: o_2, closing: Boolean)

    fun i(target: o_2): Boolean
}
