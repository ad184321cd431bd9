/*
 * Lists charging connectors in a RecyclerView, one row per Connector, and forwards row taps to a
 * Listener. The adapter holds a fixed list, and each ViewHolder reads that list and the listener
 * from its enclosing adapter.
 */
package com.pridevo.evc.ui.partner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.databinding.RowConnectorBinding
import com.pridevo.evc.models.responses.locations.Connector

/**
 * items is read by index both when binding and when handling a click, so its contents must stay in
 * step with what the adapter has reported.
 */
class ConnectorsAdapter(private val items: List<Connector>,
                        private val listener: Listener) : RecyclerView.Adapter<ConnectorsAdapter.ViewHolder>() {


    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val connectorRowBinding = RowConnectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(connectorRowBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * This holder is an inner class so its click handler can reach the adapter's items and
     * listener.
     */
    inner class ViewHolder(private val binding: RowConnectorBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once, when the holder is created, and it looks up the connector
            // by the holder's position at tap time. A recycled holder therefore reports the row it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onConnectorClicked(items[adapterPosition])
            }
        }

        fun bind(item: Connector) {
            // For example, a maxPower of 22 is shown as "22 kW".
            binding.kws.text = "${item.maxPower} kW"
            binding.number.text = "${item.tagNumber}"
            binding.icon.setImageResource(AndroidApp.getConnectorTypeByID(item.connectorType).icon)
        }
    }

    interface Listener {
        fun onConnectorClicked(connector: Connector)
    }
}
