/*
 * Binds each AppLanguageOption to a checked text row and checks every row whose languageTag equals
 * selectedTag. A click on a row passes that row's option to clickHandler.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.R
import com.tb.live.entity.AppLanguageOption

class LanguageAdapter(
        val items: List<AppLanguageOption>,
        val selectedTag: String,
        val clickHandler: DialogActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns a CheckedTextViewHolder for the
        // single view type.
        val textHolder = holder as CheckedTextViewHolder
        val option = items[position]
        val textView = textHolder.textView
        textView.text = option.displayName
        textView.isChecked = option.languageTag == selectedTag
        textView.setOnClickListener { clickHandler.invoke(option) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_language, parent, false) as AppCompatCheckedTextView
        return CheckedTextViewHolder(view)
    }
}
