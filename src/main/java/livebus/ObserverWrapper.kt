package livebus

import androidx.lifecycle.Observer

// Forwards a value only while it is marked pending
class ObserverWrapper(val observer:Observer<in Any?>): Observer<Any?> {
    var pending = false
    override fun onChanged(t: Any?) {
        // Clearing the flag before forwarding drops any re-delivery of the same value, for example
        // on a lifecycle restart. Only a new setValue arms it again.
        if (pending) {
            pending = false
            observer.onChanged(t)
        }
    }
}
