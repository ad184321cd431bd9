package com.pridevo.evc.utils

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * When GestureDetector.onTouchEvent uses this listener, it returns true on a single tap-up.
 */
class SingleTapConfirm : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        // Every single tap is reported as handled
        return true
    }
}
