// Stand-in for the shrunk plain type e4.a.
package e4

class a
