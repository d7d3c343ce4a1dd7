/*
 * A ListAdapter whose rows are view bindings, typed item first: subclasses inflate a row's binding
 * in createBinding and fill it for an item in bindItem.
 */
package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseEntityAdapter<T : Any, B : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseBindingAdapter.BindingHolder<B>>(callback) {

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): B

    protected abstract fun bindItem(item: T, binding: B)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingAdapter.BindingHolder<B> =
        BaseBindingAdapter.BindingHolder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BaseBindingAdapter.BindingHolder<B>, position: Int) {
        bindItem(getItem(position), holder.binding)
    }
}
