/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMConversation (Tencent IM SDK, native and not used for
 * messaging by this app): the element type of a conversation list state; it has no members here.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
}
