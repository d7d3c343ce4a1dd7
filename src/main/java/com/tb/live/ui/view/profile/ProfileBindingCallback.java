/*
 * Adapts one-argument handlers for several profile views, a wallet view and a sticker page builder
 * to UnaryFunction. The id chosen at construction picks the static handler. The owner is the
 * object that handler acts on. The invoke argument is the payload: a clicked View, an Intent being
 * filled, a banner model or a beauty item.
 */
package com.tb.live.ui.view.profile;

import android.content.Intent;
import android.view.View;

import cn.jalvilia.beauty.ui.builder.StickerPageBuilder;
import cn.jalvilia.beauty.ui.model.BeautyItemInfo;

import com.tb.live.http.v2.model.BannerApiModel;
import com.tb.live.ui.view.wallet.MyWalletIncomeInfoView;

import functions.UnaryFunction;

public final class ProfileBindingCallback implements UnaryFunction {
    public final int id;
    /**
     * Stored as Object and cast inside invoke, so it must be the type that the id expects. A wrong
     * pairing only throws ClassCastException when invoke runs, not when the object is built.
     */
    public final Object owner;

    public ProfileBindingCallback(Object obj, int i) {
        this.id = i;
        this.owner = obj;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        // Ids 3 and 4 take an Intent rather than a View, and id 0 takes a BannerApiModel. Any id
        // above 7 or below 0 reaches the StickerPageBuilder branch, so owner must be a
        // StickerPageBuilder there.
        switch (this.id) {
            case 0:
                return ProfileActivityBannerView.handleBannerClick((ProfileActivityBannerView) this.owner, (BannerApiModel) obj);
            case 1:
                return ProfileAvatarView.handleAvatarClick((ProfileAvatarView) this.owner, (View) obj);
            case 2:
                return ProfileMyAgencyView.onAgencyClick((ProfileMyAgencyView) this.owner, (View) obj);
            case 3:
                return ProfileMyTasksView.putAvailableNum((ProfileMyTasksView) this.owner, (Intent) obj);
            case 4:
                return ProfilePhoneNumberView.putPhoneExtras((ProfilePhoneNumberView) this.owner, (Intent) obj);
            case 5:
                return ProfileTopView.onVoiceClick((ProfileTopView) this.owner, (View) obj);
            case 6:
                return ProfileTrafficLevelView.onRootClick((ProfileTrafficLevelView) this.owner, (View) obj);
            case 7:
                return MyWalletIncomeInfoView.onWithdrawClick((MyWalletIncomeInfoView) this.owner, (View) obj);
            default:
                return StickerPageBuilder.b((StickerPageBuilder) this.owner, (BeautyItemInfo) obj);
        }
    }
}
