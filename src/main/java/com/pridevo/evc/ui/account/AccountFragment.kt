/*
 * Hosts a three-page ViewPager2 for the account overview, billing and settings fragments, with a
 * TabLayout kept in step by TabLayoutMediator. onViewCreated creates the binding and then calls
 * initTabs. initTabs sets the pager adapter before attaching the mediator, because attach needs an
 * adapter to know how many tabs to create.
 */
package com.pridevo.evc.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pridevo.evc.R
import com.pridevo.evc.databinding.FragmentAccountBinding
import com.pridevo.evc.ui._base.BaseFragment
import com.pridevo.evc.ui.account.tabs.billing.BillingFragment
import com.pridevo.evc.ui.account.tabs.overview.OverviewFragment
import com.pridevo.evc.ui.account.tabs.settings.SettingsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * AccountFragment holds the tabs: account overview, billing and current settings
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account) {

    private var currentBinding: FragmentAccountBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroy clears currentBinding.
     */
    private val binding get() = currentBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding = FragmentAccountBinding.bind(view)

        initTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        currentBinding = null
    }

    private fun initTabs() {
        binding.pager.adapter = TabAdapter(requireActivity())
        // Tab titles follow the position order used by createFragment, so reordering pages means
        // changing both places.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.overview)
                1 -> tab.text = getString(R.string.billing)
                2 -> tab.text = getString(R.string.settings)
            }
        }.attach()
    }

    /**
     * TabAdapter handles tabs action on ViewPager
     */
    private inner class TabAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Fixed at three pages, and the mediator makes one tab per page, so this count must match
         * the titles given in initTabs.
         */
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): BaseFragment {
            return when (position) {
                0 -> OverviewFragment()
                1 -> BillingFragment()
                2 -> SettingsFragment()
                else -> SettingsFragment()
            }
        }
    }
}
