/*
 * Maps an onboarding page index to the title string and icon drawable ids, exposed as LiveData.
 */
package com.pridevo.evc.ui.start.onBoarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridevo.evc.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor() : ViewModel() {
    val title = MutableLiveData<Int>()
    val iconRes = MutableLiveData<Int>()

    fun setData(position: Int) {
        // Positions 0, 1 and 2 get identical values. Any other index leaves both LiveData unset,
        // so observers receive nothing.
        when (position) {
            0, 1, 2 -> {
                iconRes.value = R.drawable.shape_circle_indicator_off
                title.value = R.string.app_name
            }
        }
    }
}
