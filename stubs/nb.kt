// Stand-in for the shrunk class nb.b_2, built with an id.
package nb

class b_2(id: Int)
