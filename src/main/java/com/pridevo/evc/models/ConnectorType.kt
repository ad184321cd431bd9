/*
 * Connector type that can be sent through an Android Parcel, with an enabled flag that can be
 * changed after creation. writeToParcel and CREATOR must keep the same field order: id, name,
 * icon, enabled.
 */
package com.pridevo.evc.models

import android.os.Parcel
import android.os.Parcelable

data class ConnectorType(
    val id: Int,
    val name: String,
    val icon: Int,
    var enabled: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(icon)
        // The flag is written as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectorType> {
        override fun createFromParcel(parcel: Parcel): ConnectorType {
            return ConnectorType(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConnectorType?> {
            return arrayOfNulls(size)
        }
    }
}
