/*
 * Static helpers shared across the app: Parcel field writers that frame each value with a header
 * and a byte length, null and argument checks that throw exceptions with the helper frames cut
 * from their stack traces, and helpers for Kotlin Result failures. Every non-null field write runs
 * the same steps: beginHeader writes the header and a zero placeholder, the payload follows, then
 * finishHeader seeks back to patch in the payload size. The two calls must therefore be paired on
 * one parcel, with nothing else moving its position in between. The class also serves several
 * callback interfaces, including an okhttp Dns lookup over InetAddress.getAllByName, and builds a
 * fixed catalogue of nine content packs keyed by id. It has no instance fields, so its separate
 * singleton instances behave alike.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltavel.minecraft.mods.roleplay.R;

import backoff.MessageBuilder;
import backoff.ValueFormatter;
import app.util.text.StringFormatter;
import app.core.fo0;
import app.core.if0;
import app.core.jn1;
import app.core.mq0;
import app.core.rk0;
import app.core.tt1;
import app.util.text.TemplateFormatter;
import okhttp3.Dns;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.UninitializedPropertyAccessException;
import q9.ErrorReporter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import models.SurvivalData;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Preconditions implements mq0, jn1, tt1, Dns, ErrorReporter {

    /**
     * Distinct objects, not aliases of one instance; since the class holds no instance state, any
     * of them gives the same behaviour.
     */
    public static final Preconditions INSTANCE = new Preconditions();
    public static final Preconditions INSTANCE_0 = new Preconditions();
    public static final Preconditions INSTANCE_5 = new Preconditions();

    public static final rk0 DEFAULT_CALLBACK = new rk0(0);
    public static final if0 DEFAULT_LISTENER = new if0(1);
    /**
     * Sixteen entries, so any index from 0 to 15 is in range.
     */
    public static final int[] SAMPLE_CHANNEL_COUNTS = {
            1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8
    };

    /**
     * Sixteen entries like the table above, so the two can be read with the same index from 0 to
     * 15.
     */
    public static final int[] SAMPLE_RATES = {
            -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1
    };

    /**
     * Twenty-nine entries, so valid indexes run from 0 to 28.
     */
    public static final int[] BITRATES = {
            64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536,
            1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
    };

    /**
     * An attribute array like this is passed to obtainStyledAttributes, and each value is then
     * read back by its position here, so reordering entries shifts every index that reads them.
     */
    public static final int[] RECYCLER_VIEW_ATTRS = {
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
            R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
    };

    public static final Preconditions INSTANCE_4 = new Preconditions();

    public static void writeStringField(Parcel parcel, int fieldId, String value, boolean ignored) {
        // A null value writes, at most, one bare header int whose upper 16 bits are zero, so no
        // length word follows it; OR-ing with zero leaves fieldId unchanged. When the flag is
        // false the field is left out of the parcel entirely.
        if (value == null) {
            if (ignored) {
                parcel.writeInt(fieldId | 0x00000000);
            }
            return;
        }
        // The returned position must go to finishHeader after the payload so the placeholder
        // length is overwritten with the real size.
        int position = beginHeader(parcel, fieldId);
        parcel.writeString(value);
        finishHeader(parcel, position);
    }

    public static void writeStringArrayField(Parcel parcel, int fieldId, String[] values, boolean ignored) {
        if (values == null) {
            if (ignored) {
                parcel.writeInt(fieldId | 0x00000000);
            }
            return;
        }
        int position = beginHeader(parcel, fieldId);
        parcel.writeStringArray(values);
        finishHeader(parcel, position);
    }

    public static void writeStringListField(Parcel parcel, int fieldId, List values, boolean ignored) {
        if (values == null) {
            if (ignored) {
                parcel.writeInt(fieldId | 0x00000000);
            }
            return;
        }
        int position = beginHeader(parcel, fieldId);
        parcel.writeStringList(values);
        finishHeader(parcel, position);
    }

    public static void writeParcelableArrayField(Parcel parcel, int fieldId, Parcelable[] values, int flags, boolean writeNull) {
        // Same null rule as the string writers. Otherwise the element count comes first, then each
        // element gets its own marker: 0 for a null slot, or a patched byte length followed by the
        // element's bytes. For example, [a, null] writes 2, then a's length and data, then 0.
        if (values == null) { if (writeNull) parcel.writeInt(fieldId | 0x00000000); return; }
        int position = beginHeader(parcel, fieldId);
        int count = values.length;
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            Parcelable item = values[i];
            if (item == null) parcel.writeInt(0);
            else writeParcelableWithLength(parcel, item, flags);
        }
        finishHeader(parcel, position);
    }

    public static void writeParcelableListField(Parcel parcel, int fieldId, List items, boolean writeNull) {
        // A null list follows the same rule as the other writers: a bare header only when
        // writeNull is set.
        if (items == null) {
            if (writeNull) parcel.writeInt(fieldId | 0x00000000);
            return;
        }
        int position = beginHeader(parcel, fieldId);
        int count = items.size();
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            // Elements are always written with flags 0, and one that is not Parcelable throws
            // ClassCastException here, part-way through the field.
            Parcelable item = (Parcelable) items.get(i);
            if (item == null) parcel.writeInt(0);
            else writeParcelableWithLength(parcel, item, 0);
        }
        finishHeader(parcel, position);
    }

    public static void checkStateNotNull(Object value, String message) {
        // Throws IllegalStateException with a message such as "addresses must not be null", with
        // this class's frames cut from the trace so it starts at the caller.
        if (value == null)
            throw (RuntimeException)
                    trimStackTrace(new IllegalStateException(StringFormatter.concat(message, " must not be null")),
                            Preconditions.class.getName());
    }

    public static void checkNotNullOrThrow(Object value) {
        if (value == null)
            throw (RuntimeException)
                    trimStackTrace(new NullPointerException(), Preconditions.class.getName());
    }

    public static void checkNotNullMessage(Object value, String message) {
        if (value == null)
            throw (RuntimeException)
                    trimStackTrace(new NullPointerException(StringFormatter.concat(message, " must not be null")),
                            Preconditions.class.getName());
    }

    /**
     * Unlike checkNotNullMessage, the message names the calling method, found by walking the
     * current thread's stack in buildNullParamMessage.
     */
    public static void checkParamNotNull(Object value, String message) {
        if (value == null)
            throw (RuntimeException)
                    trimStackTrace(new NullPointerException(buildNullParamMessage(message)),
                            Preconditions.class.getName());
    }

    public static void checkArgNotNull(Object value, String message) {
        if (value == null)
            throw (RuntimeException)
                    trimStackTrace(new IllegalArgumentException(buildNullParamMessage(message)),
                            Preconditions.class.getName());
    }

    /**
     * Always throws; the void return only satisfies callers that need a statement.
     */
    public static void throwNothingValue() {
        throw (RuntimeException)
                trimStackTrace(new KotlinNothingValueException(), Preconditions.class.getName());
    }

    /**
     * The exception is trimmed in the same way as the null checks, so its trace starts where the
     * uninitialized property was read.
     */
    public static void throwUninitialized(String property) {
        throw (RuntimeException)
                trimStackTrace(
                        new UninitializedPropertyAccessException(
                                TemplateFormatter.format("lateinit property ", property, " has not been initialized")),
                        Preconditions.class.getName());
    }

    public static void writeBundleField(Parcel parcel, int fieldId, Bundle bundle, boolean alwaysWrite) {
        if (bundle == null) {
            // fieldId | 0 is fieldId itself: a header with no length word, written only when
            // alwaysWrite is set.
            if (alwaysWrite) parcel.writeInt(fieldId | 0);
            return;
        }
        int position = beginHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishHeader(parcel, position);
    }

    public static void writeByteArrayField(Parcel parcel, int fieldId, byte[] bytes, boolean alwaysWrite) {
        if (bytes == null) {
            if (alwaysWrite) parcel.writeInt(fieldId | 0);
            return;
        }
        int position = beginHeader(parcel, fieldId);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, position);
    }

    public static void writeBinderField(Parcel parcel, int fieldId, IBinder binder, boolean alwaysWrite) {
        if (binder == null) {
            if (alwaysWrite) parcel.writeInt(fieldId | 0);
            return;
        }
        int position = beginHeader(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, position);
    }

    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable value, int flags, boolean alwaysWrite) {
        if (value == null) {
            if (alwaysWrite) parcel.writeInt(fieldId | 0);
            return;
        }
        int position = beginHeader(parcel, fieldId);
        // The value writes itself straight into the framed region, and finishHeader then measures
        // whatever it wrote.
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, position);
    }

    @Override
    public List lookup(String s) throws UnknownHostException {
        try {
            java.net.InetAddress[] addresses = InetAddress.getAllByName(s);
            // A null array throws IllegalStateException here, which the NullPointerException
            // handler below does not catch.
            checkStateNotNull(addresses, "InetAddress.getAllByName(hostname)");
            int length = addresses.length;
            // Zero addresses give the shared empty list, one gives a single-element list, and more
            // are copied into a new ArrayList, e.g. three addresses yield a three-element list in
            // lookup order.
            return length == 0 ? EmptyList.INSTANCE :
                    length != 1 ? new ArrayList(Arrays.asList(addresses)) :
                            CollectionsKt.listOf(addresses[0]);
        } catch (NullPointerException e) {
            // A NullPointerException from the platform lookup is turned into the
            // UnknownHostException that the Dns contract declares, with the original kept as its
            // cause.
            UnknownHostException exception = new UnknownHostException(StringFormatter.concat("Broken system behaviour for dns lookup of ", s));
            exception.initCause(e);
            throw sneakyThrow(exception);
        }
    }

    /**
     * Builds a new map on every call; each pack has its id, image resource ids, version, name and
     * description string ids, a map of file names and a map of label string ids.
     */
    public Map<Integer, SurvivalData> buildSurvivalPacks() {
        Integer packId1 = 1;
        // The inner maps are keyed by file index starting at 1, reusing packId1 and packId2 as the
        // keys 1 and 2, and both maps use the same keys so each file name pairs with its label.
        Pair pair = new Pair(packId1, new SurvivalData(
                packId1, CollectionsKt.listOf(new Integer[]{R.drawable.survival_1_0, R.drawable.survival_1_1,
                        R.drawable.survival_1_2, R.drawable.survival_1_3}),
                R.string.survivalVersion1, R.string.survivalName1, R.string.survivalDescription1,
                MapsKt.mapOf(new Pair(packId1, "battlecraft071.mcaddon")),
                MapsKt.mapOf(new Pair(packId1, R.string.addon))));

        Integer packId2 = 2;
        Pair pair1 = new Pair(packId2, new SurvivalData(
                packId2, CollectionsKt.listOf(new Integer[]{R.drawable.survival_2_0, R.drawable.survival_2_1,
                        R.drawable.survival_2_2, R.drawable.survival_2_3}),
                R.string.survivalVersion2, R.string.survivalName2, R.string.survivalDescription2,
                MapsKt.mapOf(new Pair(packId1, "devilbrine Empire V6.mcaddon")),
                MapsKt.mapOf(new Pair(packId1, R.string.addon))));

        Integer packId3 = 3;
        Pair pair2 = new Pair(packId3, new SurvivalData(
                packId3, CollectionsKt.listOf(new Integer[]{R.drawable.survival_3_0, R.drawable.survival_3_1,
                        R.drawable.survival_3_2, R.drawable.survival_3_3}),
                R.string.survivalVersion3, R.string.survivalName3, R.string.survivalDescription3,
                MapsKt.mapOf(new Pair(packId1, "STANDCRAFT.mcaddon")),
                MapsKt.mapOf(new Pair(packId1, R.string.addon))));

        Integer packId4 = 4;
        // A pack with two files has entries under keys 1 and 2 in both inner maps.
        Pair pair3 = new Pair(packId4, new SurvivalData(
                packId4, CollectionsKt.listOf(new Integer[]{R.drawable.survival_4_0, R.drawable.survival_4_1,
                        R.drawable.survival_4_2, R.drawable.survival_4_3}),
                R.string.survivalVersion4, R.string.survivalName4, R.string.survivalDescription4,
                MapsKt.mapOf(new Pair(packId1, "Ninja Throwable Behavior.mcpack"),
                        new Pair(packId2, "Ninja Throwables Texture.mcpack")),
                MapsKt.mapOf(new Pair(packId1, R.string.resourcePack),
                        new Pair(packId2, R.string.resourcePack))));

        Integer packId5 = 5;
        Pair pair4 = new Pair(packId5, new SurvivalData(
                packId5, CollectionsKt.listOf(new Integer[]{R.drawable.survival_5_0, R.drawable.survival_5_1,
                        R.drawable.survival_5_2, R.drawable.survival_5_3}),
                R.string.survivalVersion5, R.string.survivalName5, R.string.survivalDescription5,
                MapsKt.mapOf(new Pair(packId1, "1616244193_raft-survival.mcworld")),
                MapsKt.mapOf(new Pair(packId1, R.string.addon))));

        Integer packId6 = 6;
        Pair pair5 = new Pair(packId6, new SurvivalData(
                packId6, CollectionsKt.listOf(new Integer[]{R.drawable.survival_6_0, R.drawable.survival_6_1,
                        R.drawable.survival_6_2, R.drawable.survival_6_3}),
                R.string.survivalVersion6, R.string.survivalName6, R.string.survivalDescription6,
                MapsKt.mapOf(new Pair(packId1, "True Survival - Zombie Apocalypse V5.4 (BP).mcpack"),
                        new Pair(packId2, "True Survival - Zombie Apocalypse V5.4 (RP).mcpack")),
                MapsKt.mapOf(new Pair(packId1, R.string.resourcePack),
                        new Pair(packId2, R.string.resourcePack))));

        Integer packId7 = 7;
        // Packs 7 to 9 have three images, where packs 1 to 6 have four.
        Pair pair6 = new Pair(packId7, new SurvivalData(
                packId7, CollectionsKt.listOf(new Integer[]{R.drawable.survival_7_0, R.drawable.survival_7_1,
                        R.drawable.survival_7_2}),
                R.string.survivalVersion7, R.string.survivalName7, R.string.survivalDescription7,
                MapsKt.mapOf(new Pair(packId1, "nether-and-creatures-expansion-by-sampleauthor-r.mcaddon"),
                        new Pair(packId2, "nether-and-creatures-expansion-by-sampleauthor-b.mcaddon")),
                MapsKt.mapOf(new Pair(packId1, R.string.addon),
                        new Pair(packId2, R.string.addon))));

        Integer packId8 = 8;
        Pair pair7 = new Pair(packId8, new SurvivalData(
                packId8, CollectionsKt.listOf(new Integer[]{R.drawable.survival_8_0, R.drawable.survival_8_1,
                        R.drawable.survival_8_2}),
                R.string.survivalVersion8, R.string.survivalName8, R.string.survivalDescription8,
                MapsKt.mapOf(new Pair(packId1, "bftr-v1_0-1_18.mcaddon")),
                MapsKt.mapOf(new Pair(packId1, R.string.addon))));

        Integer packId9 = 9;
        Pair pair8 = new Pair(packId9, new SurvivalData(
                packId9, CollectionsKt.listOf(new Integer[]{R.drawable.survival_9_0, R.drawable.survival_9_1,
                        R.drawable.survival_9_2}),
                R.string.survivalVersion9, R.string.survivalName9, R.string.survivalDescription9,
                MapsKt.mapOf(new Pair(packId1, "9mrxtr8mes-vanilla-expansion-_1651178295679.mcaddon")),
                MapsKt.mapOf(new Pair(packId1, R.string.addon))));

        // Kotlin's mapOf keeps insertion order, so iteration runs from pack 1 to pack 9.
        return MapsKt.mapOf(pair, pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8);
    }

    @Override
    public Object zza_5() {
        // The -1 is autoboxed to an Integer to match the Object return type.
        return -1;
    }

    // Writes the field header with a placeholder length and returns where the payload starts.
    public static int beginHeader(Parcel parcel, int fieldId) {
        // Setting all upper 16 bits marks the header as followed by a separate length int, written
        // here as a zero placeholder.
        parcel.writeInt(fieldId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Goes back and fills in the payload length left open by beginHeader.
    public static void finishHeader(Parcel parcel, int startPos) {
        int endPos = parcel.dataPosition();
        // The length int sits in the four bytes just before startPos. For example, a header at 100
        // puts the placeholder at 104 and returns 108; a 12-byte payload ends at 120, so 12 is
        // written at 104 and the position goes back to 120.
        parcel.setDataPosition(startPos - 4);
        parcel.writeInt(endPos - startPos);
        parcel.setDataPosition(endPos);
    }

    public static void writeParcelableWithLength(Parcel parcel, Parcelable value, int flags) {
        // The 1 is only a placeholder that is overwritten below with the payload's byte length, so
        // readers see a length rather than a flag; the position is then restored to the payload
        // end.
        int sizePos = parcel.dataPosition();
        parcel.writeInt(1);
        int startPos = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(sizePos);
        parcel.writeInt(endPos - startPos);
        parcel.setDataPosition(endPos);
    }

    public static boolean equalsSafe(Object a, Object b) {
        // Two nulls count as equal; a null against a non-null is unequal without calling equals.
        return a == null ? b == null : a.equals(b);
    }

    public static void checkArgumentWithValue(boolean condition, Object value) {
        // The message is String.valueOf(value), so a null value gives the message "null".
        if (!condition)
            throw new IllegalArgumentException(String.valueOf(value));
    }

    public static int requireNonNegative(int value) {
        if (value < 0)
            throw new IllegalArgumentException();
        return value;
    }

    public static int requireNonNegativeMessage(int value, String message) {
        if (value < 0)
            throw new IllegalArgumentException(message);
        return value;
    }

    public static Object requireNonNullValue(Object value, Object valueOnNull) {
        if (value == null) {
            // String.valueOf keeps a null valueOnNull from failing; the message becomes "null".
            String s = String.valueOf(valueOnNull);
            throw new NullPointerException(s);
        }
        return value;
    }

    public static void checkStateMessage(boolean condition, String message) {
        if (!condition)
            throw new IllegalStateException(message);
    }

    public static final Object failureOf(Throwable th) {
        // A null throwable fails here with a message naming the caller, rather than building a
        // Failure around null.
        checkParamNotNull(th, "exception");
        return new Result.Failure(th);
    }

    public static String buildNullParamMessage(String param) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Frame of the method whose parameter was null.
        StackTraceElement element = stackTrace[4];

        return MessageBuilder
                .startMessage("Parameter specified as non-null is null: method ", element.getClassName(), ".", element.getMethodName(), ", parameter " )
                .append(param)
                .toString();
    }

    public static Throwable trimStackTrace(Throwable throwable, String startMarker) {
        StackTraceElement[] elements = throwable.getStackTrace();
        int markerIndex = -1;
        // The loop does not stop at the first match, so markerIndex ends on the last frame from
        // the marker class.
        for (int i = 0, len = elements.length; i < len; i++)
            if (startMarker.equals(elements[i].getClassName()))
                markerIndex = i;
        // With frames [Preconditions, Preconditions, Caller, ...], markerIndex is 1 and the trace
        // starts at Caller; if no frame matches, markerIndex stays -1 and the full trace is kept.
        throwable.setStackTrace(Arrays.copyOfRange(elements, markerIndex + 1, elements.length));
        return throwable;
    }

    public static String formatMessage(String m1, Object m2) {
        // Simply passes both values through to ValueFormatter.format and returns its result.
        return ValueFormatter.format(m1, m2);
    }

    public static final void throwIfFailure(Object result) {
        // Any value that is not a Failure, including null or a plain success value, returns
        // normally.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    @Override
    public int T() {
        return 0;
    }

    @Override
    public Object describe(Object error) {
        // The cast throws ClassCastException for anything that is not an Exception; otherwise the
        // result is always an empty string.
        Exception exception = (Exception) error;
        return "";
    }

    @Override
    public void d(Object target) {
        ((fo0) target).o();
    }

    @Override
    public void y() {
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable leave unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...), so the compiler sees the
        // statement never completes.
        throw (T) thrown;
    }
}
