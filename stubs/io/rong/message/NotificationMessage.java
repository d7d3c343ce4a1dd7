/*
 * Stand-in for io.rong.message.NotificationMessage (RongCloud IM SDK): the base of notification
 * message bodies (information and group notifications).
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public abstract class NotificationMessage extends MessageContent {
}
