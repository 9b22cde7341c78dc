/*
 * Checks AppHelper's non-Android methods on the plain JVM. Each test hands it simple data or
 * recording objects and inspects what it returns, registers or builds. Suspend code runs under
 * runBlocking, and the network test talks to the JDK's HttpServer on a free loopback port.
 */
package app.util

import com.facebook.react.modules.network.ReactCookieJarContainer
import com.google.firebase.encoders.config.EncoderConfig
import com.sun.net.httpserver.HttpServer
import ic.v1_2
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class AppHelperTest {
    private val helper = AppHelper()

    @Test
    fun statusCodesParseAndMarshal() {
        // "0" must give the shared OK status e and "12" the cached status d[12], as the very same
        // instances and not equal copies.
        assertSame(v1_2.e, helper.A("0".toByteArray()))
        assertSame(v1_2.d[12], helper.A("12".toByteArray()))
        // 99 is past the codes 0 to 16, the bytes are empty, and x1 is not a number; each must
        // yield a new status with UNKNOWN's code and the raw text in its description.
        for (bytes in listOf("99", "", "x1")) {
            val status = helper.A(bytes.toByteArray()) as v1_2
            assertSame(v1_2.g.a_2, status.a_2)
            assertEquals("Unknown code $bytes", status.description)
        }
        // Marshalling writes the code's ASCII digits, so status 12 becomes the bytes of "12".
        assertArrayEquals("12".toByteArray(), helper.m(v1_2.d[12]))
        assertThrows(ClassCastException::class.java) { helper.m("12") }
    }

    @Test
    fun configurePairsTwentyTypesOnTenEncoders() {
        // Keyed by type, so a type registered twice would overwrite its entry and leave fewer than
        // twenty.
        val registered = LinkedHashMap<Class<*>, Any>()
        helper.configure(object : EncoderConfig {
            override fun registerEncoder(type: Class<*>, encoder: Any) {
                registered[type] = encoder
            }
        })
        assertEquals(20, registered.size)
        // Counting the types per encoder: 10 encoders with exactly 2 types each account for all 20
        // entries.
        val byEncoder = registered.values.groupingBy { it }.eachCount()
        assertEquals(10, byEncoder.size)
        assertTrue(byEncoder.values.all { it == 2 })
        assertSame(d6.c_2.a, registered[d6.y_2::class.java])
    }

    @Test
    fun networkClientSettings() {
        val client = helper.createNewNetworkModuleClient()
        assertEquals(listOf(ke.j0_2.HTTP_1_1), client.protocols)
        assertFalse(client.retryOnConnectionFailure)
        // The builder's own default is 10000 ms with retry on, so 60000 and false show that the
        // helper set each one.
        assertEquals(listOf(60000L, 60000L, 60000L), listOf(client.connectTimeoutMs, client.readTimeoutMs, client.writeTimeoutMs))
        assertTrue(client.cookieJar is ReactCookieJarContainer)
        assertEquals(1, client.interceptors.size)
    }

    @Test
    fun metadataDecodersMatchFormats() {
        val expected = mapOf(
            "application/vnd.dvb.ait" to j7.b_2::class.java, "application/x-icy" to m7.a::class.java,
            "application/id3" to n7.i_2::class.java, "application/x-emsg" to j7.b_2::class.java,
            "application/x-scte35" to p7.c_2::class.java,
        )
        for ((mime, type) in expected) {
            assertTrue(helper.isMetadataFormat(o6.l0_2(mime)))
            assertSame(type, helper.createDecoder(o6.l0_2(mime)).javaClass)
        }
        // AIT and emsg share the j7.b_2 class and are told apart by mode 0 and mode 1.
        assertEquals(0, (helper.createDecoder(o6.l0_2("application/vnd.dvb.ait")) as j7.b_2).mode)
        assertEquals(1, (helper.createDecoder(o6.l0_2("application/x-emsg")) as j7.b_2).mode)
        // A null MIME type is rejected like video/mp4, and the string template prints it as null
        // in the expected message.
        for (mime in listOf("video/mp4", null)) {
            assertFalse(helper.isMetadataFormat(o6.l0_2(mime)))
            val thrown = assertThrows(IllegalArgumentException::class.java) { helper.createDecoder(o6.l0_2(mime)) }
            assertEquals("Attempted to create decoder for unsupported MIME type: $mime", thrown.message)
        }
    }

    @Test
    fun trackSelectionsByTrackCount() {
        val meter = j8.e_2()
        val group = Any()
        // Definitions line up by index with the result: null and an empty track list give null,
        // one track gives a fixed selection, and two tracks give an adaptive one.
        val selections = helper.createTrackRenderers(
            arrayOf(null, h8.r_2(group, intArrayOf(), 0), h8.r_2(group, intArrayOf(4), 2), h8.r_2(group, intArrayOf(1, 3), 1)),
            meter,
        )
        assertNull(selections[0])
        assertNull(selections[1])
        val fixed = selections[2] as h8.u_2
        assertEquals(listOf(4, 2), listOf(fixed.track, fixed.type))
        assertSame(group, fixed.group)
        val adaptive = selections[3] as h8.b_2
        assertArrayEquals(intArrayOf(1, 3), adaptive.tracks)
        assertSame(meter, adaptive.meter)
    }

    @Test
    fun oggSeekerIsUnseekable() {
        assertEquals(-1L, helper.h(object : v6.m_2 {}))
        assertEquals(-9223372036854775807L, (helper.j() as v6.q_2).durationUs)
    }

    /**
     * Logs each clean-up before it may throw, and migrate appends +name, so the log shows both
     * which tasks ran and in what order.
     */
    private class Migration(val log: MutableList<String>, val name: String, val wanted: Boolean, val cleanUpFailure: Exception? = null) :
        t0.DataMigration {
        override suspend fun shouldMigrate(currentData: Any?) = wanted
        override suspend fun migrate(currentData: Any?): Any? = "$currentData+$name"
        override suspend fun cleanUp() {
            log.add("clean $name")
            if (cleanUpFailure != null) throw cleanUpFailure
        }
    }

    @Test
    fun migrationsRunThroughUpdaterThenCleanUp() {
        val log = ArrayList<String>()
        val first = IllegalStateException("first")
        val second = IOException("second")
        // a and c fail in clean-up, b declines to migrate, and d succeeds; the updater runs the
        // transform on "x".
        val tasks = listOf(
            Migration(log, "a", true, first), Migration(log, "b", false),
            Migration(log, "c", true, second), Migration(log, "d", true),
        )
        val updater = object : t0.d0_2 {
            override suspend fun a(transform: t0.g_2) {
                log.add(transform("x") as String)
            }
        }
        val thrown = assertThrows(IllegalStateException::class.java) {
            runBlocking { AppHelper.runAllSuspending(helper, tasks, updater) }
        }
        // Clean-up keeps going past failures: the first failure is thrown, later ones are
        // suppressed into it, and d is still cleaned.
        assertSame(first, thrown)
        assertSame(second, thrown.suppressed.single())
        // "x" passes a, skips b, then takes c and d, giving x+a+c+d; the clean-ups follow in the
        // same order, and b has none.
        assertEquals(listOf("x+a+c+d", "clean a", "clean c", "clean d"), log)
    }

    @Test
    fun getConnectionReachesLocalServer() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var method: String? = null
        // The handler records the method and answers 204 with length -1, which the JDK server
        // sends as a response with no body.
        server.createContext("/") { exchange ->
            method = exchange.requestMethod
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            val wrapper = AppHelper.openGetConnection("http://127.0.0.1:${server.address.port}/")
            // Reading the response code waits for the reply, so the handler has already run when
            // the method is checked.
            assertEquals(204, wrapper.connection.responseCode)
            assertEquals("GET", method)
        } finally {
            server.stop(0)
        }
        // The port is taken and at once released by use, so nothing listens there when the
        // connection is tried.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        assertThrows(IOException::class.java) { AppHelper.openGetConnection("http://127.0.0.1:$closedPort/") }
    }

    @Test
    fun knownCodesAddedOnceInOrder() {
        val codes = ArrayList<Any?>()
        for (code in listOf(8, 3, 13, 8)) {
            AppHelper.addKnownCode(code, codes)
        }
        // 3 is never added and the second 8 is not repeated, while the first-seen order stays.
        assertEquals(listOf<Any?>(8, 13), codes)
    }

    @Test
    fun getInstanceIsSingleton() {
        assertSame(AppHelper.getInstance(), AppHelper.getInstance())
    }
}
