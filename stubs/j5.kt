// Stand-in for the shrunk interface j5.a, which tells whether it is empty.
package j5

interface a {
    fun isEmpty(): Boolean
}
