/*
 * A single class whose int variant field chooses behaviour for many interfaces. Most methods
 * ignore the field and give a fixed answer (0, false, null, -1, a shared empty array, or an
 * exception). provideExecutor, toString and the map-entry methods switch on it. Variant 12 selects
 * strong-key entries and segments, and any other variant selects weak-key ones, so the entries and
 * segment passed in must come from the same variant. Static helpers handle the rest: URL
 * percent-encoding and its reverse, a JSON content-type test, continuations for RPC tasks, text
 * foreground alpha, and the layout debug flag.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class Variant implements KeyIndexLookup, UrlPartCodec, ContentTypeMatcher, EqualityPolicy, EntryHelper, ContextKey, ExecutorFactory, StringArraySource, SpacingProvider, WebViewProviderSource, Continuation, SuccessContinuation, NodeSizeProvider, HorizontalArrangement {
    /**
     * Read by provideExecutor (6 and 7), the map-entry methods (12) and toString (15 and 29);
     * every other method ignores it.
     */
    public final int variant;

    /**
     * Shared instances, each built once with its own number.
     */
    public static final Variant VARIANT_1 = new Variant(1);
    public static final Variant VARIANT_2 = new Variant(2);
    public static final Variant VARIANT_3 = new Variant(3);
    public static final Variant VARIANT_4 = new Variant(4);
    public static final Variant VARIANT_5 = new Variant(5);
    public static final Variant VARIANT_6 = new Variant(6);
    public static final Variant VARIANT_7 = new Variant(7);
    public static final Variant VARIANT_8 = new Variant(8);

    public Variant(int variant) {
        this.variant = variant;
    }

    @Override
    public float getDefaultFloat() {
        return 0;
    }

    @Override
    public String toString() {
        // Only 15 and 29 get a fixed label; any other variant falls back to Object's default text.
        if (this.variant == 15) {
            return "NeverEqualPolicy";
        }
        if (this.variant == 29) {
            return "Arrangement#Start";
        }
        return super.toString();
    }

    public static ConfigHolder configHolder;

    public static final Variant VARIANT_10 = new Variant(10);

    public static final Variant VARIANT_11 = new Variant(11);

    public static final Variant VARIANT_12 = new Variant(12);

    public static final Variant VARIANT_13 = new Variant(13);

    public static final Variant VARIANT_14 = new Variant(14);

    public static final Variant VARIANT_15 = new Variant(15);

    @Override
    public boolean neverEqual(Object a, Object b) {
        return false;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Throws for every variant.
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means we're trying to"
                        + " reach into WebView APK code on an incompatible device. This most likely"
                        + " means the current method is being called too early, or is being called"
                        + " on start-up rather than lazily");
    }

    @Override
    public Task then(Object o) {
        // The cast requires o to be a Bundle or null; a null bundle passes through as null.
        Bundle data = (Bundle) o;
        int rpcState = RpcSupport.state;
        // Replies that came through the messenger are dropped.
        if (data != null) {
            if (data.containsKey("google.messenger")) {
                data = null;
            }
        }
        // Tasks.forResult gives a task that is already complete, holding the bundle or null.
        return Tasks.forResult(data);
    }

    @Override
    public Object then(Task task) throws IOException {
        // A success is unwrapped. A failure is logged at debug level and rethrown as
        // IOException "SERVICE_NOT_AVAILABLE", with the task's exception as the cause.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // The debug line is written only when the "Rpc" tag is loggable at DEBUG; the exception is
        // thrown either way.
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Object getFallback(int variant) {
        return null;
    }

    @Override
    public void placeChildrenHorizontal(ComposeWrapper density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Left-to-right places from the start edge; every other direction places from the far end,
        // using totalSize.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementUtils.placeLeftOrTop(sizes, outPositions, false);
        } else {
            ArrangementUtils.placeRightOrBottom(totalSize, sizes, outPositions, true);
        }
    }

    public static final Variant VARIANT_16 = new Variant(16);

    public static final Variant VARIANT_17 = new Variant(17);

    public static final Variant VARIANT_18 = new Variant(18);

    public static final Variant VARIANT_19 = new Variant(19);

    public static final Variant VARIANT_20 = new Variant(20);

    /**
     * Uppercase hex digits indexed by a 4-bit value; encodeUrlPart uses them for escapes.
     */
    public static final byte[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    @Override
    public boolean isJsonContentType(ContentType rf) {
        Intrinsics.checkNotNullParameter(rf, "contentType");
        // A direct match with ApplicationTypes.JSON answers at once; the prefix and suffix test
        // runs only otherwise.
        if (rf.match(ApplicationTypes.JSON)) {
            return true;
        }
        List list = (List) rf.parameters;
        // Parameters are dropped before the type is compared.
        if (!list.isEmpty()) {
            Object companion = ContentType.Companion;
            String contentSubType = rf.contentSubtype;
            String contentType = rf.contentType;
            EmptyList emptyList = EmptyList.INSTANCE;
            // Only the type and subtype are kept, so a trailing parameter cannot stand between the
            // type and the "+json" suffix check.
            rf = new ContentType(contentType, contentSubType, emptyList);
        }
        String asString = rf.toString();
        // Both conditions must hold: the text starts with "application/" and ends with "+json".
        return Strings.startsWith(asString, "application/", false) && Strings.endsWith(asString, "+json", false);
    }

    // Percent-encodes every byte outside printable ASCII, and '%' itself.
    @Override
    public byte[] encodeUrlPart(Object part) {
        // Java bytes are signed, so every byte of a multi-byte UTF-8 character is negative and
        // falls under b < 32.
        byte[] bytes = ((String) part).getBytes(Charsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // The first byte that needs escaping ends the fast path. Bytes 32 to 125, except 37
            // ('%'), pass through, so 126 and 127 are escaped as well.
            if (b < 32 || b >= 126 || b == 37) {
                // Sized for the worst case: the i bytes before it, plus three for each remaining
                // byte. For example, length 5 with the first escape at i=2 gives 2 + 3*3 = 11,
                // trimmed later.
                byte[] bArr = new byte[((bytes.length - i) * 3) + i];
                if (i != 0) {
                    System.arraycopy(bytes, 0, bArr, 0, i);
                }
                int i2 = i;
                while (i < bytes.length) {
                    byte b2 = bytes[i];
                    if (b2 < 32 || b2 >= 126 || b2 == 37) {
                        bArr[i2] = '%';
                        byte[] bArr2 = HEX_DIGITS;
                        // The shift sign-extends, so the mask keeps only the high nibble.
                        // (byte)0xC3 is -61; -61>>4 is -4, and &15 gives 12, 'C'. Then -61&15
                        // gives 3, so the escape is "%C3".
                        bArr[i2 + 1] = bArr2[(b2 >> 4) & 15];
                        bArr[i2 + 2] = bArr2[b2 & 15];
                        i2 += 3;
                    } else {
                        bArr[i2] = b2;
                        i2++;
                    }
                    i++;
                }
                // Trims the array to the bytes actually written.
                return Arrays.copyOf(bArr, i2);
            }
        }
        // No byte needed escaping, so the array from getBytes is returned as it is.
        return bytes;
    }

    // Reverses encodeUrlPart; a '%' that is not followed by two hex digits is kept as is.
    @Override
    public Object decodeUrlPart(byte[] encoded) {
        for (int i = 0; encoded.length > i; i++) {
            byte b = encoded[i];
            // Only a byte outside 32..125, or a '%' with two bytes after it, starts the slow path.
            // A '%' among the last two bytes does not.
            if (b < 32 || b >= 126 || (b == 37 && encoded.length > i + 2)) {
                // Decoding never makes the output longer than the input, so a buffer of the
                // input's length is enough.
                ByteBuffer allocate = ByteBuffer.allocate(encoded.length);
                int i2 = 0;
                while (encoded.length > i2) {
                    if (encoded[i2] == 37 && encoded.length > i2 + 2) {
                        try {
                            // Parses the two bytes after '%' in base 16; for example "%41" gives
                            // 0x41. A NumberFormatException falls through, so the '%' is copied as
                            // is and decoding moves on by one byte.
                            allocate.put((byte) Integer.parseInt(new String(encoded, i2 + 1, 2, Charsets.US_ASCII), 16));
                            i2 += 3;
                            continue;
                        } catch (NumberFormatException unused) {
                        }
                    }
                    allocate.put(encoded[i2]);
                    i2++;
                }
                // Only the filled part of the buffer is decoded, as UTF-8.
                return new String(allocate.array(), 0, allocate.position(), Charsets.UTF_8);
            }
        }
        // Every byte here is in 32..125, and the String constructor with hibyte 0 turns each byte
        // into the char with the same value.
        return new String(encoded, 0);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        // Throws for every variant.
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means we're trying to"
                        + " reach into WebView APK code on an incompatible device. This most likely"
                        + " means the current method is being called too early, or is being called"
                        + " on start-up rather than lazily");
    }

    @Override
    public String[] getEmptyArray() {
        // Returns the same shared zero-length array on every call.
        return EMPTY_STRINGS;
    }

    public static final String[] EMPTY_STRINGS = new String[0];

    public static final Variant VARIANT_23 = new Variant(23);

    public static final SharedVariant SHARED_VARIANT_5 = new SharedVariant(5);

    @Override
    public int getNotFoundIndex(Object obj) {
        // Gives -1 whatever obj is.
        return -1;
    }

    public static final Variant VARIANT_25 = new Variant(25);
    
    public static final Variant VARIANT_26 = new Variant(26);

    @Override
    public long getNodeSize(SizedNode node, int index) {
        // Reads the size at index from the node's own sizes.
        return node.sizes.sizeAt(index);
    }


    public static final boolean isLayoutDebugEnabled() {
        try {
            // The class and its getBoolean method are looked up once and cached in
            // ReflectionCache. If Class.forName fails, the cache stays empty and the next call
            // tries again.
            if (ReflectionCache.systemPropertiesClass == null) {
                Class<?> cls = Class.forName("android.os.SystemProperties");
                ReflectionCache.systemPropertiesClass = cls;
                Class booleanType = Boolean.TYPE;
                // If this lookup throws, the class is cached but the method is not, so later calls
                // skip the lookup, find no method and return false.
                ReflectionCache.getBooleanMethod = cls.getDeclaredMethod(
                        "getBoolean",
                        String.class,
                        booleanType
                );
            }
            Method method = ReflectionCache.getBooleanMethod;
            // getBoolean is static, so the receiver is null; the "debug.layout" property defaults
            // to false.
            Object invoke = method != null
                    ? method.invoke((Object) null, "debug.layout", Boolean.FALSE) : null;
            // Any result other than a Boolean, null included, counts as disabled.
            Boolean enabled = invoke instanceof Boolean ? (Boolean) invoke : null;
            return enabled != null && enabled;
        } catch (Exception e) {
            // Any reflective failure counts as disabled.
            return false;
        }
    }

    public static TextForegroundStyle withAlpha(Brush brush, float alpha) {
        // A null brush gives the unspecified style.
        TextForegroundStyle result = UnspecifiedForegroundStyle.INSTANCE;
        if (brush != null) {
            if (brush instanceof SolidColor) {
                long color = ((SolidColor) brush).value;
                // A NaN alpha, or one of 1 or more, leaves the color unchanged.
                boolean alphaVal1orNan = Float.isNaN(alpha) || alpha >= 1.0f;
                if (!alphaVal1orNan) {
                    // Scales the color's own alpha: a color alpha of 0.8 with an alpha of 0.5
                    // becomes 0.4.
                    color = Colors.copy(Colors.getAlpha(color) * alpha, color);
                }
                // A color equal to Colors.UNSPECIFIED keeps the unspecified style rather than
                // becoming a ColorStyle.
                if (color != Colors.UNSPECIFIED) {
                    result = new ColorStyle(color);
                }
            } else {
                if (!(brush instanceof ShaderBrush)) {
                    // Only SolidColor and ShaderBrush are handled; any other Brush throws.
                    throw new NoWhenBranchMatchedException();
                }
                // A shader brush keeps alpha beside it rather than folding it into a color, even
                // when alpha is NaN.
                result = new BrushStyle((ShaderBrush) brush, alpha);
            }
        }
        return result;
    }

    @Override
    public Object provideExecutor(ComponentContainer c) {
        Object executor;
        // Variant 6 takes the background executor, 7 the blocking one and any other the
        // lightweight one. Each is wrapped in an ExecutorDispatcher, and a null from the container
        // fails checkNotNullExpressionValue.
        switch (this.variant) {
            case 6:
                executor = (Executor) c.get(new Qualified(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            case 7:
                executor = (Executor) c.get(new Qualified(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            default:
                executor = (Executor) c.get(new Qualified(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
        }
    }

    @Override
    public InternalEntry createEntry(Segment queue, InternalEntry key, InternalEntry hash) {
        // The entry passed as key is copied, and the one passed as hash becomes the copy's
        // successor; a null successor gives an unlinked entry.
        switch (this.variant) {
            case 12: {
                // The strong-key case ignores queue.
                StrongKeyEntry entry = (StrongKeyDummyEntry) key;
                StrongKeyDummyEntry next = (StrongKeyDummyEntry) hash;
                Object entryKey = entry.key;
                int entryHash = entry.hash;
                return next == null ? new StrongKeyDummyEntry(entryKey, entryHash)
                        : new LinkedStrongKeyDummyEntry(entryKey, entryHash, next);
            }
            default: {
                WeakKeySegment segment = (WeakKeySegment) queue;
                WeakKeyDummyEntry entry = (WeakKeyDummyEntry) key;
                WeakKeyDummyEntry next = (WeakKeyDummyEntry) hash;
                // The key is read through the weak reference, so it can already be gone.
                Object entryKey = entry.get();
                // A collected key yields no copy.
                if (entryKey == null) {
                    return null;
                }
                int entryHash = entry.hash;
                // The copy registers with the segment's queueForKeys, which is why queue is cast
                // to WeakKeySegment.
                return next == null ? new WeakKeyDummyEntry(segment.queueForKeys, entryKey, entryHash)
                        : new LinkedWeakKeyDummyEntry(segment.queueForKeys, entryKey, entryHash, next);
            }
        }
    }

    @Override
    public void onEntryUpdated(Segment queue, InternalEntry entry, Object key) {
    }

    @Override
    public InternalEntry newEntryForKey(Segment queue, Object key, int hash, InternalEntry value) {
        // value is the next entry in the chain; null gives an unlinked entry.
        switch (this.variant) {
            case 12: {
                StrongKeyDummyEntry next = (StrongKeyDummyEntry) value;
                return next == null ? new StrongKeyDummyEntry(key, hash) : new LinkedStrongKeyDummyEntry(key, hash, next);
            }
            default: {
                WeakKeySegment segment = (WeakKeySegment) queue;
                WeakKeyDummyEntry next = (WeakKeyDummyEntry) value;
                return next == null ? new WeakKeyDummyEntry(segment.queueForKeys, key, hash)
                        : new LinkedWeakKeyDummyEntry(segment.queueForKeys, key, hash, next);
            }
        }
    }

    @Override
    public Strength getValueStrength() {
        // Value strength follows the variant, while getReferenceStrength below is STRONG for every
        // variant.
        switch (this.variant) {
            case 12:
                return Strength.STRONG;
            default:
                return Strength.WEAK;
        }
    }

    @Override
    public Strength getReferenceStrength() {
        switch (this.variant) {
            case 12:
                return Strength.STRONG;
            default:
                return Strength.STRONG;
        }
    }

    @Override
    public Segment createQueueNode(InternalMap strongKeysPolicy, int queueConcurrency) {
        // The segment kind chosen here matches the entry kinds that createEntry and newEntryForKey
        // cast to for the same variant.
        switch (this.variant) {
            case 12:
                return new StrongKeySegment(strongKeysPolicy, queueConcurrency);
            default:
                return new WeakKeySegment(strongKeysPolicy, queueConcurrency);
        }
    }
}
