/*
 * Abstract subclass of AdapterItemBase that declares no members of its own.
 */
package com.tb.live.adapter;

public abstract class StoryItemBase extends AdapterItemBase {}
