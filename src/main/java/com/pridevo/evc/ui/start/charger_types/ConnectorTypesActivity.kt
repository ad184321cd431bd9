/*
 * Shows the connector type filter list during start-up, then moves on to the credit card screen.
 * On open, createFilterTypes feeds the adapter from Preferences, first saving every type in
 * AndroidApp.connectorTypes when nothing is saved. Both buttons lead to goTo.creditCardScreen, but
 * skip first clears the saved filter and reseeds it.
 */
package com.pridevo.evc.ui.start.charger_types

import android.os.Bundle

import com.pridevo.evc.AndroidApp
import com.pridevo.evc.databinding.ActivityConnectorTypesBinding
import com.pridevo.evc.models.ConnectorType
import com.pridevo.evc.ui.map.filters.ConnectorTypesAdapter
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.navigation.GoTo

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ConnectorTypesActivity : Hilt_ConnectorTypesActivity() {

    private lateinit var binding: ActivityConnectorTypesBinding

    @Inject
    lateinit var goTo: GoTo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectorTypesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideToolbar()
        binding.apply {
            // The list is built from the saved filter, so when nothing was saved it shows every
            // connector type.
            filters.adapter = ConnectorTypesAdapter(createFilterTypes(), null)
            nextBtn.setOnClickListener {
                goTo.creditCardScreen()
            }
            skipBtn.setOnClickListener {
                // Reset the saved filter so it holds all connector types again
                Preferences.clearFilterTypes()
                // The returned array is unused; the call runs only so the just-cleared filter is
                // saved again with all types.
                createFilterTypes()
                goTo.creditCardScreen()
            }
        }
    }

    // Returns the saved filter types, first filling them with all known connector types if none are saved
    private fun createFilterTypes(): Array<ConnectorType> {
        // An empty saved set, as right after clearFilterTypes, triggers seeding; otherwise the
        // saved set is read again and returned.
        return if (Preferences.getAllFilterTypes().isEmpty()) {
            val connectorTypesList = mutableListOf<ConnectorType>()
            connectorTypesList.addAll(AndroidApp.connectorTypes)
            Preferences.createFilterTypes(connectorTypesList.toTypedArray())
            connectorTypesList.toTypedArray()
        } else {
            Preferences.getAllFilterTypes()
        }
    }
}
