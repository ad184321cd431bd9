/*
 * Shows one switch row per connector type; flipping a switch saves that type through Preferences
 * and then tells the listener the type's id.
 */
package com.pridevo.evc.ui.map.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.pridevo.evc.databinding.RowConnectorTypeBinding
import com.pridevo.evc.models.ConnectorType
import com.pridevo.evc.utils.Preferences

class ConnectorTypesAdapter(private val items: Array<ConnectorType>, private val listener: Listener?) :
    RecyclerView.Adapter<ConnectorTypesAdapter.ViewHolder>() {

    /**
     * Called once per switch flip, after the preference is saved, with the flipped type's id; the
     * receiver decides what to do with the id.
     */
    interface Listener {
        fun onChargerTypesChanged(typeID: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowConnectorTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: RowConnectorTypeBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(connectorType: ConnectorType) {
            binding.type.text = connectorType.name
            binding.icon.setImageResource(connectorType.icon)

            // The listener is detached before isChecked is set, so showing a recycled row's stored
            // state neither saves a preference nor calls the listener; it is reattached afterwards
            // so that only user flips trigger it.
            binding.typeSwitch.apply {
                // Set data
                setOnCheckedChangeListener(null)
                isChecked = connectorType.enabled
                setOnCheckedChangeListener(onCheckedChangeListener)
            }
        }

        /**
         * adapterPosition is read when the switch flips, not when the row is bound, so a recycled
         * holder acts on the item it currently shows.
         */
        private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            // updateFilterType saves the opposite of the flag it gets, and the row's item keeps its
            // first state, so the switch's previous state is passed.
            Preferences.updateFilterType(items[adapterPosition].copy(enabled = !isChecked))
            listener?.onChargerTypesChanged(items[adapterPosition].id)
        }
    }
}
