/*
 * Shows a list of charging locations in a RecyclerView: onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the location at that position to ViewHolder.bind. bind fills the text
 * fields and builds a nested two-column grid of connector groups through TypesAdapter. Taps on a
 * row or on its navigation button go to the Listener, with the location at the holder's current
 * position.
 */
package com.pridevo.evc.ui.map.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevo.evc.R
import com.pridevo.evc.databinding.RowChargingStationBinding
import com.pridevo.evc.models.responses.locations.Connector
import com.pridevo.evc.models.responses.locations.ConnectorGroup
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.utils.formatPrice

/**
 * items is used both for binding and, at tap time, for looking up the tapped location, so the list
 * must match what the adapter last reported.
 */
class LocationsAdapter(private val items: List<Location>, private val listener: Listener) :
    RecyclerView.Adapter<LocationsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: RowChargingStationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Click listeners are set once per holder, not on every bind. They read adapterPosition
         * when the tap happens, so a recycled holder reports the location it shows now rather than
         * the one it first showed.
         */
        init {
            binding.root.setOnClickListener {
                listener.onLocationClicked(items[adapterPosition])
            }

            binding.chargingStationNav.setOnClickListener {
                listener.onChargingStationNavClicked(items[adapterPosition])
            }
        }

        fun bind(location: Location) {
            binding.chargingStationTitle.text = location.title
            binding.address1.text = location.address1
            // Nullable fields fall back to an empty string so that a reused row does not keep text
            // from the location it showed before.
            binding.address2.text = location.address2 ?: ""
            binding.workingHours.text = location.workingHours ?: ""
            binding.distance.text = location.distance ?: ""
            binding.price.text = location.price.formatPrice()
            // A fresh two-column GridLayoutManager is set on each bind, so the connector groups
            // wrap into rows of two cells.
            binding.types.layoutManager = GridLayoutManager(binding.root.context, 2)
            groupConnectorTypes(location = location)
        }

        // Groups the connectors by type and shows one count/label/icon entry per type present
        private fun groupConnectorTypes(location: Location) {
            val finalConnectorGroupList = mutableListOf<ConnectorGroup>()
            val listType1 = mutableListOf<Connector>()
            val listType2 = mutableListOf<Connector>()
            val listType3 = mutableListOf<Connector>()
            val listType4ChaDeMo = mutableListOf<Connector>()
            // Connectors are split by connectorType; a type other than 1 to 4 matches no branch
            // and is left out of the display.
            location.connectors.forEach {
                when (it.connectorType) {
                    1 -> {
                        listType1.add(it)
                    }
                    2 -> {
                        listType2.add(it)
                    }
                    3 -> {
                        listType3.add(it)
                    }
                    4 -> {
                        listType4ChaDeMo.add(it)
                    }
                }
            }

            // Groups are added in a fixed order of 1, 2, 3, 4, whatever the order of the
            // connectors, and only for types that occur. For example, types [2, 1, 2] give "1x"
            // type 1, then "2x" type 2.
            if (listType1.isNotEmpty()) {
                finalConnectorGroupList.add(
                    ConnectorGroup(
                        listType1.size.toString() + "x",
                        binding.root.context.getString(R.string.charger_type_1),
                        R.drawable.img_css_1
                    )
                )
            }

            if (listType2.isNotEmpty()) {
                finalConnectorGroupList.add(
                    ConnectorGroup(
                        listType2.size.toString() + "x",
                        binding.root.context.getString(R.string.charger_type_2),
                        R.drawable.img_css_2
                    )
                )
            }

            if (listType3.isNotEmpty()) {
                finalConnectorGroupList.add(
                    ConnectorGroup(
                        listType3.size.toString() + "x",
                        binding.root.context.getString(R.string.charger_type_3),
                        R.drawable.img_css_3
                    )
                )
            }

            if (listType4ChaDeMo.isNotEmpty()) {
                finalConnectorGroupList.add(
                    ConnectorGroup(
                        listType4ChaDeMo.size.toString() + "x",
                        binding.root.context.getString(R.string.charger_type_4),
                        R.drawable.img_chademo
                    )
                )
            }

            // A new TypesAdapter replaces the one from the previous bind; if no connector matched,
            // it gets an empty list and the grid shows nothing.
            binding.types.adapter = TypesAdapter(finalConnectorGroupList)

        }

    }

    /**
     * Implemented by LocationsListFragment to handle row taps and navigation-button taps
     * separately.
     */
    interface Listener {
        fun onLocationClicked(location: Location)
        fun onChargingStationNavClicked(location: Location)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowChargingStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
