/*
 * Opens the PictureSelector gallery limited to images, with the default style, preview off,
 * language code 2 and Glide loading, then hands the result to a callback wrapper.
 */
package com.tb.live.ext;

import app.error.CallbackDispatcher;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.tb.live.utils.GlideEngine;

import functions.ClickCallback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
                .setCropEngine(new CallbackDispatcher(activity, 22))
                .forResult(new PictureResultListener(0, callback));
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
                .forResult(new PictureResultListener(0, callback));
    }

    /**
     * Single pick like pickSingleImage, with the crop engine, but the picked list goes straight to
     * a Kotlin callback; nothing is delivered when the selection is empty.
     */
    @SuppressWarnings("unchecked")
    public static final void openImagePicker(final FragmentActivity activity, final Function1<? super List<LocalMedia>, Unit> callback) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setMaxSelectNum(1)
                .isPreviewImage(false)
                .setDefaultLanguage(2)
                .setImageEngine(new GlideEngine())
                .setCropEngine(new CallbackDispatcher(activity, 22))
                .forResult(new PictureResultListener(0, result -> {
                    callback.invoke((List<LocalMedia>) result);
                    return Unit.INSTANCE;
                }));
    }
}
