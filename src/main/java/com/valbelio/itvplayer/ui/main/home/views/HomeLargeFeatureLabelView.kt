/*
 * Inflates the large feature label layout into itself and passes the shared large feature view
 * state straight to the binding, which the layout uses to fill its content.
 */
package com.valbelio.itvplayer.ui.main.home.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.HomeLargeFeatureLabelBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.main.home.listitem.HomeLargeFeatureViewState

class HomeLargeFeatureLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotherView(context, attrs, defStyleAttr) {

    private val binding: HomeLargeFeatureLabelBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.home_large_feature_label,
        this,
        true
    )

    fun setViewState(viewState: HomeLargeFeatureViewState?) {
        // Unlike the image view, a null state is passed to the binding rather than ignored.
        binding.viewState = viewState
    }
}
