/*
 * Draws map markers for Location items by rendering inflated layouts to bitmaps. Single stations
 * all get the same CustomMarker view, while clusters get the CustomCluster view showing the member
 * count, drawn into a fixed square of clusterSize pixels. Each icon is made by inflating,
 * measuring, laying out and drawing the view onto an ARGB_8888 bitmap, which then replaces the
 * icon in the MarkerOptions.
 */
package com.pridevo.evc.ui.map.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View.MeasureSpec
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.pridevo.evc.R
import com.pridevo.evc.databinding.CustomClusterBinding
import com.pridevo.evc.databinding.CustomMarkerBinding
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.utils.resToPx

class MyClusterRenderer(
    val context: Context, map: GoogleMap, clusterManager: ClusterManager<Location>
) : DefaultClusterRenderer<Location>(context, map, clusterManager) {

    /**
     * Converted once at construction and used as both width and height of every cluster icon.
     */
    private val clusterSize = R.dimen.m48.resToPx(context).toInt()

    override fun onBeforeClusterRendered(cluster: Cluster<Location>, markerOptions: MarkerOptions) {
        // Super runs first so its default cluster icon is then overwritten by createClusterIcon.
        super.onBeforeClusterRendered(cluster, markerOptions)
        createClusterIcon(cluster, markerOptions)
    }

    /**
     * Returns the same color for every cluster size.
     */
    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.bckg)
    }

    /**
     * Does not call super and ignores item, so every single station marker looks identical.
     */
    override fun onBeforeClusterItemRendered(item: Location, markerOptions: MarkerOptions) {
        createMarkerIcon(markerOptions)
    }

    private fun createMarkerIcon(markerOptions: MarkerOptions) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: CustomMarkerBinding = CustomMarkerBinding.inflate(inflater)

        val view = binding.root
        // A detached view has no size until measured; UNSPECIFIED lets it take its natural content
        // size, which then sets the bitmap dimensions.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        val bitmap = Bitmap.createBitmap(binding.root.measuredWidth, binding.root.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw uses the bounds set by layout, so layout must come before it.
        view.draw(canvas)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    private fun createClusterIcon(cluster: Cluster<Location>, markerOptions: MarkerOptions) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: CustomClusterBinding = CustomClusterBinding.inflate(inflater)
        binding.count.text = cluster.size.toString()

        val view = binding.root
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        // Unlike markers, the measured size is ignored and the view is forced into a clusterSize
        // square so all clusters match.
        view.layout(0, 0, clusterSize, clusterSize)
        val bitmap = Bitmap.createBitmap(clusterSize, clusterSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }
}
