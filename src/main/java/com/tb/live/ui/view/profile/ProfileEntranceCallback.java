/*
 * Routes clicks from profile and wallet entrance views to static handlers that receive the
 * captured Context. A fixed id chooses the handler. No view instance is kept, so every handler
 * gets only the Context and the invoke argument.
 */
package com.tb.live.ui.view.profile;

import android.content.Context;
import android.view.View;

import com.tb.live.bean.profile.ProfileBlockEntranceItem;
import com.tb.live.ui.view.wallet.MyWalletDiamondsDetailEntranceView;
import com.tb.live.ui.view.wallet.WithdrawEntranceView;

import functions.UnaryFunction;

public final class ProfileEntranceCallback implements UnaryFunction {
    public final Context context;
    public final int id;

    public ProfileEntranceCallback(Context context,int i) {
        this.id = i;
        this.context = context;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        // Id 0 expects a ProfileBlockEntranceItem, while ids 1 to 8 expect the clicked View. Every
        // other id, negative ones included, reaches the withdraw entrance handler.
        switch (this.id) {
            case 0:
                return ProfileBlockEntranceView.handleEntranceClick(context, (ProfileBlockEntranceItem) obj);
            case 1:
                return ProfileEditBtnView.onEditClick(context, (View) obj);
            case 2:
                return ProfileImgListEntranceView.onEntranceClick(context, (View) obj);
            case 3:
                return ProfileLevelView.onLevelClick(context, (View) obj);
            case 4:
                return ProfileRealCallVideoView.openModifyInfo(context, (View) obj);
            case 5:
                return ProfileTopView.openSettingsOnClick(context, (View) obj);
            case 6:
                // Ids 6 and 7 both target ProfileUserInfoView but call different handlers: the
                // user name click and the modify click.
                return ProfileUserInfoView.onUserNameClick(context, (View) obj);
            case 7:
                return ProfileUserInfoView.onModifyClick(context, (View) obj);
            case 8:
                return MyWalletDiamondsDetailEntranceView.onBillEntranceClick(context, (View) obj);
            default:
                return WithdrawEntranceView.onWithdrawEntranceClick(context, (View) obj);
        }
    }
}
