/*
 * Announcement state starts from an empty list. init passes its string and this ViewModel into a
 * block started with ViewExtKt.launch, which can then update mutableState.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.ViewExtKt;

import java.util.ArrayList;

import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.h;

public final class AnnouncementViewModel extends ViewModel {

    // ArrayList = mutableListOf()
    public final T_2 mutableState =
            h.c(new AnnouncementState(new ArrayList<>()));

    public final F state = new F(mutableState);

    public final void init(String str) {
        ViewExtKt.launch(this, new AnnouncementViewModel$init$1(str, this, null));
    }
}
