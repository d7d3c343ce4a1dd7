/*
 * Coil image target for ShowPhotoActivity that puts a successfully loaded drawable into the large
 * photo view. Start and error events change nothing, so the view keeps whatever it showed before.
 */
package com.tb.live.ui.activity;

import android.graphics.drawable.Drawable;

import coil.target.Target;

import com.tb.live.databinding.ActivityShowPhotoBinding;

public final class ShowPhotoImageCallback implements Target {
    public final ShowPhotoActivity activity;

    public ShowPhotoImageCallback(ShowPhotoActivity showPhotoActivity) {
        this.activity = showPhotoActivity;
    }

    public final void onError(Drawable drawable) {
    }

    public final void onStart(Drawable drawable) {
    }

    public final void onSuccess(Drawable drawable) {
        ((ActivityShowPhotoBinding) this.activity.getBinding()).showBigPhoto.setImageDrawable(drawable);
    }
}
