/*
 * Stand-in for ImagePicker (com.github.dhaval2404:imagepicker is not served): with(activity) builds
 * the pick request (gallery only, mime types, largest size); createIntent hands back the intent for
 * ImagePickerActivity, which picks an image that is on the device (the newest one in the pictures
 * folders) and returns its uri. Only what the code calls.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ImagePicker {
    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var mimeTypes: Array<String> = emptyArray()
        private var maxWidth = 0
        private var maxHeight = 0

        /** Picks from the gallery only (the stand-in has no camera source). */
        fun galleryOnly(): Builder = this

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            val extras = Bundle().apply {
                putStringArray(ImagePickerActivity.EXTRA_MIME_TYPES, mimeTypes)
                putInt(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                putInt(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight)
            }
            onResult(Intent(activity, ImagePickerActivity::class.java).putExtras(extras))
        }
    }
}
