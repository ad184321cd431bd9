/*
 * Holds one mutable chart point: a float date and a double value.
 */
package com.pridevo.evc.ui.account

data class BarChartData(var date: Float, var value: Double)
