// Stand-in for the shrunk gRPC types ic.*: the status, its ASCII marshaller interface and the
// metadata decoder type. Only what AppHelper calls.
package ic

import java.io.Serializable

/** Turns a status to its wire bytes and back. */
interface g1_2 {
    fun m(serializable: Serializable): ByteArray

    fun A(bytes: ByteArray): Any
}

/** A metadata decoder. */
interface e0_2

/** A status: its code [a_2] and an optional description. */
class v1_2(@JvmField val a_2: Code, @JvmField val description: String? = null) : Serializable {

    /** A status code; [e] is its number as ASCII digits. */
    class Code(value: Int) : Serializable {
        @JvmField
        val e: ByteArray = value.toString().toByteArray(Charsets.US_ASCII)
    }

    /** This status's code with [description]. */
    fun h(description: String?): v1_2 = v1_2(a_2, description)

    companion object {
        /** The 17 statuses, indexed by code. */
        @JvmField
        val d: List<v1_2> = List(17) { v1_2(Code(it)) }

        /** OK, code 0. */
        @JvmField
        val e: v1_2 = d[0]

        /** UNKNOWN, code 2. */
        @JvmField
        val g: v1_2 = d[2]
    }
}
