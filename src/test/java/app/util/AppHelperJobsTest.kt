package app.util

import ic.v1_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AppHelperJobsTest {
    private val helper = AppHelper()

    @Test
    fun statusCodesParseAndMarshal() {
        assertSame(v1_2.e, helper.A("0".toByteArray()))
        assertSame(v1_2.d[12], helper.A("12".toByteArray()))
        for (bytes in listOf("99", "", "x1")) {
            val status = helper.A(bytes.toByteArray()) as v1_2
            assertSame(v1_2.g.a_2, status.a_2)
            assertEquals("Unknown code $bytes", status.description)
        }
        assertArrayEquals("12".toByteArray(), helper.m(v1_2.d[12]))
        try {
            helper.m("12")
            throw AssertionError("expected ClassCastException")
        } catch (expected: ClassCastException) {
        }
    }
}
