// Stand-in for the shrunk Guava charsets i9.g_2: a is US-ASCII.
package i9

import java.nio.charset.Charset

object g_2 {
    @JvmField
    val a: Charset = Charsets.US_ASCII
}
