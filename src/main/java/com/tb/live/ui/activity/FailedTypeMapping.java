/*
 * Maps each ConversationViewModel.UiEvent.Failed.Type, by its ordinal, to a switch label from 1 to
 * 9, so a switch over failure types can run on plain ints. The group and blacklist failures take 1
 * to 3 and the six video failures take 4 to 9, in the order listed here; any unlisted type reads
 * 0.
 */
package com.tb.live.ui.activity;

import com.tb.live.viewmodel.ConversationViewModel;

public abstract class FailedTypeMapping {
    public static final int[] $SwitchMap$com$tb$live$viewmodel$ConversationViewModel$UiEvent$Failed$Type;

    static {
        // The length follows values(), so a type added later still has a slot, which holds 0 until
        // it is listed here.
        int[] switchMap = new int[ConversationViewModel.UiEvent.Failed.Type.values().length];
        try {
            switchMap[ConversationViewModel.UiEvent.Failed.Type.GROUP_NOT_EXIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ConversationViewModel.UiEvent.Failed.Type.BLACK_REMOVE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ConversationViewModel.UiEvent.Failed.Type.MESSAGE_REJECTED_BY_BLACKLIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, VIDEO_CUSTOMER_REJECT_BLOCK stores 4 at the index equal to its own
            // ordinal, whatever that ordinal is.
            switchMap[ConversationViewModel.UiEvent.Failed.Type.VIDEO_CUSTOMER_REJECT_BLOCK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ConversationViewModel.UiEvent.Failed.Type.VIDEO_USER_STATUS_BUSY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ConversationViewModel.UiEvent.Failed.Type.VIDEO_OPENED_DISTURB_MODEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ConversationViewModel.UiEvent.Failed.Type.VIDEO_ANCHOR_BUSY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ConversationViewModel.UiEvent.Failed.Type.VIDEO_OFFLINE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ConversationViewModel.UiEvent.Failed.Type.VIDEO_NEED_CHECKING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tb$live$viewmodel$ConversationViewModel$UiEvent$Failed$Type = switchMap;
    }
}
