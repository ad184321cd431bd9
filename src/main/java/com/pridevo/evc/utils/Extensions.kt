/*
 * Extension helpers for the UI: formatting prices and dates from strings, checks for email and
 * password rules, and wrapping a whole string in a bold or green span. Each function stands alone
 * and shares no state.
 */
package com.pridevo.evc.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import androidx.core.content.ContextCompat
import com.pridevo.evc.R
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Treats the receiver as a dimension resource id and returns its size in pixels as a Float, using
 * the context's display metrics.
 */
fun Int.resToPx(context: Context)= context.resources.getDimension(this)

fun Double.formatPrice(): String {
    // Always two decimals, so 3.5 becomes "€3.50"; the decimal separator follows the default
    // locale.
    val df = DecimalFormat("0.00")
    return String.format("\u20ac%s", df.format(this))
}
fun String.formatPrice(): String {
    // Non-numeric input such as "n/a" is returned unchanged instead of throwing.
    return try { this.toDouble().formatPrice()}
    catch (ex: Exception) { this }
}

/**
 * Converts a yyyy-MM-dd string to dd.MM.yyyy. with a trailing dot; empty or unparseable input
 * gives an empty string.
 */
fun String.formatDate(): String {
    val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val dfReturn = SimpleDateFormat("dd.MM.yyyy.", Locale.ENGLISH)
    if (TextUtils.isEmpty(this)) {
        return ""
    }

    var retVal = ""
    try {
        val date = df.parse(this)
        retVal = dfReturn.format(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return retVal
}

/**
 * Inverse of formatDate: reads dd.MM.yyyy. and writes yyyy-MM-dd, and also returns an empty string
 * on empty or bad input.
 */
fun String.formatDateYYYY(): String {
    val df = SimpleDateFormat("dd.MM.yyyy.", Locale.ENGLISH)
    val dfReturn = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    if (TextUtils.isEmpty(this)) {
        return ""
    }

    var retVal = ""
    try {
        val date = df.parse(this)
        retVal = dfReturn.format(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return retVal
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.has8Characters(): Boolean {
    return this.length >= 8
}

fun String.hasSpecialCharacter(): Boolean {
    // True when any one of these symbols appears anywhere in the string; the pattern is compiled
    // again on every call.
    return Pattern.compile("[!@#\$%^&*()]").matcher(this).find()
}

fun String.hasCapitalLetter(): Boolean {
    return Pattern.compile("[A-Z]").matcher(this).find()
}

fun String.bold(): Spannable {
    val text = SpannableString(this)
    text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

fun String.green(context: Context): Spannable {
    val greenSpannable =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.green))
    val text = SpannableString(this)
    text.setSpan(greenSpannable, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
