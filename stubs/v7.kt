// Stand-in for the shrunk marker interface v7.j_2.
package v7

interface j_2
