/*
 * Static argument-matcher factories: each method, directly or through another factory here, wraps
 * a condition in a Hamcrest Matcher and hands it to the argument-matcher storage of the one shared
 * MockingProgress. It then returns a placeholder of the parameter's type, taken from the
 * HandyReturnValues that the report gives back. The placeholder only lets the call sit in an
 * argument position and type-check; the condition itself is what was reported. Primitive-returning
 * variants give zero, false or a char instead of null, because null cannot be returned where a
 * primitive is declared.
 */
package org.mockito;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hamcrest.Matcher;
import org.mockito.internal.matchers.Any;
import org.mockito.internal.matchers.AnyVararg;
import org.mockito.internal.matchers.Contains;
import org.mockito.internal.matchers.EndsWith;
import org.mockito.internal.matchers.Equals;
import org.mockito.internal.matchers.InstanceOf;
import org.mockito.internal.matchers.Matches;
import org.mockito.internal.matchers.NotNull;
import org.mockito.internal.matchers.Null;
import org.mockito.internal.matchers.Same;
import org.mockito.internal.matchers.StartsWith;
import org.mockito.internal.matchers.apachecommons.ReflectionEquals;
import org.mockito.internal.progress.HandyReturnValues;
import org.mockito.internal.progress.MockingProgress;
import org.mockito.internal.progress.ThreadSafeMockingProgress;

public class Matchers {

    /**
     * Shared by every factory in the class; reportMatcher is its only direct reader.
     */
    private static MockingProgress mockingProgress = new ThreadSafeMockingProgress();
    /**
     * Records the matcher as a side effect and returns the helper whose return methods supply the
     * placeholder; every caller chains one of them.
     */
    private static HandyReturnValues reportMatcher(Matcher<?> matcher) {
        return mockingProgress.getArgumentMatcherStorage().reportMatcher(matcher);
    }

    /**
     * Delegates to anyObject, so it reports Any.ANY and returns null.
     */
    public static <T> T any() {
        return anyObject();
    }

    /**
     * Unlike anyObject, passes the type to returnFor, so the placeholder is chosen from the class
     * instead of being a fixed null.
     */
    public static <T> T any(Class<T> type) {
        return reportMatcher(Any.ANY).returnFor(type);
    }

    public static boolean anyBoolean() {
        return reportMatcher(Any.ANY).returnFalse();
    }

    public static byte anyByte() {
        return reportMatcher(Any.ANY).returnZero();
    }

    public static char anyChar() {
        return reportMatcher(Any.ANY).returnChar();
    }

    public static Collection anyCollection() {
        return reportMatcher(Any.ANY).returnList();
    }

    /**
     * clazz is never read and only binds T; anyListOf, anyMapOf and anySetOf likewise ignore their
     * Class arguments and report the same Any.ANY as their untyped forms.
     */
    public static <T> Collection<T> anyCollectionOf(Class<T> clazz) {
        return reportMatcher(Any.ANY).returnList();
    }

    public static double anyDouble() {
        return reportMatcher(Any.ANY).returnZero();
    }

    public static float anyFloat() {
        return reportMatcher(Any.ANY).returnZero();
    }

    public static int anyInt() {
        return reportMatcher(Any.ANY).returnZero();
    }

    public static List anyList() {
        return reportMatcher(Any.ANY).returnList();
    }

    public static <T> List<T> anyListOf(Class<T> clazz) {
        return reportMatcher(Any.ANY).returnList();
    }

    public static long anyLong() {
        return reportMatcher(Any.ANY).returnZero();
    }

    public static Map anyMap() {
        return reportMatcher(Any.ANY).returnMap();
    }

    public static <K, V> Map<K, V> anyMapOf(Class<K> keyClazz, Class<V> valueClazz) {
        return reportMatcher(Any.ANY).returnMap();
    }

    public static <T> T anyObject() {
        return reportMatcher(Any.ANY).returnNull();
    }

    public static Set anySet() {
        return reportMatcher(Any.ANY).returnSet();
    }

    public static <T> Set<T> anySetOf(Class<T> clazz) {
        return reportMatcher(Any.ANY).returnSet();
    }

    /**
     * The short variants here, in eq and in shortThat cast the returnZero result explicitly, while
     * the byte, int, long, float and double variants return it as is.
     */
    public static short anyShort() {
        return (short) reportMatcher(Any.ANY).returnZero();
    }

    public static String anyString() {
        return reportMatcher(Any.ANY).returnString();
    }

    /**
     * Reports AnyVararg.ANY_VARARG instead of Any.ANY; the placeholder is still null.
     */
    public static <T> T anyVararg() {
        return reportMatcher(AnyVararg.ANY_VARARG).returnNull();
    }

