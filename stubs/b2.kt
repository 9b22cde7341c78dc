// Stand-in for the shrunk marker interface b2.f_2.
package b2

interface f_2
