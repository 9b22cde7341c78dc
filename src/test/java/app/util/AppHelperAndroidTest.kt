/*
 * Runs AppHelper's Android-facing methods under Robolectric, so framework classes such as Bundle,
 * View, PathMeasure, the package manager and the emoji2 spans are the real ones. Each test builds
 * its own inputs, calls one instance or companion method, and checks the result or the text or
 * view it changed. JUnit makes a new test instance for each method, so helper and context carry
 * nothing from one test into the next. The last test pins the methods whose answer is fixed or
 * that hand their argument back.
 */
package app.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.PathMeasure
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.method.TextKeyListener
import android.util.JsonReader
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan
import com.bumptech.glide.Glide
import com.dylanvann.fastimage.GlideRequests
import java.io.StringReader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppHelperAndroidTest {
    private val helper = AppHelper()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun jsonValueIsScaled() {
        // Android's JsonReader accepts a bare top-level number such as 2.5 only when lenient,
        // because in strict mode a document must start with an array or an object.
        val number = JsonReader(StringReader("2.5")).apply { isLenient = true }
        assertEquals(5.0f, helper.r(number, 2f))
        // Only the array's first number counts: 1.5 at scale 2 gives 3.0, and the 9 is skipped.
        assertEquals(3.0f, helper.r(JsonReader(StringReader("[1.5, 9]")), 2f))
        // An unquoted x is malformed to a strict reader, so it throws MalformedJsonException,
        // which c4.a names.
        assertThrows(c4.a::class.java) { helper.r(JsonReader(StringReader("[x]")), 1f) }
    }

    @Test
    fun savedStateFromBundles() {
        assertTrue(AppHelper.savedStateFromBundles(null, null).keys().isEmpty())
        val defaults = Bundle().apply { putString("a", "default") }
        assertEquals("default", AppHelper.savedStateFromBundles(null, defaults).get<String>("a"))
        val restored = Bundle().apply {
            putStringArrayList("keys", arrayListOf("a", "b"))
            putStringArrayList("values", arrayListOf("restored", "two"))
        }
        // The restored keys and values lists pair up by index, and the restored "a" wins over the
        // default.
        val handle = AppHelper.savedStateFromBundles(restored, defaults)
        assertEquals(listOf("restored", "two"), listOf(handle.get<String>("a"), handle.get<String>("b")))
        // Two keys against one value no longer pair, which must throw even with no defaults given.
        restored.putStringArrayList("values", arrayListOf("one"))
        assertThrows(IllegalStateException::class.java) { AppHelper.savedStateFromBundles(restored, null) }
    }

    @Test
    fun deleteRemovesWholeEmojiSpanAtCaret() {
        // The rasterizer's constructor is not public, so it is reached through reflection; index 0
        // over a repo built on the default typeface is enough for a span to exist.
        val rasterizer = TypefaceEmojiRasterizer::class.java
            .getDeclaredConstructor(MetadataRepo::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(MetadataRepo.create(Typeface.DEFAULT), 0)
        val connection = BaseInputConnection(View(context), true)
        fun text(content: String, caret: Int, spanEnd: Int = 0) = SpannableStringBuilder(content).apply {
            if (spanEnd > 0) setSpan(TypefaceEmojiSpan(rasterizer), 1, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            Selection.setSelection(this, caret)
        }
        // Four chars: a at 0, the surrogate pair at 1 and 2, and b at 3.
        val emoji = "a\uD83D\uDE00b"
        val editable = text(emoji, 3, 3)
        // Deleting one char before a caret at the span's end must remove the whole span, both
        // halves of the pair, leaving "ab".
        assertTrue(AppHelper.deleteSurroundingText(connection, editable, 1, 0, false))
        assertEquals("ab", editable.toString())
        val range = text(emoji, 1, 3).apply { Selection.setSelection(this, 1, 3) }
        // None of these may be handled: no span at the caret, a non-empty selection, a negative
        // length, and code-point counting over a lone low surrogate; each must return false and
        // leave the text as it was.
        val cases = listOf(
            Triple(text(emoji, 3), 1, false), Triple(range, 1, false), Triple(text(emoji, 3, 3), -1, false),
            Triple(text("a\uDE00b", 2, 2), 1, true),
        )
        for ((target, before, inCodePoints) in cases) {
            val original = target.toString()
            assertFalse(AppHelper.deleteSurroundingText(connection, target, before, 0, inCodePoints))
            assertEquals(original, target.toString())
        }
    }

    @Test
    fun viewFlagsSetVisibilityOnly() {
        val view = View(context).apply { isClickable = true }
        helper.setViewFlags(View.INVISIBLE, view)
        assertEquals(View.INVISIBLE, view.visibility)
        helper.setViewFlags(View.GONE, view)
        assertEquals(View.GONE, view.visibility)
        // Setting visibility must not clear unrelated flags such as clickable, which was set
        // before both calls.
        assertTrue(view.isClickable)
    }

    @Test
    fun lineMeasuresItsLength() {
        // A 3-4-5 triangle: the line from (0,0) to (3,4) is 5 long, and 1e-4 absorbs the float
        // error of the measure.
        assertEquals(5f, PathMeasure(AppHelper.createLine(0f, 0f, 3f, 4f), false).length, 1e-4f)
    }

    @Test
    fun signaturesOfInstalledPackage() {
        val signature = Signature("0102")
        // The shadow package manager registers the package, so a lookup by the name app.signed can
        // find its signature.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "app.signed"
            signatures = arrayOf(signature)
        })
        assertArrayEquals(arrayOf(signature), helper.getSignatures(context.packageManager, "app.signed"))
        assertThrows(PackageManager.NameNotFoundException::class.java) {
            helper.getSignatures(context.packageManager, "app.unknown")
        }
    }

    @Test
    fun requestManagerIsGlideRequests() {
        val glide = Glide()
        val manager = helper.g(glide, e5.g_2(), e5.m_2(), context)
        assertTrue(manager is GlideRequests)
        // The manager must hold the very Glide object passed in, not another instance.
        assertSame(glide, manager.glide)
    }

    /**
     * Pins the answers that do not depend on the input: empty or false results, exceptions for
     * unsupported calls, and the same object handed back by each wrap or pass-through method.
     */
    @Test
    fun fixedAnswers() {
        assertTrue(helper.loadForRequest(ke.z_2("http://127.0.0.1/")).isEmpty())
        assertFalse(helper.i(l.o_2()))
        val corrupt = t0.a("corrupt")
        // assertThrows returns what was thrown, so assertSame requires the given exception itself
        // to come back, not a wrapper.
        assertSame(corrupt, assertThrows(t0.a::class.java) { helper.k(corrupt) })
        assertEquals(0, helper.f().size)
        assertThrows(UnsupportedOperationException::class.java) { helper.getWebkitToCompatConverter() }
        assertFalse(helper.e(1f))
        assertEquals(listOf(1.0f, 0.0f), listOf(helper.l(), helper.n()))
        assertThrows(IllegalStateException::class.java) { helper.a(1f) }
        assertThrows(IllegalStateException::class.java) { helper.d() }
        assertTrue(helper.isEmpty())
        assertFalse(helper.isEnabled)
        assertFalse(helper.handleSpannable(SpannableStringBuilder("x")))
        val connection = BaseInputConnection(View(context), true)
        // With a null second argument, the connection itself must come back unwrapped.
        assertSame(connection, helper.wrapInputConnection(connection, null))
        assertSame(TextKeyListener.getInstance(), helper.passThroughKeyListener(TextKeyListener.getInstance()))
        val filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        assertSame(filters, helper.passThroughFilters(filters))
        val transformation = PasswordTransformationMethod.getInstance()
        assertSame(transformation, helper.passThroughTransformation(transformation))
    }
}
