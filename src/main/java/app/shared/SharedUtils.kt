/*
 * Collects unrelated helpers: instance methods serialize signal bundles to JSON, close sessions,
 * create split iterators and resolve a located service, while the companion holds shared instances
 * and static utilities. writeFrameHeader and parseAacHeader agree on one layout: a 16-bit word, a
 * 0xFFFF escape, then a 24-bit size. parseAacHeader also indexes BITRATES_KBPS, so that table's
 * order matters.
 */
package app.shared

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.core.AacHeader
import app.core.BitReader
import app.core.ByteWriter
import app.core.Delimiter
import app.core.ModeTag
import app.core.Releaser
import app.core.Serializer
import app.core.SignalBundle
import app.core.SplitIterator
import app.core.Splitter
import app.core.Tagged
import app.core.TaskQueue
import app.client.HeaderCodec
import app.client.Session
import app.services.ServiceLocator
import app.modules.ModuleListener
import app.modules.ModuleRegistry
import org.json.JSONException
import org.json.JSONObject

class SharedUtils : Serializer, Splitter, Releaser, Tagged, ModuleListener {
    /**
     * Any input other than a SignalBundle throws ClassCastException; the result nests base_url and
     * signals under request, body, encoded headers, response_code and latency under response, and
     * flags at top level.
     */
    @Throws(JSONException::class)
    override fun serialize(o: Any): JSONObject {
        o as SignalBundle
        val jsonObject = JSONObject()
        val request = JSONObject()
        val response = JSONObject()
        request.put("base_url", o.request.url)
        request.put("signals", o.signals)
        response.put("body", o.response.body)
        response.put("headers", HeaderCodec.DEFAULT.encoder.encode(o.response.headers))
        response.put("response_code", o.response.code)
        response.put("latency", o.response.latency)
        jsonObject.put("request", request)
        jsonObject.put("response", response)
        jsonObject.put("flags", o.request.flags)
        return jsonObject
    }

    override fun split(delimiter: Delimiter, sequence: CharSequence) = SplitIterator(this, delimiter, sequence)

    /**
     * Non-Session input fails the cast before close runs.
     */
    override fun release(obj: Any) = (obj as Session).close()

    override fun resolve(): Any? {
        val registry = ModuleRegistry.DEFAULT
        return ServiceLocator.DEFAULT.locate().load()
    }

    companion object {
        @JvmField
        val MODE_TAG = ModeTag(1)

        @JvmField
        val INSTANCE = SharedUtils()

        @JvmField
        val TASK_QUEUE = TaskQueue(0)

        @JvmField
        val SHARED = SharedUtils()

        /**
         * Values are 2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048,
         * indexed by the 4-bit bitrate code.
         */
        @JvmField
        val BITRATES_KBPS = intArrayOf(
            2_002_000 / 1_000, 2_000_000 / 1_000, 1_920_000 / 1_000, 1_601_000 / 1_000, 1_600_000 / 1_000, 1_001_000 / 1_000, 1_000_000 / 1_000, 960_000 / 1_000, 800_000 / 1_000, 800_000 / 1_000, 480_000 / 1_000, 400_000 / 1_000, 400_000 / 1_000, 2_048_000 / 1_000,
        )

        @JvmField
        val DEFAULT = SharedUtils()

        // Walks up the fragment hierarchy, then falls back to the fragment's view or its dialog's decor view.
        @JvmStatic
        fun Fragment.findNavController(): NavController {
            // Each level checks the fragment itself, then its manager's primary navigation
            // fragment, before moving to the parent.
            var fragment: Fragment? = this
            while (fragment != null) {
                if (fragment is NavHostFragment) {
                    return fragment.navController as NavController
                }
                val primaryNavigationFragment = fragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment is NavHostFragment) {
                    return primaryNavigationFragment.navController as NavController
                }
                fragment = fragment.parentFragment
            }

            val view = this.view
            if (view != null) {
                return Navigation.findNavController(view)
            }
            // Without a view, only a DialogFragment with a windowed dialog can still supply one;
            // otherwise error() throws IllegalStateException.
            val dialogDecorView = (this as? DialogFragment)?.dialog?.window?.decorView
                ?: error("Fragment $this does not have a NavController set")
            return Navigation.findNavController(dialogDecorView)
        }

        @JvmStatic
        fun writeFrameHeader(payloadSize: Int, writer: ByteWriter) {
            // Bytes 2 and 3 are the 0xFFFF escape that makes parseAacHeader read a 24-bit size.
            writer.prepare(7)
            val bytes = writer.bytes
            bytes[0] = 0xAC.toByte()
            bytes[1] = 0x40.toByte()
            bytes[2] = 0xFF.toByte()
            bytes[3] = 0xFF.toByte()
            // Size is big-endian in 24 bits, e.g. 0x012345 gives 01 23 45; higher bits are
            // dropped.
            bytes[4] = ((payloadSize shr 16) and 0xFF).toByte()
            bytes[5] = ((payloadSize shr 8) and 0xFF).toByte()
            bytes[6] = (payloadSize and 0xFF).toByte()
        }

