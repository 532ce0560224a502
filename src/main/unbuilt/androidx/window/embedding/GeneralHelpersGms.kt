@file:JvmName("d")

// Not in the build (see README): the members of GeneralHelpers.kt (facade d) that call
// package-private, R8-renamed classes of play-services-measurement, play-billing and firebase-auth
// (zzjl, zzby, zzfy, zzbl, zzh, zzabp), whose zz* members differ per release and cannot be reached
// from outside their packages. Nothing in the app calls them.

package androidx.window.embedding

import com.google.android.gms.internal.firebase_auth_api.zzabp
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzjl
import com.google.android.gms.internal.play_billing.zzby
import com.google.android.gms.measurement.internal.zzfy

/**
 * Plain Int addition, so a sum past Int.MAX_VALUE wraps to a negative number.
 */
fun A(base: Int, a: Int, b: Int, c: Int): Int = zzjl.zzA(base) + a + b + c
fun B(base: Int, a: Int, b: Int): Int = zzjl.zzA(base) + a + b
fun C(value: Int, factor: Int, offset: Int): Int = zzjl.zzz(value) * factor + offset
fun D(base: Int, a: Int, b: Int): Int = zzby.zzw(base) + a + b
fun j(command: zzbl, index: Int, list: List<Any?>, itemIndex: Int): Any? {
    zzh.zzh(command.name, index, list)
    return list[itemIndex]
}
fun w(measurement: zzfy, message: String) {
    measurement.zzay().zzd().zza(message);
}
fun x(i: Int, multiplier: Int, offset: Int): Int = zzabp.zzD(i) * multiplier + offset
fun y(base: Int, a: Int, b: Int, c: Int): Int = zzabp.zzE(base) + a + b + c
fun z(base: Int, a: Int, b: Int): Int = zzabp.zzE(base) + a + b
