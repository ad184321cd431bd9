/*
 * Draws a bar chart of ten random power values with MPAndroidChart. onViewCreated binds the view
 * and calls setChart, which styles the chart and its axes. setChart then calls drawChart, which
 * builds the data and sizes the left axis to it. powerCharged keeps a running sum of every bar
 * drawn.
 */
package com.pridevo.evc.ui.account.tabs.overview

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.pridevo.evc.R
import com.pridevo.evc.databinding.FragmentOverviewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ThreadLocalRandom

@AndroidEntryPoint
class OverviewFragment : Hilt_OverviewFragment(R.layout.fragment_overview) {

    private var currentBinding: FragmentOverviewBinding? = null
    private val binding get() = currentBinding!!

    private val numberOfDays = 10
    private val maxPowerCharged = 50.0
    /**
     * Adds up across drawChart calls and is not reset when the view is recreated on the same
     * fragment instance.
     */
    private var powerCharged = 0.0

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding = FragmentOverviewBinding.bind(view)

        setChart()
    }

    private fun setChart() {
        binding.chart.description.isEnabled = false
        binding.chart.legend.isEnabled = false
        binding.chart.axisRight.isEnabled = false
        binding.chart.setDrawGridBackground(false)
        binding.chart.setDrawBarShadow(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDoubleTapToZoomEnabled(false)
        binding.chart.setHighlightPerDragEnabled(false)

        val yAxisLeft = binding.chart.axisLeft
        yAxisLeft.isEnabled = true
        yAxisLeft.textColor = ContextCompat.getColor(requireActivity(), R.color.billing_txt)
        // The y axis starts at zero, and drawChart sets its top once the data is known.
        yAxisLeft.axisMinimum = 0f

        val xAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Asks for one x label per generated bar.
        xAxis.labelCount = numberOfDays
        xAxis.textSize = 10f
        xAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.billing_txt)

        drawChart()
    }

    private fun drawChart() {
        val set = ArrayList<IBarDataSet>()
        val values = ArrayList<BarEntry>()

        for (i in 1..numberOfDays) {
            // nextDouble(bound) returns a value in [0, 50), so every bar stays below
            // maxPowerCharged.
            val power = ThreadLocalRandom.current().nextDouble(maxPowerCharged).toFloat()
            // Bars sit every three x units, so i from 1 to 10 gives x = 3, 6, ..., 30. That
            // spacing matches the thirty-day span in the set label.
            values.add(BarEntry(i * 3f, power))

            powerCharged += power
        }

        val dataSet = BarDataSet(values, "Last 30 days")
        dataSet.color = ContextCompat.getColor(requireActivity(), R.color.green)
        set.add(dataSet)

        val barData = BarData(set)
        barData.setDrawValues(false)
        // Leaves 20% headroom above the tallest bar. For example, a top bar of 40 gives an axis
        // maximum of 48.
        binding.chart.axisLeft.axisMaximum = barData.yMax * 1.2f
        binding.chart.data = barData
        // Animates the bars growing upward over 500 ms.
        binding.chart.animateY(500)
    }

    override fun onDestroy() {
        super.onDestroy()
        currentBinding = null
    }

}
