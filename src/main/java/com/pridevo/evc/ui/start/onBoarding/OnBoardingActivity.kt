/*
 * onCreate inflates the binding, hides the toolbar, gives the pager a three-page adapter and links
 * the indicator to it, then wires the two buttons to the injected navigator. Pages are built on
 * demand by PagesAdapter from their position alone.
 */
package com.pridevo.evc.ui.start.onBoarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pridevo.evc.databinding.ActivityOnboardingBinding
import com.pridevo.evc.utils.navigation.GoTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Pages of OnBoardingFragment with a dots indicator, and the way on to log in or register.
 */
@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    /**
     * Assigned in onCreate before any view is used; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOnboardingBinding

    /**
     * Filled by injection through Hilt_OnBoardingActivity and used only from the click handlers
     * set in onCreate.
     */
    @Inject
    lateinit var goTo: GoTo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideToolbar()

        // The adapter uses supportFragmentManager, so the pages are child fragments of this
        // activity's manager and their state can be saved when off screen.
        binding.pager.adapter = PagesAdapter(supportFragmentManager)
        binding.indicator.attachViewPager(binding.pager)

        binding.loginBtn.setOnClickListener {
            goTo.loginScreen()
        }

        binding.registerBtn.setOnClickListener {
            goTo.registerScreen()
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; neighbours
     * are held at STARTED.
     */
    private class PagesAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        // OnBoardingViewModel fills positions 0 to 2.
        override fun getCount() = 3

        /**
         * The adapter asks again when a page is recreated, so each call builds a new fragment;
         * position runs from 0 to 2.
         */
        override fun getItem(position: Int): Fragment = OnBoardingFragment.newInstance(position)
    }
}
