// Stand-in for the shrunk OkHttp types ke.*: the client builder and client, the protocol, the
// URL and the cookie jar. Only what AppHelper calls.
package ke

import java.util.concurrent.TimeUnit

/** Marker of an authenticator. */
interface b_2

/** A cookie jar. */
interface s {
    fun loadForRequest(url: z_2): List<Any?>

    fun saveFromResponse(url: z_2, cookies: List<*>)
}

/** A URL. */
class z_2(url: String)

/** A protocol. */
enum class j0_2 { HTTP_1_1 }

/** An HTTP client builder. */
class h0_2 {
    /**
     * The protocols default to HTTP_1_1 only, where OkHttp defaults to HTTP_2 and HTTP_1_1; c
     * skips OkHttp's protocol checks, and the cookie jar defaults to null rather than NO_COOKIES.
     */
    @JvmField
    var protocols: List<j0_2> = listOf(j0_2.HTTP_1_1)

    /** Retry on connection failure. */
    @JvmField
    var f: Boolean = true

    @JvmField
    var connectTimeoutMs: Long = 10000L

    @JvmField
    var readTimeoutMs: Long = 10000L

    @JvmField
    var writeTimeoutMs: Long = 10000L

    /** The cookie jar. */
    @JvmField
    var j: s? = null

    @JvmField
    val interceptors: MutableList<qf.a> = ArrayList()

    fun c(protocols: List<j0_2>): h0_2 = apply { this.protocols = protocols.toList() }

    fun b(timeout: Long, unit: TimeUnit): h0_2 = apply { connectTimeoutMs = unit.toMillis(timeout) }

    fun d(timeout: Long, unit: TimeUnit): h0_2 = apply { readTimeoutMs = unit.toMillis(timeout) }

    fun e(timeout: Long, unit: TimeUnit): h0_2 = apply { writeTimeoutMs = unit.toMillis(timeout) }

    fun a(interceptor: qf.a): h0_2 = apply { interceptors.add(interceptor) }
}

/** An HTTP client, keeping its builder's settings. */
class i0_2(builder: h0_2) {
    @JvmField
    val protocols: List<j0_2> = builder.protocols

    @JvmField
    val retryOnConnectionFailure: Boolean = builder.f

    @JvmField
    val connectTimeoutMs: Long = builder.connectTimeoutMs

    @JvmField
    val readTimeoutMs: Long = builder.readTimeoutMs

    @JvmField
    val writeTimeoutMs: Long = builder.writeTimeoutMs

    @JvmField
    val cookieJar: s? = builder.j

    @JvmField
    val interceptors: List<qf.a> = builder.interceptors.toList()
}
