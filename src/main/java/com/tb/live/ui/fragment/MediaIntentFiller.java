/*
 * Passes the captured flag and MediaBean, together with the Intent supplied at call time, to a
 * static helper of ModifyPhotoVideoFragment and returns that helper's result unchanged.
 */
package com.tb.live.ui.fragment;

import android.content.Intent;

import com.tb.live.bean.MediaBean;

import kotlin.jvm.functions.Function1;

public final class MediaIntentFiller implements Function1 {
    public final boolean flag;
    public final MediaBean mediaBean;

    public MediaIntentFiller(MediaBean mediaBean, boolean flag) {
        this.flag = flag;
        this.mediaBean = mediaBean;
    }

    @Override
    public final Object invoke(Object obj) {
        return ModifyPhotoVideoFragment.openAlbum$lambda$17$lambda$4$lambda$3(this.flag, this.mediaBean, (Intent) obj);
    }
}
