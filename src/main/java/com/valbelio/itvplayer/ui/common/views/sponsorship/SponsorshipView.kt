/*
 * A custom view that inflates the sponsorship layout into itself and binds it to an injected
 * SponsorshipViewModel. injectDependencies extends the given activity graph with
 * SponsorshipViewModule and fills the view model field. That same view model is returned as the
 * lifecycle receiver and is assigned to the binding when the view attaches. Injection has to
 * happen before onAttachedToWindow or provideLifecycleReceiver run, because reading the lateinit
 * field earlier throws. Public setters let callers size the image and style the label.
 */
package com.valbelio.itvplayer.ui.common.views.sponsorship

import android.content.Context
import android.databinding.DataBindingUtil
import androidx.annotation.ColorInt
import android.util.AttributeSet
import android.util.TypedValue
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.CommonSponsorshipViewBinding
import com.valbelio.itvplayer.ui.di.common.views.SponsorshipViewModule
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.library.extensions.setSize
import dagger.ObjectGraph
import javax.inject.Inject

/**
 * View for Sponsorship that has a brand image.
 *
 * @see SponsorshipViewModel
 *
 */
class SponsorshipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MotherView(context, attrs, defStyle, true, true) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view. As a
     * property initializer, it runs during construction, before any injection.
     */
    private val binding: CommonSponsorshipViewBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.common_sponsorship_view,
            this,
            true
        )

    /**
     * Filled only by injectDependencies, through SponsorshipView$$InjectAdapter.injectMembers.
     */
    @Inject lateinit var sponsorshipViewModel: SponsorshipViewModel

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The field exists only after injection, so the binding receives its view model at attach
        // time rather than at construction.
        binding.viewModel = sponsorshipViewModel
    }

    override fun injectDependencies(activityObjectGraph: ObjectGraph) {
        activityObjectGraph.plus(SponsorshipViewModule()).inject(this)
    }

    override fun provideLifecycleReceiver(): LifecycleReceiver {
        return sponsorshipViewModel
    }

    fun setImageSize(width: Int, height: Int) =
        binding.sponsorshipImage.setSize(width, height)

    /**
     * COMPLEX_UNIT_PX means the size is taken as raw pixels, with no sp or density scaling.
     */
    fun setLabelTextSize(size: Float) =
        binding.sponsorshipLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

    fun setLabelTextColor(@ColorInt colorRes: Int) =
        binding.sponsorshipLabel.setTextColor(colorRes)
}
