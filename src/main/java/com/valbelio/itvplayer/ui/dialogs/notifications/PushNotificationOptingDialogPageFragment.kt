/*
 * Shows one page of the push-notification introduction. createInstance stores the page index in
 * the argument bundle, and onCreate reads it back. onCreateView inflates the layout, binds three
 * views and fills them through setViews with the image, proposition text and title for that index.
 * The title array is loaded on first use, inside setViews, once the fragment has resources. Only
 * indices 0, 1 and 2 have content, and any other index throws.
 */
package com.valbelio.itvplayer.ui.dialogs.notifications

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valbelio.itvplayer.ui.R

/**
 * Fragment for the [PushNotificationsOptingAdapter].
 */
class PushNotificationOptingDialogPageFragment : Fragment() {

    /**
     * Loaded lazily because resources are not available until the fragment is attached. The array
     * needs at least three entries for page 2 to find a title.
     */
    private val dialogTitles by lazy { resources.getStringArray(R.array.notification_option_dialog_titles) }

    private lateinit var imageView: ImageView
    private lateinit var propositionView: TextView
    private lateinit var title: TextView

    private var positionWithinViewPager: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built directly, and not through createInstance, has no arguments bundle and
        // fails here with a NullPointerException.
        positionWithinViewPager = arguments!!.getInt(ARG_POSITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.introduction_notifications_page, container, false)

        // These lateinit fields must be assigned before setViews reads them, so setViews is called
        // only after all three lookups.
        imageView = rootView.findViewById(R.id.image)
        propositionView = rootView.findViewById(R.id.proposition)
        title = rootView.findViewById(R.id.title)
        setViews()
        return rootView
    }

    private fun setViews() {
        val drawableId: Int
        val propositionId: Int
        val titleText: String

        // For example, position 1 selects introduction_notifications_1, the page-1 proposition
        // string and dialogTitles[1].
        when (positionWithinViewPager) {
            0 -> {
                drawableId = R.drawable.introduction_notifications_0
                propositionId = R.string.opting_dialog_proposition_of_page_0
                titleText = dialogTitles[0]
            }
            1 -> {
                drawableId = R.drawable.introduction_notifications_1
                propositionId = R.string.opting_dialog_proposition_of_page_1
                titleText = dialogTitles[1]
            }
            2 -> {
                drawableId = R.drawable.introduction_notifications_2
                propositionId = R.string.opting_dialog_proposition_of_page_2
                titleText = dialogTitles[2]
            }
            else -> throw IllegalStateException("unimplemented")
        }
        imageView.setImageResource(drawableId)
        propositionView.setText(propositionId)
        title.text = titleText
    }

    companion object {
        private const val ARG_POSITION: String = "position"

        /**
         * Putting the position in the arguments bundle keeps it across the framework recreating
         * the fragment, whereas a constructor parameter would be lost.
         */
        fun createInstance(position: Int): PushNotificationOptingDialogPageFragment {
            val propositionOptingDialogPageFragment = PushNotificationOptingDialogPageFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            propositionOptingDialogPageFragment.arguments = args
            return propositionOptingDialogPageFragment
        }
    }
}
