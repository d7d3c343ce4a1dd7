/*
 * Stand-in for io.rong.imlib.MessageTag (RongCloud IM SDK, not served by any public registry):
 * the annotation that names a message type (its object name) and how it is stored.
 * The in-process service (RongInProcessServer) reads it to store, count and decode messages.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither stored nor counted. */
    int NONE = 0;
    /** Stored in the conversation. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = 2;

    String value();

    int flag() default ISPERSISTED;
}
