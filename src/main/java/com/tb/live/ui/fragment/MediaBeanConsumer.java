/*
 * Forwards a String and MediaBean pair to one of two static callbacks on ModifyPhotoVideoFragment,
 * chosen by the type set at construction, and returns Unit.
 */
package com.tb.live.ui.fragment;

import com.tb.live.bean.MediaBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaBeanConsumer implements Function2 {
    public final int type;
    public final ModifyPhotoVideoFragment fragment;

    public MediaBeanConsumer(ModifyPhotoVideoFragment modifyPhotoVideoFragment, int type) {
        this.type = type;
        this.fragment = modifyPhotoVideoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Type 0 goes to onMediaResult and any other value goes to onMediaChanged. Either cast
        // throws ClassCastException if the arguments have the wrong types.
        switch (this.type) {
            case 0:
                ModifyPhotoVideoFragment.onMediaResult(this.fragment, (String) obj, (MediaBean) obj2);
                return Unit.INSTANCE;
            default:
                ModifyPhotoVideoFragment.onMediaChanged(this.fragment, (String) obj, (MediaBean) obj2);
                return Unit.INSTANCE;
        }
    }
}
