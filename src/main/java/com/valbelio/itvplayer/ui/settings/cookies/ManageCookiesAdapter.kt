/*
 * Shows the cookie settings list: a description header at position 0, then one row per entry of
 * cookiesInfo, so each position after the header maps to cookiesInfo[position - 1]. Tablets get a
 * switch row and phones get a tappable state label. A tablet switch writes its new state straight
 * into the shared CookieInfo object and reports it through trackCookieChange. A phone row instead
 * passes the tapped item to showCookieExplanation. A new state comes back through
 * updateCookieState, which edits the list and refreshes only the state label through a payload.
 */
package com.valbelio.itvplayer.ui.settings.cookies

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.databinding.ManageCookiesDescriptionItemBinding
import com.valbelio.itvplayer.ui.databinding.ManageCookiesMobileItemBinding
import com.valbelio.itvplayer.ui.databinding.ManageCookiesTabletItemBinding
import java.util.Locale

/**
 * This is the payload tag sent by updateCookieState and checked by the payload bind so that only
 * the state label is redrawn.
 */
private const val PAYLOAD_STATE = 50

private const val DESCRIPTION_TYPE = 0
private const val CHILD_TILE_TYPE = 1

class ManageCookiesAdapter(
    val isTablet: Boolean,
    val cookiesInfo: List<CookieInfo>,
    private val showCookieExplanation: (CookieInfo) -> Unit,
    private val trackCookieChange:  (CookieInfo.Type, Boolean) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holds the item of the phone row that was tapped last.
     */
    private var selectedCookieInfo: CookieInfo? = null

    /**
     * The extra slot is for the description header.
     */
    override fun getItemCount(): Int = 1 + cookiesInfo.size

    /**
     * Each cookie row takes its id from its title resource id. For example, position 2 takes the
     * id of cookiesInfo[1].title, and positions past the end get NO_ID.
     */
    override fun getItemId(position: Int): Long =
        when  {
            position < 1 -> 1L // Different to the rest of items ids.
            position < (1 + cookiesInfo.size) -> cookiesInfo[position -1].title.hashCode().toLong() // It is gonna be unique and persistent.
            else -> RecyclerView.NO_ID
        }

    override fun getItemViewType(position: Int): Int =
        when {
            position < 1 -> DESCRIPTION_TYPE
            else -> CHILD_TILE_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            DESCRIPTION_TYPE -> {
                val binding: ManageCookiesDescriptionItemBinding = DataBindingUtil.inflate(
                    parent.layoutInflater,
                    R.layout.manage_cookies_description_item,
                    parent,
                    false
                )
                DescriptionViewHolder(binding)
            }
            CHILD_TILE_TYPE -> {
                if (isTablet) {
                    val binding: ManageCookiesTabletItemBinding = DataBindingUtil.inflate(
                        parent.layoutInflater,
                        R.layout.manage_cookies_tablet_item,
                        parent,
                        false
                    )
                    TabletCookieViewHolder(binding)
                } else {
                    val binding: ManageCookiesMobileItemBinding = DataBindingUtil.inflate(
                        parent.layoutInflater,
                        R.layout.manage_cookies_mobile_item,
                        parent,
                        false
                    )
                    MobileCookieViewHolder(binding)
                }
            }
            else -> throw IllegalArgumentException("Unknown type: viewType")
        }

    /**
     * The header needs no data, so only positions 1 to size are bound, and a header holder passes
     * through untouched.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position > 0 && position <= cookiesInfo.size) {
            when (holder) {
                is TabletCookieViewHolder -> holder.bind(cookiesInfo[position - 1])
                is MobileCookieViewHolder -> holder.bind(cookiesInfo[position - 1])
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads the full bind runs. With payloads, only a phone row whose first payload
        // is PAYLOAD_STATE gets its label set from the item's current state.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (position >= 1) {
                val item = cookiesInfo[position - 1]
                if (holder is MobileCookieViewHolder && payloads.firstOrNull() == PAYLOAD_STATE) {
                    (holder as? MobileCookieViewHolder)?.updateState(item.state)
                }
            }
        }
    }

    /**
     * REQUIRED updates are ignored, so the essential row never changes here. The state is copied
     * into the list item and the row one step after the header offset is notified, but only when
     * the state differs. For example, a type found at index 1 notifies position 2.
     */
    fun updateCookieState(cookie: CookieInfo) {
        if (cookie.state != CookieInfo.State.REQUIRED) {
            val index = cookiesInfo.indexOfFirst { it.type == cookie.type }
            if (cookiesInfo[index].state != cookie.state) {
                cookiesInfo[index].state = cookie.state
                notifyItemChanged(index + 1, PAYLOAD_STATE)
            }
        }
    }

    inner class TabletCookieViewHolder(val binding: ManageCookiesTabletItemBinding) :
        ViewHolder(binding.root),
        CompoundButton.OnCheckedChangeListener {

        init {
            binding.manageCookieSwitch.apply {
                setShowText(false)
                setSwitchPadding(0)
            }
        }

        fun bind(cookieInfo: CookieInfo) {
            binding.manageCookieSwitch.apply {
                // Removing the listener first stops the programmatic isChecked change from firing
                // onCheckedChanged, which would report a change the user never made when a holder
                // is rebound.
                setOnCheckedChangeListener(null)
                // A REQUIRED cookie shows as checked but cannot be toggled.
                isChecked = cookieInfo.state != CookieInfo.State.OFF
                isEnabled = cookieInfo.state != CookieInfo.State.REQUIRED
                setOnCheckedChangeListener(this@TabletCookieViewHolder)
            }

            binding.manageCookieTitle.text = binding.root.context.getString(cookieInfo.title)
            binding.manageCookieDescription.text =
                binding.root.context.getString(cookieInfo.description)
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The position counts the header, hence index - 1 below. NO_POSITION is skipped
            // because no item can be resolved for it.
            val index = bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                cookiesInfo[index - 1].apply {
                    // The state is written straight into the shared item so that a later rebind
                    // shows it, and then the type and checked flag are reported.
                    state = if (isChecked) CookieInfo.State.ON else CookieInfo.State.OFF
                    trackCookieChange(type, isChecked)
                }
            }
        }
    }

    inner class DescriptionViewHolder(binding: ManageCookiesDescriptionItemBinding) :
        ViewHolder(binding.root)

    inner class MobileCookieViewHolder(val binding: ManageCookiesMobileItemBinding) :
        ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(cookieInfo: CookieInfo) {
            // The state label is filled by updateState, which the payload bind also calls on its
            // own.
            binding.manageCookieTitle.setStaticText(
                binding.root.context.getString(cookieInfo.title)
            )
            updateState(cookieInfo.state)
        }

        // Shows the state name capitalised, e.g. "On".
        fun updateState(cookieState: CookieInfo.State) {
            binding.manageCookieState.setStaticText(
                cookieState.name.lowercase(Locale.ROOT).replaceFirstChar {
                    it.uppercase(Locale.ROOT)
                }
            )
        }

        override fun onClick(v: View?) {
            v?.let {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The position is shifted by one to step over the header row.
                    val cookieInfo = cookiesInfo[position - 1]
                    selectedCookieInfo = cookieInfo
                    showCookieExplanation(cookieInfo)
                }
            }
        }
    }
}
