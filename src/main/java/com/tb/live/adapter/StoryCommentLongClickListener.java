/*
 * Callback for a long press on a story comment, given its position, the non-null StoryComment and
 * a nullable AdapterItemBase item.
 */
package com.tb.live.adapter;

import com.tb.live.bean.StoryComment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StoryCommentLongClickListener {
    void onLongClick(int position, @NotNull StoryComment comment, @Nullable AdapterItemBase item);
}
