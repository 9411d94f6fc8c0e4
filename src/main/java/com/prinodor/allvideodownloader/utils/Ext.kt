/*
 * A Fragment toast shortcut plus a byte formatter that divides by 1024 until the value is small
 * enough or TB is reached.
 */
package com.prinodor.allvideodownloader.utils

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.util.Locale

fun Fragment.showToast(@StringRes resId: Int) {
    Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
}

fun formatBytes(sizeBytes: Long): String {
    var size = sizeBytes.toDouble()
    var unitIndex = 0

    // Uses > rather than >=, so 1024 stays "1024.00 B" while 1536 becomes "1.50 KB".
    while (size > 1024 && unitIndex < units.size - 1) {
        size /= 1024
        unitIndex++
    }

    return String.format(Locale.getDefault(), "%.2f %s", size, units[unitIndex])
}

private val units = arrayOf("B", "KB", "MB", "GB", "TB")
