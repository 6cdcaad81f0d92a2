/*
 * View for a category header row: it inflates its layout into itself once at construction, and
 * bindData then puts a text into the title.
 */
package com.valbelio.itvplayer.ui.main.categories.category.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valbelio.itvplayer.ui.databinding.CategoryHeaderItemBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater

class CategoryHeaderView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding: CategoryHeaderItemBinding =
            CategoryHeaderItemBinding.inflate(getLayoutInflater(), this, true)

    /**
     * The same text is set as the content description, so screen readers announce the heading
     * exactly as shown.
     */
    fun bindData(text: String) {
        binding.title.apply {
            this.text = text
            contentDescription = text
        }
    }
}
