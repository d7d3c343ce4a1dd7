/*
 * Opens the PictureSelector gallery limited to images, with the default style, preview off,
 * language code 2 and Glide loading, then hands the result to a callback wrapper.
 */
package com.tb.live.ext;

import callbacks.ClickAction;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.tb.live.utils.GlideEngine;

import engines.CropEngineAction;
import functions.ClickCallback;

/**
 * 基于 PictureSelector 的相册选图
 */
public abstract class PictureSelectUtils {
    /**
     * Single pick: at most 1 image, plus a crop engine built from the activity with code 22; the
     * result arrives through SelectResultCallback with code 0.
     */
    public static final void pickSingleImage(final FragmentActivity activity, final ClickCallback callback) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setMaxSelectNum(1)
                .isPreviewImage(false)
                .setDefaultLanguage(2)
                .setImageEngine(new GlideEngine())
                .setCropEngine(new CropEngineAction(activity, 22))
                .forResult(new SelectResultCallback(0, callback));
    }

    /**
     * Multi pick of up to maxCount images with no crop engine; results go to a ClickAction
     * wrapping callback with code 17.
     */
    public static final void pickImages(final FragmentActivity activity, int maxCount, final ClickCallback callback) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setMaxSelectNum(maxCount)
                .isPreviewImage(false)
                .setDefaultLanguage(2)
                .setImageEngine(new GlideEngine())
                .forResult(new ClickAction(callback, 17));
    }
}
