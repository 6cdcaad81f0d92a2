/*
 * Shows the push notification opt-in screen. On create it picks a fullscreen or framed window
 * style from the presenter's device check. On view creation it inflates the bound layout, wires
 * the accept and "not now" buttons to the presenter, turns off back-press and outside-tap
 * cancelling, and gives four proposition texts TalkBack descriptions. The presenter reports the
 * choice to the dialog messenger and then calls dismissDialog back here, so with cancelling off
 * the two buttons are the dialog's own way to close.
 */
package com.valbelio.itvplayer.ui.dialogs.notifications

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment
import com.valbelio.itvplayer.ui.databinding.IntroductionNotificationsBinding
import javax.inject.Inject

/**
 * A non-dismissible dialog explaining the push notifications available and letting the user
 * accept them or decline with "not now"
 */
class PushNotificationsOptingDialog : MotherDialogFragment(), PushNotificationsOptingView {

    companion object {
        fun newInstance() =
            PushNotificationsOptingDialog()
    }

    @Inject
    internal lateinit var presenter: PushNotificationsOptingDialogPresenter

    @Inject
    internal lateinit var itvTalkbackHelper: ItvTalkbackHelper

    private lateinit var binding: IntroductionNotificationsBinding
    private lateinit var handler: Handler

    /**
     * Always true, because the opt-in content is a single page.
     */
    override fun isLastPage() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is read before the window style is set, so it must already be injected
        // when this runs.
        retainInstance = true
        handler = Handler(Looper.getMainLooper())
        // setStyle only takes effect if it is called before the dialog is created, which is why
        // this step is in onCreate and not onCreateView.
        setWindowStyle(presenter.shouldBeFullscreen())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.introduction_notifications,
            container,
            false
        )

        setListeners()
        // This relies on the dialog already existing when the view is inflated, because
        // requireDialog throws if there is none.
        setAsNonDismissible()
        setupTalkback()

        return binding.root
    }

    /**
     * Reports the value that setWindowStyle worked out, so it is only meaningful after onCreate
     * has run.
     */
    override fun getHasMaxWidth() = hasMaxWidth

    override fun onDestroyView() {

        // For a retained instance, clearing the listener stops the dismissal that happens during
        // view teardown from being passed back through this fragment's dismiss listener.
        if (mDialog != null && retainInstance) {
            mDialog!!.setOnDismissListener(null)
        }

        super.onDestroyView()
    }

    fun setAsNonDismissible() {
        requireDialog().setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    /**
     * Allowing state loss means a button press that arrives after the state has been saved closes
     * the dialog instead of throwing.
     */
    override fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    fun setListeners() {
        binding.notNow.setOnClickListener {
            presenter.onNotNowButtonClicked()
        }
        binding.accept.setOnClickListener {
            presenter.onAcceptButtonClicked()
        }
    }

    /**
     * For example, on a phone isOnPhone is true, which gives a frameless fullscreen theme and no
     * max width. On a tablet it gives a plain untitled style with the default theme 0, and the max
     * width is kept.
     */
    fun setWindowStyle(shouldBeFullscreen: Boolean) {
        val fullscreen = presenter.shouldBeFullscreen()
        when (fullscreen) {
            true -> {
                setStyle(STYLE_NO_FRAME, R.style.Dialog_FullscreenNoTitle)
            }
            false -> {
                setStyle(STYLE_NO_TITLE, 0)
            }
        }
        hasMaxWidth = !fullscreen
    }

    fun setHasMaxWidth(hasMaxWidth: Boolean) {
        this.hasMaxWidth = hasMaxWidth
    }

    /**
     * Starts as false and is overwritten by setWindowStyle during onCreate.
     */
    private var hasMaxWidth = false

    /**
     * Each proposition's visible text is passed through the talkback helper and the result is used
     * as that view's spoken description.
     */
    fun setupTalkback(): TextView {
        binding.proposition1.contentDescription =
            itvTalkbackHelper.processString(binding.proposition1.text.toString())
        binding.proposition2.contentDescription =
            itvTalkbackHelper.processString(binding.proposition2.text.toString())
        binding.proposition3.contentDescription =
            itvTalkbackHelper.processString(binding.proposition3.text.toString())
        binding.proposition4.contentDescription =
            itvTalkbackHelper.processString(binding.proposition4.text.toString())
        return binding.proposition4
    }
}
