/*
 * Wraps a one-argument function as a LiveData Observer and passes each change to it. Equality and
 * hash code come from the wrapped delegate, so two wrappers around the same function count as the
 * same observer. In mode 0 the delegate must be a MainActivityClickHandler and the value an Int or
 * null, or the casts throw.
 */
package com.tb.live.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(
    val mode: Int,
    val delegate: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return when (mode) {
            0 -> other is Observer<*> && other is FunctionAdapter && (delegate as MainActivityClickHandler) == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && delegate == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (mode) {
            0 -> delegate as MainActivityClickHandler
            else -> delegate
        }
    }

    override fun hashCode(): Int {
        return when (mode) {
            0 -> (delegate as MainActivityClickHandler).hashCode()
            else -> delegate.hashCode()
        }
    }

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                (delegate as MainActivityClickHandler).invoke(value as Int?)
            }
            else -> {
                delegate.invoke(value)
            }
        }
    }
}
