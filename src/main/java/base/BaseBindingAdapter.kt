/*
 * A ListAdapter whose rows are view bindings: subclasses inflate a row's binding in createBinding
 * and fill it for an item in bind.
 */
package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter<B : ViewBinding, T : Any>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseBindingAdapter.BindingHolder<B>>(callback) {

    class BindingHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    protected abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): B

    protected abstract fun bind(item: T, binding: B)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> =
        BindingHolder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        bind(getItem(position), holder.binding)
    }
}
