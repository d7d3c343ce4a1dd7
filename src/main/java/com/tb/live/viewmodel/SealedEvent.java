/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.tb.live.viewmodel;

public abstract class SealedEvent {
}
