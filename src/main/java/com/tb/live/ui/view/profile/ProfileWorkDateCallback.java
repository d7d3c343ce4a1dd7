/*
 * Forwards a clicked View to one of two ProfileWorkDateGroup handlers for the captured group. Id 0
 * goes to the top star handler and every other id to the daily handler.
 */
package com.tb.live.ui.view.profile;

import android.view.View;

import functions.UnaryFunction;

public final class ProfileWorkDateCallback implements UnaryFunction {
    public final ProfileWorkDateGroup group;
    public final int id;

    public ProfileWorkDateCallback(ProfileWorkDateGroup profileWorkDateGroup,int i) {
        this.id = i;
        this.group = profileWorkDateGroup;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ProfileWorkDateGroup.onTopStarClicked(group, (View) obj);
            default:
                return ProfileWorkDateGroup.onDailyClicked(group, (View) obj);
        }
    }
}
