/*
 * Wraps every observer in an ObserverWrapper kept in a set, skips an observer already registered
 * by identity, and hands only wrappers to LiveData. setValue marks every wrapper pending before
 * dispatching. As a result, an observer added after a value was set does not receive that value,
 * and a value already delivered is not sent again when an owner becomes active.
 */
package livebus

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class LiveEvent : MediatorLiveData<Any?>() {
    val observers:ArraySet<ObserverWrapper> = ArraySet()
    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val existingObserver = iterator.next()
            // 观察者存在
            if (existingObserver.observer === observer) {
                return
            }
        }
        // Registering the wrapper rather than the observer is what puts delivery behind the
        // pending flag.
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in Any?>) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val existingObserver = iterator.next()
            // 观察者存在
            if (existingObserver.observer === observer) {
                return
            }
        }
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in Any?>) {
        // 如果是外部移除，则转而移除包装类
        if (observer is ObserverWrapper && observers.remove(observer)) {
            // LiveData passes its own wrapper here, for example when an owner is destroyed, so the
            // set entry is dropped along with it.
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                // 因为removeObserver最终会移除ObserverWrapper，所以需要对其一并移除
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(value: Any?) {
        // 分发消息前，将所有的观察者设置为有效状态
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            wrapper.pending = true
        }
        super.setValue(value)
    }
}