    /**
     * T follows the matcher, so for a primitive parameter T is a wrapper and the null placeholder
     * throws NullPointerException when unboxed; booleanThat, intThat and the similar methods
     * return a primitive default instead.
     */
    public static <T> T argThat(Matcher<T> matcher) {
        return reportMatcher(matcher).returnNull();
    }

    public static boolean booleanThat(Matcher<Boolean> matcher) {
        return reportMatcher(matcher).returnFalse();
    }

    public static byte byteThat(Matcher<Byte> matcher) {
        return reportMatcher(matcher).returnZero();
    }

    public static char charThat(Matcher<Character> matcher) {
        return reportMatcher(matcher).returnChar();
    }

    /**
     * The string matchers contains, endsWith, matches and startsWith return the returnString
     * placeholder rather than null.
     */
    public static String contains(String substring) {
        return reportMatcher(new Contains(substring)).returnString();
    }

    public static double doubleThat(Matcher<Double> matcher) {
        return reportMatcher(matcher).returnZero();
    }

    public static String endsWith(String suffix) {
        return reportMatcher(new EndsWith(suffix)).returnString();
    }

    /**
     * Java resolves eq(5) with an int literal to eq(int) before trying the boxing eq(T), so that
     * call returns returnZero rather than going through returnFor.
     */
    public static byte eq(byte value) {
        return reportMatcher(new Equals(value)).returnZero();
    }

    public static char eq(char value) {
        return reportMatcher(new Equals(value)).returnChar();
    }

    public static double eq(double value) {
        return reportMatcher(new Equals(value)).returnZero();
    }

    public static float eq(float value) {
        return reportMatcher(new Equals(value)).returnZero();
    }

    public static int eq(int value) {
        return reportMatcher(new Equals(value)).returnZero();
    }

    public static long eq(long value) {
        return reportMatcher(new Equals(value)).returnZero();
    }

    /**
     * The object overload hands the expected value itself to returnFor, while the primitive
     * overloads return fixed defaults.
     */
    public static <T> T eq(T value) {
        return reportMatcher(new Equals(value)).returnFor(value);
    }

    public static short eq(short value) {
        return (short) reportMatcher(new Equals(value)).returnZero();
    }

    public static boolean eq(boolean value) {
        return reportMatcher(new Equals(value)).returnFalse();
    }

    public static float floatThat(Matcher<Float> matcher) {
        return reportMatcher(matcher).returnZero();
    }

    public static int intThat(Matcher<Integer> matcher) {
        return reportMatcher(matcher).returnZero();
    }

    /**
     * Reports an InstanceOf check on clazz and passes the same clazz to returnFor for the
     * placeholder.
     */
    public static <T> T isA(Class<T> clazz) {
        return reportMatcher(new InstanceOf(clazz)).returnFor(clazz);
    }

    public static long longThat(Matcher<Long> matcher) {
        return reportMatcher(matcher).returnZero();
    }

    /**
     * Delegates to notNull; the Class overloads of isNull and notNull use the class only to type
     * the result.
     */
    public static Object isNotNull() {
        return Matchers.notNull();
    }

    public static <T> T isNotNull(Class<T> clazz) {
        return Matchers.notNull(clazz);
    }

    public static Object isNull() {
        return reportMatcher(Null.NULL).returnNull();
    }

    public static <T> T isNull(Class<T> clazz) {
        return reportMatcher(Null.NULL).returnNull();
    }

    public static String matches(String regex) {
        return reportMatcher(new Matches(regex)).returnString();
    }

    public static Object notNull() {
        return reportMatcher(NotNull.NOT_NULL).returnNull();
    }

    public static <T> T notNull(Class<T> clazz) {
        return reportMatcher(NotNull.NOT_NULL).returnNull();
    }

    /**
     * Builds a ReflectionEquals from value and the field names to leave out; the placeholder
     * returned is null, not value.
     */
    public static <T> T refEq(T value, String... excludeFields) {
        return reportMatcher(new ReflectionEquals(value, excludeFields)).returnNull();
    }

    /**
     * Like eq(T), passes value to returnFor, but reports a Same matcher instead of Equals.
     */
    public static <T> T same(T value) {
        return reportMatcher(new Same(value)).returnFor(value);
    }

    public static short shortThat(Matcher<Short> matcher) {
        return (short) reportMatcher(matcher).returnZero();
    }

    public static String startsWith(String prefix) {
        return reportMatcher(new StartsWith(prefix)).returnString();
    }
}
