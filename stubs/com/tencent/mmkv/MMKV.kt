// Stands in for MMKV (com.tencent.mmkv), whose native library does not load on a JVM; not the library: a small replacement with only what the app calls.
package com.tencent.mmkv

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * A key-value store named by its id, kept in the SharedPreferences of that name, so values
 * outlive the instance. Parcelables are kept as their marshalled Parcel bytes in Base64.
 */
class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Parcelable): Boolean {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit()
        } finally {
            parcel.recycle()
        }
    }

    /** The Parcelable stored under key, rebuilt with tClass's CREATOR; null when there is none. */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = Base64.decode(prefs.getString(key, null) ?: return null, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            return (tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>).createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        fun mmkvWithID(mmapID: String): MMKV =
            MMKV(ActivityThread.currentApplication().getSharedPreferences(mmapID, Context.MODE_PRIVATE))
    }
}
