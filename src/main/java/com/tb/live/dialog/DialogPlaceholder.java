/*
 * An empty abstract class with no members, holding no state or behaviour of its own.
 */
package com.tb.live.dialog;

public abstract class DialogPlaceholder {
}
