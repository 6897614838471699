/*
 * Static helpers that share no state, so they can be called in any order. They cover: size sums
 * for tagged fields; string joining and building; hash mixing; filling maps, sets and sparse
 * arrays; a Compose weight modifier; reading a binder from a parcel. Several of them change the
 * builder, map, set or array they are given rather than returning a new one. Null handling differs
 * from method to method.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseArray;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.ads.zzfk;
import com.google.android.gms.internal.ads.zzhat;
import com.google.android.recaptcha.internal.zzhh;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class SharedHelpers {
    /**
     * Throws if modelClass is null, before the factory is called; tt.D converts modelClass into
     * the form factory.b takes.
     */
    public static l92 createViewModel(p92 factory, Ax0 modelClass, hT0 extras) {
        Kr0.y(modelClass, "modelClass");
        return factory.b(tt.D(modelClass), extras);
    }

    public static FQ1 resolveLength(FQ1 base, FQ1 other) {
        // Branches: both Mo keeps other's unit and value; only other Mo returns other; neither Mo
        // lets other.d resolve against base; base Mo with other not Mo returns base unchanged.
        boolean otherIsMo = other instanceof Mo;
        if (otherIsMo && base instanceof Mo) {
            Mo otherMo = (Mo) other;
            Mo otherMo1 = (Mo) other;
            // Read only when other's value is NaN, so base stands in just for a missing number.
            jd0 fallback = new DQ1(base);
            float otherValue = otherMo1.b;
            float resolved = Float.isNaN(otherValue) ? ((Number) fallback.invoke()).floatValue() : otherValue;
            tA1 unit = otherMo.a;
            base = new Mo(unit, resolved);
        } else if (otherIsMo && !(base instanceof Mo)) {
            base = other;
        } else if (otherIsMo || !(base instanceof Mo)) {
            base = other.d(new EQ1(base));
        }
        return base;
    }

    /**
     * Plain int addition, so a total past Integer.MAX_VALUE wraps to a negative size.
     */
    public static int computeMessageSize(int fieldNumber, int valueSize, int extraSize) {
        return zzhat.zzD(fieldNumber) + valueSize + extraSize;
    }

    /**
     * Integer division truncates toward zero. With value -7, numerator 3, denominator 2 and offset
     * 0 the result is -10, not -11. A zero denominator throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        // Multiplies before the integer division, so precision is kept until the end: value 7,
        // numerator 3, denominator 2, offset 1 gives 21 / 2 + 1 = 11. value * numerator must fit
        // in an int.
        return value * numerator / denominator + offset;
    }

    public static int combineHash(int seed, int multiplier, String value) {
        // Seed is added before the multiply; a null value throws NullPointerException.
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * Mixes in the same way as combineHash, over List.hashCode, which depends on element order. An
     * empty list hashes to 1, so seed 2 and multiplier 31 give 93.
     */
    public static int combineListHash(List list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }

    public static gl0 readBinderInterface(Parcel parcel) {
        gl0 binder = a11.z(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not touch it after this returns.
        parcel.recycle();
        return binder;
    }

    public static BT0 newBinding(Class clazz, String name, String key, int code, Kl1 holder) {
        BT0 binding = new BT0(clazz, name, key, code);
        // Throws NullPointerException when holder is null.
        holder.getClass();
        return binding;
    }

    /**
     * Prefix 'id=' and number 42 give "id=42". A null prefix throws NullPointerException from the
     * StringBuilder constructor.
     */
    public static String concatWithNumber(int number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }

    /**
     * Uses string concatenation, so a null argument becomes the text "null" instead of throwing.
     */
    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * first seeds the builder and must be non-null; a null in any later argument appends "null".
     */
    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Changes the caller's builder and returns all of its text, not just this part. A builder
     * holding "a", with text "b" and ';', returns "ab;".
     */
    public static String appendCharAndGet(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so that callers can keep appending. Prefix 'n=',
     * value 5 and suffix 's' give n=5s.
     */
    public static StringBuilder newBuilderWithLong(String prefix, String suffix, long value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The message goes first and the built text second: code 3 with prefix 'err ' gives "err 3".
     */
    public static void logWithCode(int code, String prefix, String message) {
        zzfk.zzf(message, new StringBuilder(prefix).append(code).toString());
    }

    /**
     * Ints are boxed to Integer. If key1 equals key2, only value2 remains, because the second put
     * replaces the first.
     */
    public static void putIntPair(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static void appendLongAndSuffix(long value, String suffix, StringBuilder builder) {
        builder.append((Object) Nx.i(value));
        builder.append(suffix);
    }

    public static void checkNull(Object value) {
        // Any non-null value throws ClassCastException; only null passes.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * If key1 equals key2, only second's list remains, because SparseArray.put replaces an
     * existing key.
     */
    public static void putSingletonPair(String first, SparseArray array, int key1, String second, int key2) {
        // Each entry gets its own immutable one-element list.
        array.put(key1, Collections.singletonList(first));
        array.put(key2, Collections.singletonList(second));
    }

    /**
     * String.valueOf turns a null value into "null", but a null prefix throws
     * NullPointerException.
     */
    public static void logConcatenated(String value, String prefix, String message) {
        zzfk.zzf(message, prefix.concat(String.valueOf(value)));
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * HashSet drops duplicates, so equal strings add a single entry.
     */
    public static void addAllStrings(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * Same summing as computeMessageSize with zzhh.zzy in place of zzhat.zzD; it also wraps on
     * overflow.
     */
    public static int computeTaggedSize(int fieldNumber, int valueSize, int extraSize) {
        return zzhh.zzy(fieldNumber) + valueSize + extraSize;
    }

    /**
     * The cast throws ClassCastException when scope is of another type, and getClass throws
     * NullPointerException when it is null. The result of the cast is not used.
     */
    public static AR0 withWeight(lr1 scope, AR0 modifier) {
        ((mr1) scope).getClass();
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // Weight is always 1.0, with fill set to true.
        return modifier.c(new LayoutWeightElement(ComposeUtils.q(1.0F, Float.MAX_VALUE), true));
    }
}
