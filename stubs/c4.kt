// Stand-in for the shrunk JSON reader types c4.*: they hand on to Android's.
package c4

typealias b_2 = android.util.JsonReader

typealias a = android.util.MalformedJsonException
