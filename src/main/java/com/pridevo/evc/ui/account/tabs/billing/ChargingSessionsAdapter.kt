/*
 * Binds a fixed list of ChargingSession values to RecyclerView rows. onCreateViewHolder inflates
 * one row binding per holder. onBindViewHolder hands the item at each position to its holder,
 * which copies the fields into the row's text views.
 */
package com.pridevo.evc.ui.account.tabs.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevo.evc.databinding.RowSessionBinding
import com.pridevo.evc.models.ChargingSession

class ChargingSessionsAdapter(private val items: List<ChargingSession>) : RecyclerView.Adapter<ChargingSessionsAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return ViewHolder(RowSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: RowSessionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(session: ChargingSession) {
            // The station view shows location, and below the total view shows price.
            binding.station.text = session.location
            binding.address.text = session.address
            binding.date.text = session.date
            binding.time.text = session.time
            binding.total.text = session.price
            binding.power.text = session.power
        }
    }
}
