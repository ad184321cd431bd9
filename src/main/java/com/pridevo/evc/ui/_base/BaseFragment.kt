/*
 * Gives fragments the progress, keyboard and snackbar helpers by forwarding each call to the host
 * activity. The host must be a BaseActivity and the fragment must be attached, otherwise the cast
 * throws.
 */
package com.pridevo.evc.ui._base

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseFragment(resID: Int) : Hilt_BaseFragment(resID) {
    protected lateinit var fragmentName:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Available only from onCreate onward; reading it earlier throws.
        fragmentName = "------- ${this.javaClass.simpleName}"
    }

    fun showProgressBar(show: Boolean = true) {
        (activity as BaseActivity).showProgressBar(show)
    }

    fun hideKeyboard() {
        (activity as BaseActivity).hideKeyboard()
    }

    fun showSnackBar(message: String) {
        (activity as BaseActivity).showSnackBar(message)
    }

    fun showSnackBar(messageRes: Int) {
        (activity as BaseActivity).showSnackBar(messageRes)
    }

    fun showSnackBarOnTopOfTheBtn(message: String) {
        (activity as BaseActivity).showSnackBarOnTopOfTheBtn(message)
    }
}
