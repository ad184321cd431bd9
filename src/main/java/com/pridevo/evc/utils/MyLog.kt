package com.pridevo.evc.utils

import android.util.Log

/**
 * Mirrors the android.util.Log priority methods v, d, i, w and e. Each one passes its priority to
 * the private println, which returns 0 for every call.
 */
object MyLog {
    fun v(tag: String?, msg: String?): Int {
        return println(Log.VERBOSE, tag, msg)
    }

    fun d(tag: String?, msg: String?): Int {
        return println(Log.DEBUG, tag, msg)
    }

    fun i(tag: String?, msg: String?): Int {
        return println(Log.INFO, tag, msg)
    }

    fun w(tag: String?, msg: String?): Int {
        return println(Log.WARN, tag, msg)
    }

    fun e(tag: String?, msg: String?): Int {
        return println(Log.ERROR, tag, msg)
    }

    // Logging is disabled; nothing is written
    private fun println(
        priority: Int, tag: String?, msg: String?
    ): Int {
        return 0
    }
}
