package unnamed

import android.view.View
import com.valbelio.itvplayer.ui.settings.livechannelpreview.LiveChannelPreviewSettingsActivity

/** Stores the live channel preview option at [option] (an index into the view model's options). */
class LiveChannelPreviewOptionClickListener(
    private val activity: LiveChannelPreviewSettingsActivity,
    private val option: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.onOptionSelected(option)
    }
}
