/*
 * Top-level helpers that fold a hash code into an offset-and-multiply result, join strings and
 * numbers through StringBuilder, format part of an argument array, fill a Bundle, a BillingResult
 * or a protobuf FieldDescriptor, put entries into maps, and run four SQL statements in sequence.
 * Each function stands alone: none keeps state or needs another to be called first.
 */
@file:JvmName("d")

package androidx.window.embedding

import android.os.Bundle
import androidx.sqlite.db.SupportSQLiteDatabase
import com.android.billingclient.api.BillingResult
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import java.util.Locale

/**
 * An Int's hashCode is the value itself, so a(5, 1, 31) = (5 + 1) * 31 = 186; overflow wraps
 * silently.
 */
fun a(value: Int, offset: Int, multiplier: Int): Int = (value.hashCode() + offset) * multiplier
/**
 * Multiplication happens before the truncating division, so b(7, 3, 2, 1) = 21 / 2 + 1 = 11.
 */
fun b(value: Int, multiplier: Int, divisor: Int, offset: Int): Int = value * multiplier / divisor + offset
/**
 * Long.hashCode xors the high and low 32-bit halves, so small non-negative longs hash to
 * themselves.
 */
fun c(offset: Int, multiplier: Int, another: Long): Int = (another.hashCode() + offset) * multiplier
/**
 * On the JVM true hashes to 1231 and false to 1237, so d(0, 1, true) = 1231.
 */
fun d(offset: Int, multiplier: Int, another: Boolean): Int = (another.hashCode() + offset) * multiplier
/**
 * A null string becomes "null" here, so e(2, null) = 4 + 2 = 6.
 */
fun e(offset: Int, another: String?): Int = another.toString().length + offset
fun f(key: String?, value: String?): Bundle = Bundle().apply { putString(key, value) }
fun g(responseCode: Int, debugMessage: String): BillingResult {
    val builder = BillingResult.newBuilder()
    builder.setResponseCode(responseCode)
    builder.setDebugMessage(debugMessage)
    return builder.build()
}
fun h(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
    builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
// Puts one entry and hands back the value to use as the next key.
fun i(value: Int, values: MutableMap<Int?, Int?>, key: Int?, value2: Int): Int? {
    values.put(key, value)
    return value2
}
/**
 * Capacity only sizes the initial buffer; a null s1 is appended as "null", so k(16, 7, "id") =
 * "id7".
 */
fun k(capacity: Int, value: Int, s1: String?): String = StringBuilder(capacity).append(s1).append(value).toString()
fun l(capacity: Int, s1: String?, s2: String?): String {
    return StringBuilder(capacity).append(s1).append(s2).toString()
}
fun m(capacity: Int, s1: String?, s2: String?, s3: String?): String {
    return StringBuilder(capacity).append(s1).append(s2).append(s3).toString()
}
fun n(capacity: Int, s1: String?, s2: String?, s3: String?, s4: String?): String {
    return StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4).toString()
}
fun o(value: Long, string: String): String = StringBuilder(string).append(value).toString()
fun p(first: String, second: String?):String = StringBuilder(first).append(second).toString()
fun q(stringBuilder: StringBuilder, first: Long, second: Char): String = stringBuilder.append(first).append(second).toString()
/**
 * Arrays.copyOf keeps the first size elements and pads with nulls if size exceeds the array
 * length; a negative size throws.
 */
fun r(array: Array<Any?>, size: Int, pattern: String, key: String): String = String.format(pattern, *java.util.Arrays.copyOf(array, size))!!

fun s(array: Array<Any?>, size: Int, locale: Locale, pattern: String, key: String): String = String.format(locale, pattern, *java.util.Arrays.copyOf(array, size))!!
/**
 * Returns the builder itself rather than a String, so the caller can keep appending.
 */
fun t(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder = StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
/**
 * If both keys are equal, the second put wins and the entry holds idTypeValue.
 */
fun u(headerCcKey: Int, entries: MutableMap<Int?, String?>, ccValue: String?, headerIdTypeKey: Int, idTypeValue: String?) {
    entries.put(headerCcKey, ccValue)
    entries.put(headerIdTypeKey, idTypeValue)
}
fun v(db: SupportSQLiteDatabase, triggerCardColumnUpdate: String,
                       triggerProductColumnUpdate: String,
                       triggerCardColumnInsert: String,
                       triggerProductColumnInsert: String) {
    // The statements run one at a time in this order; if one fails, the earlier ones stay applied
    // unless the caller wraps the calls in a transaction.
    db.execSQL(triggerCardColumnUpdate)
    db.execSQL(triggerProductColumnUpdate)
    db.execSQL(triggerCardColumnInsert)
    db.execSQL(triggerProductColumnInsert)
}
