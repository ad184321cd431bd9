/*
 * Shows one onboarding page. The page index is read from the fragment arguments and handed to
 * OnBoardingViewModel, whose title and icon LiveData fill the inflated binding. Create instances
 * through newInstance, because requireArguments throws when no arguments are set.
 */
package com.pridevo.evc.ui.start.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.pridevo.evc.R
import com.pridevo.evc.databinding.FragmentOnboardingBinding
import com.pridevo.evc.ui._base.BaseFragment

class OnBoardingFragment : BaseFragment(R.layout.fragment_onboarding) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so each page has its
        // own.
        val vm = ViewModelProvider(this)[OnBoardingViewModel::class.java]
        vm.setData(requireArguments().getInt(POSITION))

        // setData has already set the values, so each observer gets them as soon as the view
        // lifecycle becomes active. viewLifecycleOwner drops the observers when the view is
        // destroyed.
        vm.title.observe(viewLifecycleOwner) { bindTitle(binding, it) }
        vm.iconRes.observe(viewLifecycleOwner) { bindIcon(binding, it) }

        return binding.root
    }

    private fun bindIcon(binding: FragmentOnboardingBinding, icon: Int) {
        binding.icon.setImageResource(icon)
    }

    private fun bindTitle(binding: FragmentOnboardingBinding, title: Int) {
        binding.title.setText(title)
    }

    companion object {
        /**
         * The same key is used to write the index in newInstance and to read it in onCreateView.
         */
        private const val POSITION = "position"

        fun newInstance(position: Int): OnBoardingFragment {
            return OnBoardingFragment().apply {
                val args = Bundle()
                args.putInt(POSITION, position)
                arguments = args
            }
        }
    }
}
