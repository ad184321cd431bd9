/*
 * Holds a partner's id, name and status and writes them to a Parcel as int, string, int. Location
 * writes and reads it inline through these methods rather than as a separate Parcelable.
 */
package com.pridevo.evc.models.responses.locations

import android.os.Parcel
import android.os.Parcelable

data class Partner(
    val id: Int,
    val name: String,
    val status: Int
) : Parcelable {
     override fun describeContents(): Int {
         return 0
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeInt(id)
         parcel.writeString(name)
         parcel.writeInt(status)
     }

     companion object CREATOR : Parcelable.Creator<Partner> {
         /**
          * Reads in the same order as writeToParcel; a null name throws through !!.
          */
         override fun createFromParcel(parcel: Parcel): Partner = Partner(
             parcel.readInt(),
             parcel.readString()!!,
             parcel.readInt()
         )

         override fun newArray(size: Int): Array<Partner?> = arrayOfNulls(size)
     }
}
