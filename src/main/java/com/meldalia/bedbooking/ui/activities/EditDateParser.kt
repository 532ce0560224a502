/*
 * Stateless adapters that turn JSON values into unsigned numbers, maps or strings, build
 * supervisor coroutine scopes, derive hash-based integers, read Realm row keys and table names,
 * parse an EditText date into epoch milliseconds, and pass one array element to a callback after
 * unsigned conversion. The functions do not call one another; each result comes from the single
 * library call or arithmetic it wraps.
 */
@file:JvmName("EditDateParser")

package com.meldalia.bedbooking.ui.activities

import android.util.JsonReader
import android.widget.EditText
import com.meldalia.bedbooking.helpers.DateHelper
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import io.realm.ProxyState
import io.realm.internal.RealmObjectProxy
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * toULong reinterprets the bits, so a stored -1 becomes 18446744073709551615.
 */
fun jsonLongAsULong(value: JsonValue, defaultValue: Long): ULong? = value.getLong(defaultValue).toULong()

/**
 * The end is inclusive: (1, 3) yields 1, 2, 3, and a start above the end yields nothing.
 */
fun intRangeIterator(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

/**
 * Creates a scope on [dispatcher] with a supervisor job; bit 1 of [defaultMask] drops [parent].
 */
fun createSupervisorScope(parent: Job?, defaultMask: Int, marker: Any?, dispatcher: CoroutineDispatcher): CoroutineScope {
    // A supervisor job lets one child fail without cancelling its siblings; a mask of 3 drops the
    // parent, while a mask of 2 keeps it.
    return CoroutineScope(dispatcher + SupervisorJob(if ((defaultMask and 1) != 0) null else parent))
}

/**
 * A null suffix is appended as "null", so ("a", 5, "b") adds "a5b".
 */
fun appendWithLong(prefix: String, value: Long, suffix: String?, builder: StringBuilder) {
    builder.append(StringBuilder(prefix).append(value).append(suffix).toString())
}

/**
 * "a".hashCode() is 97, so stringHashMultiply(1, 2, "a") = 98 * 2 = 196.
 */
fun stringHashMultiply(offset: Int, multiplier: Int, value: String): Int = (value.hashCode() + offset) * multiplier

// sequenceName and predicateName are not used.
fun charSequenceLength(sequence: CharSequence, sequenceName: String?, predicate: Function1<*, *>, predicateName: String?): Int {
    return sequence.length
}

/**
 * A list's hash depends on element order, so equal lists give equal results.
 */
fun listHashMultiply(list: List<*>, offset: Int, multiplier: Int): Int = (list.hashCode() + offset) * multiplier

/**
 * A set's hash is the sum of its element hashes, so iteration order does not matter.
 */
fun setHashMultiply(set: Set<*>, offset: Int, multiplier: Int): Int = (set.hashCode() + offset) * multiplier

/**
 * A null value throws NullPointerException; the sum wraps, so 4294967295u plus 1 gives 0u.
 */
fun addToUInt(value: UInt?, addend: Int): UInt = (value!!.toInt() + addend).toUInt()

/**
 * An empty range still returns its endInclusive, e.g. (5..2, 1) gives 3.
 */
fun rangeEndPlus(range: IntRange, offset: Int): Int = range.endInclusive + offset

fun parseDateMillis(editText: EditText): Long {
    return DateHelper.stringToCalendarUtc(editText.text.toString()).timeInMillis
}

/**
 * Follows the proxy state to its backing row and reads that row's object key.
 */
fun objectKeyOf(proxy: RealmObjectProxy): Long = proxy.`realmGet$proxyState`().`getRow$realm`().objectKey

// valueName and resultName are not used.
@Throws(JsonException::class)
fun requireJsonMap(valueName: String?, resultName: String?, value: JsonValue): JsonMap = value.requireMap()

/**
 * The current value is skipped so the reader sits past it; the exception is returned, not thrown,
 * so the caller must throw it.
 */
@Throws(IOException::class)
fun skipAndFail(reader: JsonReader, message: String?): IllegalArgumentException {
    reader.skipValue()
    return IllegalArgumentException(message)
}

fun invokeOnChar(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? = function.invoke(sequence[index])

/**
 * A byte of -1 becomes 255u; an out-of-range index throws before the function runs.
 */
fun invokeOnUByte(bytes: ByteArray, index: Int, function: (UByte) -> Any?): Any? = function.invoke(bytes[index].toUByte())

/**
 * An element of -1 becomes 4294967295u.
 */
fun invokeOnUInt(ints: IntArray, index: Int, function: (UInt) -> Any?): Any? = function.invoke(ints[index].toUInt())

fun invokeOnULong(longs: LongArray, index: Int, function: (ULong) -> Any?): Any? = function.invoke(longs[index].toULong())

/**
 * An element of -1 becomes 65535u.
 */
fun invokeOnUShort(shorts: ShortArray, index: Int, function: (UShort) -> Any?): Any? = function.invoke(shorts[index].toUShort())

fun realmTableName(state: ProxyState<*>): String = state.`getRow$realm`().table.name

/**
 * Output order is prefix, middle, suffix, so ("[", ']', "x") gives "[x]".
 */
fun concatWithChar(prefix: String, suffix: Char, middle: String?): String = StringBuilder(prefix).append(middle).append(suffix).toString()

fun concatJsonValue(prefix: String, value: JsonValue?): String = StringBuilder(prefix).append(value).toString()

// valueName and resultName are not used.
@Throws(JsonException::class)
fun requireJsonString(valueName: String?, resultName: String?, value: JsonValue): String = value.requireString()

/**
 * Mutates the given builder; a null list is appended as "null".
 */
fun appendListAndChar(builder: StringBuilder, list: List<*>?, suffix: Char): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

/**
 * An existing entry for key is replaced by the new empty list, which is returned for filling.
 */
fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

// iterableName and functionName are not used.
fun iterableIterator(iterable: Iterable<*>, iterableName: String?, function: Function1<*, *>, functionName: String?): Iterator<*> {
    return iterable.iterator()
}

// sequenceName and functionName are not used.
fun sequenceIterator(sequence: Sequence<*>, sequenceName: String?, function: Function1<*, *>, functionName: String?): Iterator<*> {
    return sequence.iterator()
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNREACHABLE_CODE")
fun flowNoImpl(): KotlinNothingValueException {
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

/**
 * toUInt reinterprets the bits, so -1 becomes 4294967295u.
 */
fun jsonIntAsUInt(value: JsonValue, defaultValue: Int): UInt? = value.getInt(defaultValue).toUInt()
