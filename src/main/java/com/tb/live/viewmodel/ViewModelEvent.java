package com.tb.live.viewmodel;

/**
 * Abstract base with no members, so it only groups its subclasses into one family.
 */
public abstract class ViewModelEvent {
}
