/*
 * Empty abstract base with no members; StoryCommentLongClickListener takes it as its nullable item
 * argument.
 */
package com.tb.live.adapter;

public abstract class AdapterItemBase {
}