        // Logs the message line by line, splitting long lines into chunks of at most 4000 characters.
        @JvmStatic
        fun logChunked(level: Int, message: String, throwable: Throwable?) {
            var message = message
            // Level 5 maps to WARN, all others to DEBUG.
            val priority = if (level == 5) android.util.Log.WARN else android.util.Log.DEBUG
            if (throwable != null) {
                message += "\n" + android.util.Log.getStackTraceString(throwable)
            }

            val len = message.length
            var i = 0
            while (i < len) {
                val nl = message.indexOf('\n', i)
                val end = if (nl != -1) {
                    nl
                } else {
                    len
                }
                // Runs at least once, so an empty line logs an empty string; a 9000-character line
                // logs 0-4000, 4000-8000, 8000-9000, then i++ skips the newline.
                do {
                    val chunkEnd = kotlin.math.min(end, i + 4000)
                    android.util.Log.println(priority, "OkHttp", message.substring(i, chunkEnd))
                    i = chunkEnd
                } while (i < end)
                i++
            }
        }

        // Null sorts before any non-null value.
        @JvmStatic
        fun <T : Comparable<T>?> Comparable<T>?.compareNullable(other: T) =
            when {
                // Identity is checked first, so two nulls compare equal.
                this === other -> 0
                this == null -> -1
                other == null -> 1
                else -> this.compareTo(other)
            }

        /**
         * Index 1 throws; others shift down by two, so 5 gives 3.
         */
        @JvmStatic
        fun toEnumNumber(index: Int) = if (index == 1) throw IllegalArgumentException("Can't get the number of an unknown enum value.") else index - 2

        @JvmStatic
        fun BitReader.parseAacHeader(): AacHeader {
            val syncWord = readBits(16)
            var frameSize = readBits(16)
            val bytesConsumed: Int
            // A 0xFFFF size means the real size is in the next 24 bits and the header counts 7
            // bytes, not 4.
            if (frameSize == 0xFFFF) {
                frameSize = readBits(24)
                bytesConsumed = 7
            } else {
                bytesConsumed = 4
            }

            // E.g. size field 100 without escape gives 104, or 106 when the sync word is 0xAC41.
            frameSize = bytesConsumed + frameSize
            if (syncWord == 0xAC41) {
                frameSize += 2
            }

            val protectionAbsent = readBits(2)
            // A value of 3 starts a loop skipping 2-bit groups while each following flag is set.
            if (protectionAbsent == 3) {
                do {
                    readBits(2)
                } while (readFlag())
            }

            val frameRateCode = readBits(10)
            if (readFlag()) {
                // A nonzero 3-bit value skips two more bits.
                if (readBits(3) > 0) {
                    skipBits(2)
                }
            }

            val sampleRate = if (readFlag()) 48000 else 44100
            val bitrateCode = readBits(4)
            var bitrateKbps = 0
            // Any case not matched here, such as 44100 with a code other than 13 or 48000 with
            // code 14 or 15, leaves 0; 44100 with code 13 gives 2048.
            if (sampleRate == 44100 && bitrateCode == 13) {
                bitrateKbps = BITRATES_KBPS[13]
            } else if (sampleRate == 48000 && bitrateCode < 14) {
                val baseRate = BITRATES_KBPS[bitrateCode]
                // One extra kbps is added for some codes depending on frameRateCode mod 5, e.g.
                // frameRateCode 7 with code 8 gives 801.
                val isBoostFrame = when (frameRateCode % 5) {
                    1 -> bitrateCode == 3 || bitrateCode == 8
                    2 -> bitrateCode == 8 || bitrateCode == 11
                    3 -> bitrateCode == 3 || bitrateCode == 8
                    4 -> bitrateCode == 3 || bitrateCode == 8 || bitrateCode == 11
                    else -> false
                }

                bitrateKbps = if (isBoostFrame) baseRate + 1 else baseRate
            }

            return AacHeader(sampleRate, frameSize, bitrateKbps)
        }

        /**
         * Codes 0 through 5 become code plus two; any other value gives 0.
         */
        @JvmStatic
        fun mapChannelCode(code: Int) = when (code) {
            0 -> 2
            1 -> 3
            2 -> 4
            3 -> 5
            4 -> 6
            5 -> 7
            else -> 0
        }
    }
}
