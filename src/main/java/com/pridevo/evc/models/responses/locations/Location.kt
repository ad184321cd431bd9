/*
 * Models one location with address, connectors, partner, price and a "latitude,longitude" string,
 * usable both as a map cluster item and as a Parcel. Coordinates are parsed from latLong on every
 * call rather than stored. writeToParcel and CREATOR walk the fields in the same order, writing
 * connectors as a count followed by each entry and the partner inline, so any field change must be
 * made in both places.
 */
package com.pridevo.evc.models.responses.locations

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class Location(
    val address1: String,
    val address2: String?,
    val connectors: List<Connector>,
    val distance: String,
    val id: Int,
    val latLong: String,
    val name: String,
    val partner: Partner,
    val price: Double,
    val workingHours: String?
) : ClusterItem, Parcelable {
    override fun getTitle(): String = name

    override fun getSnippet(): String = name

    // latLong holds "latitude,longitude"
    override fun getPosition(): LatLng {
        // Splits on the comma, so "52.1,4.3" yields 52.1 and 4.3; a string with no comma or with
        // non-numeric parts throws.
        val latitude = latLong.split(",")[0].toDouble()
        val longitude = latLong.split(",")[1].toDouble()
        return LatLng(latitude, longitude)
    }

    val latitude: Double get() = latLong.split(",")[0].toDouble()

    val longitude: Double get() = latLong.split(",")[1].toDouble()

     override fun describeContents(): Int {
         return 0
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(address1)
         parcel.writeString(address2)
         parcel.writeInt(connectors.size)

         connectors.map {
             it.writeToParcel(parcel, flags)
         }

         parcel.writeString(distance)
         parcel.writeInt(id)
         parcel.writeString(latLong)
         parcel.writeString(name)
         partner.writeToParcel(parcel, flags)
         parcel.writeDouble(price)

         parcel.writeString(workingHours)
     }

     companion object CREATOR : Parcelable.Creator<Location> {
         /**
          * Reads must mirror writeToParcel step for step; the !! makes a null in a non-nullable
          * string slot throw.
          */
         override fun createFromParcel(parcel: Parcel) = Location(
             parcel.readString()!!,
             parcel.readString(),
             List(parcel.readInt()) {
                 Connector.createFromParcel(parcel)
             },
             parcel.readString()!!,
             parcel.readInt(),
             parcel.readString()!!,
             parcel.readString()!!,
             Partner.createFromParcel(parcel),
             parcel.readDouble(),
             parcel.readString()
         )

         override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
     }
}
