/*
 * Connector values that Android can pass through a Parcel: writeToParcel writes six ints then two
 * doubles, and CREATOR reads them back in that same order to rebuild an equal Connector.
 */
package com.pridevo.evc.models.responses.locations

import android.os.Parcel
import android.os.Parcelable

data class Connector(
    val chargePointId: Int,
    val connectorId: Int,
    val connectorType: Int,
    val id: Int,
    val tagNumber: Int,
    val locationId: Int,
    val maxCurrent: Double,
    val maxPower: Double
) : Parcelable {

    /**
     * This write order is the parcel layout; changing it without matching createFromParcel would
     * silently swap field values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(chargePointId)
        out.writeInt(connectorId)
        out.writeInt(connectorType)
        out.writeInt(id)
        out.writeInt(tagNumber)
        out.writeInt(locationId)
        out.writeDouble(maxCurrent)
        out.writeDouble(maxPower)
    }

    /**
     * Zero, since only plain numbers are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Connector> {
        /**
         * Reads fill constructor arguments by position, so they must follow writeToParcel's exact
         * order.
         */
        override fun createFromParcel(parcel: Parcel): Connector {
            return Connector(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Connector?> {
            return arrayOfNulls(size)
        }
    }
}
