// Stand-in for the shrunk Lottie JSON parser types b4.*: the value parser interface and the
// number reader.
package b4

import android.util.JsonToken

/** Parses a value from JSON, scaled. */
interface h0_2 {
    @Throws(c4.a::class)
    fun r(reader: c4.b_2, scale: Float): Any
}

object o_2 {
    /** A number, or the first number of an array, whose other values are skipped. */
    @JvmStatic
    fun d(reader: c4.b_2): Float {
        // Lottie throws IllegalArgumentException on non-number tokens; this stub tries nextDouble.
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            return reader.nextDouble().toFloat()
        }
        reader.beginArray()
        val value = reader.nextDouble().toFloat()
        while (reader.hasNext()) {
            reader.skipValue()
        }
        reader.endArray()
        return value
    }
}
