/*
 * Stand-in for com.yalantis.ucrop.UCrop (uCrop; the served com.yalantis:ucrop 2.2.0 is built on the
 * old support library, and the androidx builds are not served). There is no crop screen: start
 * copies the source image to the destination uri unchanged and hands the fragment a RESULT_OK
 * carrying the output uri under uCrop's result key, as the crop screen would.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    class Options {
        private var statusBarColor: Int = 0

        fun setStatusBarColor(color: Int) {
            statusBarColor = color
        }
    }

    private var aspectX = 0f
    private var aspectY = 0f
    private var options: Options? = null

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        aspectX = x
        aspectY = y
    }

    fun withOptions(options: Options): UCrop = apply { this.options = options }

    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment, requestCode: Int) {
        val result = runCatching {
            val resolver = context.contentResolver
            resolver.openInputStream(source).use { input ->
                resolver.openOutputStream(destination).use { output ->
                    requireNotNull(input).copyTo(requireNotNull(output))
                }
            }
        }
        if (result.isSuccess) {
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_OUTPUT_URI, destination))
        } else {
            fragment.onActivityResult(requestCode, RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, result.exceptionOrNull()))
        }
    }

    companion object {
        private const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        private const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        private const val RESULT_ERROR = 96

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)
    }
}
