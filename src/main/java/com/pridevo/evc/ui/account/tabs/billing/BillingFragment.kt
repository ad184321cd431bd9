/*
 * Shows a list of charging sessions through ChargingSessionsAdapter. The binding is valid from
 * onViewCreated until onDestroy clears it.
 */
package com.pridevo.evc.ui.account.tabs.billing

import android.os.Bundle
import android.view.View
import com.pridevo.evc.R
import com.pridevo.evc.databinding.FragmentBillingBinding
import com.pridevo.evc.models.ChargingSession
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingFragment : Hilt_BillingFragment(R.layout.fragment_billing) {

    private var currentBinding: FragmentBillingBinding? = null
    /**
     * Throws if read outside the span in which currentBinding is set.
     */
    private val binding get() = currentBinding!!

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding = FragmentBillingBinding.bind(view)

        val sessions = ArrayList<ChargingSession>()
        val cs = ChargingSession("Sample Charging Station", "Example Street 1, Sample City 10000", "05.06.2021.", "12:20", "35kW", "€ 4.64")
        // The same ChargingSession instance is added six times, so the list shows six identical
        // rows.
        sessions.add(cs)
        sessions.add(cs)
        sessions.add(cs)
        sessions.add(cs)
        sessions.add(cs)
        sessions.add(cs)

        // The adapter gets the list once here, and nothing afterwards signals it about changes to
        // sessions.
        binding.sessions.adapter = ChargingSessionsAdapter(sessions)
    }

    override fun onDestroy() {
        super.onDestroy()
        currentBinding = null
    }

}
