/*
 * Fills one grid cell per ConnectorGroup with its count text, type label and icon. It uses a fixed
 * list and no click handling; LocationsAdapter builds a new instance on every row bind.
 */
package com.pridevo.evc.ui.map.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevo.evc.databinding.RowTypeBinding
import com.pridevo.evc.models.responses.locations.ConnectorGroup

class TypesAdapter(private val items: List<ConnectorGroup>) :
    RecyclerView.Adapter<TypesAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: RowTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(connectorGroup: ConnectorGroup) {
            // count is already a display string, such as "2x", built in LocationsAdapter.
            binding.count.text = connectorGroup.count
            binding.type.text = connectorGroup.type
            // icon holds a drawable resource id, such as R.drawable.img_chademo, not a Drawable
            // object.
            binding.icon.setImageResource(connectorGroup.icon)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
