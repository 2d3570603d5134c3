package com.valravia.cheerful_utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.valravia.base.register

/**
 * Runtime permission checks and requests. A request asks only for what is still missing, and
 * reports once: granted when every permission is held afterwards, denied otherwise.
 */
object Cheerful_PermissionUtil {

    /** What a room needs: microphone and camera. */
    val ALL_PERMISSION: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** Reading the phone's music files. */
    val musicPermission: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** True when every one of [permissions] is granted. */
    fun checkPermissions(activity: FragmentActivity, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** True when the microphone may be used. */
    fun checkAudioCheerful(activity: FragmentActivity): Boolean =
        checkPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO))

    /** True when both camera and microphone may be used. */
    fun checkCameraAndAudioPermission(activity: FragmentActivity): Boolean =
        checkPermissions(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))

    /**
     * Asks for [permissions]; [onPermissionsGranted] runs when all are held (at once if they
     * already are), [onPermissionsDenied] otherwise.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onPermissionsGranted: () -> Unit = {},
        onPermissionsDenied: () -> Unit = {}
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onPermissionsGranted()
            return
        }
        activity.register(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (missing.all { result[it] == true }) onPermissionsGranted() else onPermissionsDenied()
        }.launch(missing.toTypedArray())
    }

    /** One-permission form of [requestPermissions]. */
    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        onGranted: () -> Unit = {},
        onDenied: () -> Unit = {}
    ) {
        requestPermissions(activity, arrayOf(permission), onGranted, onDenied)
    }
}
