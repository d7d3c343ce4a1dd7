/*
 * The binding list adapter under the name the wallet statistics rows use: BaseEntityAdapter with
 * rows of any view binding.
 */
package adapter

import androidx.viewbinding.ViewBinding

typealias BindingListAdapter<T> = base.BaseEntityAdapter<T, ViewBinding>
