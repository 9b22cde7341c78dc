/*
 * Gathers many small interface callbacks into one class, most of which return fixed values, hand
 * back their argument or do nothing. A few members do real work: they turn a one- or two-digit
 * ASCII code into a table entry, register encoders in pairs and build an HTTP client with fixed
 * timeouts. Others pick a metadata decoder or a track selection from a format, delete text around
 * the cursor without splitting emoji spans, and rebuild a SavedStateHandle from bundles. State
 * shared across all instances sits in the companion: several prebuilt helpers, a cached reflected
 * View field with its lookup flag, and the list of accepted codes that addKnownCode checks
 * against.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.SavedStateHandle

import b4.h0_2

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dylanvann.fastimage.GlideRequests
import com.facebook.react.modules.network.OkHttpClientFactory
import com.facebook.react.modules.network.ReactCookieJarContainer
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig

import d6.a0_2
import d6.c0_2
import d6.e0_2
import d6.f0_2
import d6.g0_2
import d6.k0_2
import d6.v_2
import d6.x_2
import d6.y_2

import ic.g1_2
import ic.v1_2

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.concurrent.TimeUnit

import ke.i0_2
import ke.j0_2

import l.b0_2

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import t0.d0_2

class AppHelper() : b0_2, androidx.customview.widget.c_2, androidx.customview.widget.d_2, f1.b_2, b2.f_2, h0_2,
    Configurator, e7.h_2, h8.s, i7.c_2, g1_2, j5.a, ke.b_2, ke.s, OkHttpClientFactory, re.b0_2, t0.b_2, v7.j_2,
    f3.c_2, u3.b_2, e5.k_2 {

    /**
     * The secondary constructors ignore their arguments and delegate to the no-argument one, so
     * every instance is alike whichever constructor is used.
     */
    constructor(value: Int) : this()

    constructor(value: Int, extra: Any?) : this()

    constructor(extra: Any?) : this()

    /**
     * Reads the bytes as ASCII decimal digits and uses the number as an index into v1_2.d. For
     * example, "12" sets tens to 10 and index to 1, then the digit '2' gives code 12, which
     * returns v1_2.d[12] if the table has more than 12 entries. "7" gives code 7 with tens left at
     * 0.
     */
    override fun A(bytes: ByteArray): Any {
        // The single byte '0' returns v1_2.e directly rather than entry 0 of the table.
        return if (bytes.size == 1 && bytes[0] == '0'.code.toByte()) {
            v1_2.e
        } else {
            val length = bytes.size
            var index = 0
            var tens = -1
            if (length == 1) {
                tens = 0
            } else if (length == 2) {
                val first = bytes[0].toInt()
                if (first in '0'.code..'9'.code) {
                    tens = (first - '0'.code) * 10
                    index = 1
                }
            }
            // Tens stays -1 for empty input, input of three or more bytes, or a two-byte input
            // whose first byte is not a digit, so the lookup is skipped.
            if (tens != -1) {
                val digit = bytes[index].toInt()
                if (digit in '0'.code..'9'.code) {
                    val code = digit - '0'.code + tens
                    val codes = v1_2.d
                    // A code past the end of the table falls through to the unknown-code path
                    // instead of throwing an index error.
                    if (code < codes.size) {
                        return codes[code]
                    }
                }
            }
            // Every input that is not recognized ends here, and the raw bytes are decoded as
            // US-ASCII for the message.
            v1_2.g.h("Unknown code " + String(bytes, Charsets.US_ASCII))
        }
    }

    override fun a(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Prints to standard output; a null exception prints the text "null".
     */
    override fun c(exception: IOException?) {
        println(exception)
    }

    /**
     * Makes twenty registrations, two consecutive classes per encoder object, so ten encoders are
     * each shared by a pair of classes.
     */
    override fun configure(encoderConfig: EncoderConfig) {
        encoderConfig.registerEncoder(y_2::class.java, d6.c_2.a)
        encoderConfig.registerEncoder(d6.n_2::class.java, d6.c_2.a)
        encoderConfig.registerEncoder(d6.h0_2::class.java, d6.j_2.a)
        encoderConfig.registerEncoder(v_2::class.java, d6.j_2.a)
        encoderConfig.registerEncoder(a0_2::class.java, d6.d_2.a)
        encoderConfig.registerEncoder(d6.o_2::class.java, d6.d_2.a)
        encoderConfig.registerEncoder(d6.a::class.java, d6.b_2.a)
        encoderConfig.registerEncoder(d6.m_2::class.java, d6.b_2.a)
        encoderConfig.registerEncoder(g0_2::class.java, d6.i_2.a)
        encoderConfig.registerEncoder(d6.u_2::class.java, d6.i_2.a)
        encoderConfig.registerEncoder(c0_2::class.java, d6.e_2.a)
        encoderConfig.registerEncoder(d6.p_2::class.java, d6.e_2.a)
        encoderConfig.registerEncoder(f0_2::class.java, d6.h_2.a)
        encoderConfig.registerEncoder(d6.s::class.java, d6.h_2.a)
        encoderConfig.registerEncoder(e0_2::class.java, d6.g_2.a)
        encoderConfig.registerEncoder(d6.r_2::class.java, d6.g_2.a)
        encoderConfig.registerEncoder(k0_2::class.java, d6.k_2.a)
        encoderConfig.registerEncoder(x_2::class.java, d6.k_2.a)
        encoderConfig.registerEncoder(d6.d0_2::class.java, d6.f_2.a)
        encoderConfig.registerEncoder(d6.q_2::class.java, d6.f_2.a)
    }

    /**
     * Each call builds a new client from a fresh builder. The client is limited to HTTP/1.1, has
     * three 60000 ms timeouts set through b, d and e, uses a ReactCookieJarContainer as its cookie
     * jar and adds the object returned by qf.a().
     */
    override fun createNewNetworkModuleClient(): i0_2 {
        val builder = ke.h0_2()
        builder.c(Collections.singletonList(j0_2.HTTP_1_1))
        builder.f = false
        builder.b(60000L, TimeUnit.MILLISECONDS)
        builder.d(60000L, TimeUnit.MILLISECONDS)
        builder.e(60000L, TimeUnit.MILLISECONDS)
        builder.j = ReactCookieJarContainer()
        builder.a(qf.a())
        return i0_2(builder)
    }

    override fun f(): Array<String> {
        // Returns one shared empty array, so no array is allocated per call.
        return EMPTY_STRINGS
    }

    /**
     * Accepts exactly the five MIME types that createDecoder handles, so a format passing this
     * check will not hit that method's exception; a null MIME type gives false.
     */
    fun isMetadataFormat(format: o6.l0_2): Boolean {
        val mimeType: String? = format.y
        return ("application/id3" == mimeType
                || "application/x-emsg" == mimeType
                || "application/x-scte35" == mimeType
                || "application/x-icy" == mimeType
                || "application/vnd.dvb.ait" == mimeType)
    }

    /**
     * From here down to o, the overrides return constants or do nothing, whatever their arguments.
     */
    override fun l(): Float {
        return 1.0f
    }

    override fun n(): Float {
        return 0.0f
    }

    override fun b(target: l.o_2, closing: Boolean) {}

    override fun i(target: l.o_2): Boolean {
        return false
    }

    override fun h(input: v6.m_2): Long {
        return -1L
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun j(): v6.v_2 {
        return v6.q_2(-9223372036854775807L)
    }

    override fun o(position: Long) {
    }

    /**
     * Together with saveFromResponse, this keeps no cookies: nothing is saved and every request
     * gets an empty list.
     */
    override fun loadForRequest(url: ke.z_2): List<Nothing> {
        return emptyList()
    }

    override fun saveFromResponse(url: ke.z_2, cookies: List<*>) {
    }

    override fun d(): e4.a {
        throw IllegalStateException("not implemented")
    }

    /**
     * The argument must be a v1_2, or the cast throws ClassCastException; the bytes come from its
     * a_2 field.
     */
    override fun m(serializable: Serializable): ByteArray {
        return (serializable as v1_2).a_2.e
    }

    /**
     * Hands Glide a GlideRequests built from the same four arguments, so request managers made
     * through this factory are of that subclass.
     */
    override fun g(
        glide: Glide,
        lifecycle: e5.g_2,
        node: e5.m_2,
        context: Context,
    ): RequestManager {
        return GlideRequests(glide, lifecycle, node, context)
    }

    override fun e(value: Float): Boolean {
        return false
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        // Every call throws, whatever the device.
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    @Throws(c4.a::class)
    override fun r(reader: c4.b_2, scale: Float): Any {
        // Scales the number read by b4.o_2.d; for example, a read value of 2.5 with a scale of 2
        // gives 5.0.
        return b4.o_2.d(reader) * scale
    }

    override fun k(exception: t0.a): Any? {
        // Rethrows the given exception unchanged, so this method never returns normally.
        throw exception
    }

    /**
     * A null MIME type or one not listed throws IllegalArgumentException, with "null" in the
     * message in the first case. dvb.ait and emsg both build j7.b_2, told apart by the arguments 0
     * and 1.
     */
    fun createDecoder(format: o6.l0_2): ic.e0_2 {
        val mimeType: String? = format.y
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return j7.b_2(0)
                "application/x-icy" -> return m7.a()
                "application/id3" -> return n7.i_2(null)
                "application/x-emsg" -> return j7.b_2(1)
                "application/x-scte35" -> return p7.c_2()
            }
        }
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType)
    }

    /**
     * Returns an array the same size as definitions, with one slot per definition.
     */
    fun createTrackRenderers(
        definitions: Array<h8.r_2?>,
        meter: j8.e_2,
    ): Array<h8.t_2?> {
        // Per-definition options are computed from all definitions before the loop and indexed by
        // the same position as definitions.
        val perTrackOptions = h8.b_2.s(*definitions)
        val selections = arrayOfNulls<h8.t_2>(definitions.size)
        for (index in definitions.indices) {
            val definition = definitions[index]
            // A null definition or one with an empty track list leaves its slot null.
            if (definition != null) {
                val tracks = definition.b
                if (!tracks.isEmpty()) {
                    // One track gets a fixed h8.u_2 selection. Two or more get an h8.b_2 that
                    // receives the bandwidth meter and fixed tuning values.
                    val selection = if (tracks.size == 1) {
                        h8.u_2(
                            tracks[0],
                            definition.c,
                            definition.a
                        )
                    } else {
                        h8.b_2(
                            definition.a,
                            tracks,
                            definition.c,
                            meter,
                            10000,
                            25000,
                            25000,
                            1279,
                            719,
                            0.7f,
                            0.75f,
                            perTrackOptions[index],
                            k8.a.a
                        )
                    }
                    selections[index] = selection
                }
            }
        }
        return selections
    }

    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // getPackageInfo throws NameNotFoundException for an unknown package.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * These callbacks from here to onValueChanged ignore their arguments and do nothing.
     */
    fun onFlagA(flag: Boolean) {
    }

    fun onFlagB(flag: Boolean) {
    }

    fun onFlagC(flag: Boolean) {
    }

    fun onFlagD(flag: Boolean) {
    }

    fun onLevelChanged(level: Int) {
    }

    fun onReset() {
    }

    fun onValueChanged(value: Int) {
    }

    val isEnabled: Boolean
        get() {
            // Always false; nothing in the class changes it.
            return false
        }

    fun handleSpannable(spannable: Spannable?): Boolean {
        return false
    }

    // Replaces the bits 0xC (the visibility bits) of View.mViewFlags through reflection.
    fun setViewFlags(flags: Int, view: View?) {
        // The reflective lookup runs once for all instances. The ready flag is set even when the
        // field is not found, so a failed lookup is not retried and later calls do nothing.
        if (!viewFlagsFieldReady) {
            try {
                val declaredField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = declaredField
                declaredField.isAccessible = true
            } catch (ignored: NoSuchFieldException) {
            }
            viewFlagsFieldReady = true
        }
        val field: Field? = viewFlagsField
        if (field != null) {
            try {
                val current: Int = field.getInt(view)
                // Clears bits 0xC of the current value, then ORs in flags. For example, current
                // 0x0F and flags 0x4 give 0x03 or 0x4 = 0x07. Bits of flags outside 0xC are ORed
                // in as well.
                field.setInt(view, flags or (current and 0xc.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    fun wrapInputConnection(inputConnection: InputConnection, editorInfo: EditorInfo?): InputConnection {
        // This method and the three after it return their argument unchanged.
        return inputConnection
    }

    fun passThroughKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    fun passThroughFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    fun passThroughTransformation(transformationMethod: TransformationMethod?): TransformationMethod? {
        return transformationMethod
    }

    companion object {
        @JvmField
        var instance: AppHelper? = null

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldReady: Boolean = false

        @JvmField
        val stubHelper: AppHelper = AppHelper()

        @JvmField
        val EMPTY_STRINGS: Array<String> = emptyArray()

        @JvmField
        val sharedHelper: AppHelper = AppHelper()

        @JvmField
        val defaultHelper: AppHelper = AppHelper()

        @JvmField
        val noOpHelper: AppHelper = AppHelper()

        @JvmField
        val protobufSerializer = com.google.crypto.tink.shaded.protobuf.j_2(26)

        @JvmField
        val emptyHelper: AppHelper = AppHelper()

        init {
            // Created only for the side effects of its constructor.
            nb.b_2(27)
        }

        @JvmField
        val validCodes: IntArray = intArrayOf(8, 13, 11, 2, 0, 1, 7)

        /**
         * Deletes text around the cursor only when the range reaches an EmojiSpan, and then widens
         * the deletion to cover each such span whole. It returns true only when text was deleted.
         * With no emoji in range it returns false and changes nothing.
         */
        @JvmStatic
        fun deleteSurroundingText(
            connection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // Read only for its side effect on l_2.
            androidx.emoji2.text.l_2.i
            var deleted = false
            // A null editable or connection, or a negative length, returns false at once.
            if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Runs only for a collapsed cursor with start equal to end; a ranged selection or
                // a missing selection returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    if (inCodePoints) {
                        // Walk back over whole code points; an unpaired surrogate gives -1.
                        var remainingBefore = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        start = -1
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            var index = selectionStart
                            var waitingForHigh = false
                            while (true) {
                                // For example, with a surrogate pair at 3..5, the cursor at 5 and
                                // beforeLength 1, index 4 is a low surrogate that sets
                                // waitingForHigh. Index 3 is its high surrogate, which counts one
                                // code point, so the next pass sets start to 3.
                                if (remainingBefore == 0) {
                                    start = index
                                    break
                                }
                                index--
                                if (index < 0) {
                                    // Running off the start while a low surrogate still waits for
                                    // its high half leaves start at -1.
                                    if (!waitingForHigh) {
                                        start = 0
                                    }
                                    break
                                }
                                val ch = editable[index]
                                if (waitingForHigh) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        break
                                    }
                                    remainingBefore--
                                    waitingForHigh = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingBefore--
                                } else if (Character.isHighSurrogate(ch)) {
                                    break
                                } else {
                                    waitingForHigh = true
                                }
                            }
                        }
                        // Walk forward over whole code points; an unpaired surrogate gives -1.
                        var remainingAfter = Math.max(afterLength, 0)
                        val length = editable.length
                        end = -1
                        if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                            var index = selectionEnd
                            var waitingForLow = false
                            while (true) {
                                if (remainingAfter == 0) {
                                    end = index
                                    break
                                }
                                // Reaching the end of the text just after a high surrogate leaves
                                // end at -1, because the pair is incomplete.
                                if (index >= length) {
                                    if (!waitingForLow) {
                                        end = length
                                    }
                                    break
                                }
                                val ch = editable[index]
                                if (waitingForLow) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        break
                                    }
                                    remainingAfter--
                                    index++
                                    waitingForLow = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    index++
                                } else if (Character.isLowSurrogate(ch)) {
                                    break
                                } else {
                                    index++
                                    waitingForLow = true
                                }
                            }
                        }
                        // Returns false without deleting when either walk met a broken surrogate
                        // pair.
                        if (start == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // Counts plain chars, clamped to the text. For example, a cursor at 1 with
                        // beforeLength 3 gives start 0.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    val spans = editable.getSpans(start, end, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Grows the range to each overlapping span's bounds, so a deletion
                            // that covers only part of an emoji removes all of it. For example,
                            // cursor 4, beforeLength 1 and a span at 2..4 give start 3, which
                            // widens to 2, and then 2..4 is deleted.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        // Clamps again because span bounds may lie outside the text.
                        val deleteStart = Math.max(start, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        // Wraps the delete in a batch edit so the input method sees it as one
                        // change.
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }

        @JvmStatic
        fun createLine(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Passes the tasks and an empty cleanup list to updater through a t0.g_2, then runs each
         * cleanup in the list in order, even after one fails. The first failure is thrown, with
         * any later failures added to it as suppressed exceptions.
         */
        @JvmStatic
        suspend fun runAllSuspending(record: AppHelper, tasks: List<*>, updater: d0_2): Any {
            val cleanups = ArrayList<suspend () -> Unit>()
            updater.a(t0.g_2(tasks, cleanups, null))
            var failure: Throwable? = null
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (error: Throwable) {
                    if (failure == null) {
                        failure = error
                    } else {
                        failure.addSuppressed(error)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
            return Unit
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): a4.a {
            // The cast throws ClassCastException for a URL whose connection is not HTTP. connect()
            // does blocking network I/O, and the open connection is returned wrapped in a4.a.
            val httpURLConnection = URL(url).openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "GET"
            httpURLConnection.connect()
            return a4.a(httpURLConnection)
        }

        @JvmStatic
        fun addKnownCode(code: Int, codes: ArrayList<Any?>) {
            val length = validCodes.size
            var index = 0
            var found = -1
            while (true) {
                if (index >= length) {
                    break
                }
                if (validCodes[index] == code) {
                    found = index
                    break
                }
                index++
            }
            if (found == -1 || codes.contains(code)) {
                return
            }
            codes.add(code)
        }

        @JvmStatic
        fun savedStateFromBundles(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val defaults = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        defaults.put(key, defaultState.get(key))
                    }
                    SavedStateHandle(defaults)
                }
            }
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            // The restored bundle must hold parallel "keys" and "values" lists of equal length,
            // otherwise IllegalStateException is thrown.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // A LinkedHashMap keeps the restored pairs in list order. Each key must be a String,
            // or the cast throws.
            val restored = LinkedHashMap<String, Any?>()
            for (index in keys.indices) {
                restored.put(keys[index] as String, values[index])
            }
            return SavedStateHandle(restored)
        }

        @JvmStatic
        fun getInstance(): d3.a {
            if (d3.a.f == null) {
                d3.a.f = d3.a()
            }
            return d3.a.f!!
        }
    }
}
