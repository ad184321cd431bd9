/*
 * Checks and requests the app's camera, external-storage and fine-location runtime permissions.
 * havePermissions says whether all the given permissions are granted. Each request method asks for
 * one permission under its own request code, so the activity's result callback can tell the
 * replies apart.
 */
package com.pridevo.evc.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

import com.pridevo.evc.ui._base.BaseActivity

object PermissionsHelper {

    const val CAMERA_PERMISSIONS = android.Manifest.permission.CAMERA
    const val STORAGE_PERMISSIONS = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val LOCATION_PERMISSIONS = android.Manifest.permission.ACCESS_FINE_LOCATION

    const val REQUEST_CAMERA: Int = 1
    const val REQUEST_STORAGE: Int = 2
    const val REQUEST_LOCATION: Int = 3

    /**
     * Returns false at the first denied permission. With no permissions passed, the loop is
     * skipped and the result is true.
     */
    fun havePermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            // From API 29 (Q) on, write-storage counts as granted without a check, so asking only
            // for STORAGE_PERMISSIONS returns true there.
            if (permission == STORAGE_PERMISSIONS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                continue
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false
        }
        return true
    }

    fun requestStoragePermission(activity: BaseActivity)
    {
        ActivityCompat.requestPermissions(activity, arrayOf(STORAGE_PERMISSIONS), REQUEST_STORAGE)
    }

    fun requestCameraPermission(activity: BaseActivity)
    {
        ActivityCompat.requestPermissions(activity, arrayOf(CAMERA_PERMISSIONS), REQUEST_CAMERA)
    }

    fun requestLocationPermission(activity: BaseActivity)
    {
        ActivityCompat.requestPermissions(activity, arrayOf(LOCATION_PERMISSIONS), REQUEST_LOCATION)
    }
}
