// Stand-in for the shrunk interface f3.c_2, which gives an e4.a.
package f3

interface c_2 {
    fun d(): e4.a
}
