/*
 * Defers a call to one of three static ModifyPhotoVideoFragment helpers. The fragment and a string
 * are bound at construction, and the chosen helper's result is returned when the function is
 * invoked with no arguments.
 */
package com.tb.live.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final int type;
    public final ModifyPhotoVideoFragment fragment;
    public final String value;

    /**
     * Takes the fragment, then the string, then the type, which is a different order from the
     * fields.
     */
    public StringSupplier(ModifyPhotoVideoFragment modifyPhotoVideoFragment, String str, int type) {
        this.type = type;
        this.fragment = modifyPhotoVideoFragment;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Type 0 and any value other than 0 or 1 both lead to openAlbum helpers, but to different
        // ones. Type 1 goes to the permission-dialog helper.
        switch (this.type) {
            case 0:
                return ModifyPhotoVideoFragment.openAlbum$lambda$17$lambda$12(this.fragment, this.value);
            case 1:
                return ModifyPhotoVideoFragment.showSetupPermissionDialog$lambda$11$lambda$10(this.fragment, this.value);
            default:
                return ModifyPhotoVideoFragment.openAlbum$lambda$18$lambda$13(this.fragment, this.value);
        }
    }
}
