/*
 * Builds a launcher experience view each time it is called with a Context, after inflating loading
 * and error screens and tinting them from theme colours. Those two views go into ready and error
 * callbacks inside an ExperienceConfiguration, and the default Launcher creates the view from that
 * configuration. A listener is then attached that relays start, finish, error and event callbacks
 * to the supplied lambdas. The shared view list is emptied and left holding only the new view, and
 * the shared ready flag is set to false, so observers of either see a fresh view that is not yet
 * ready.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import co.evrato.sdk.launcherkit.ExperienceConfiguration
import co.evrato.sdk.launcherkit.ExperienceView
import co.evrato.sdk.launcherkit.Launcher
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.feature.evrato.ui.EvratoViewListener
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Creates and configures an [ExperienceView] with themed loading and error views
 * and attaches the listener callbacks.
 */
internal class ExperienceViewFactory(
    private val experienceId: String,
    private val onEvent: (String, String) -> Unit,
    private val onStart: (String) -> Unit,
    private val onFinish: (String) -> Unit,
    private val onError: (Int, String, String) -> Unit,
    private val views: MutableList<ExperienceView>,
    private val readyState: MutableState<Boolean>
) : (Context) -> ExperienceView {

    override fun invoke(context: Context): ExperienceView =
        context.let { ctx ->
            val colorInt = textPrimary.toArgb()
            val loadingInt = backgroundPrimary.toArgb()
            // Both layouts are inflated with a null root, so they take no layout params from a
            // parent; the block returns a pair that is destructured into loading and error.
            val (loading, error) = ctx.run {
                val loading = View.inflate(ctx, com.valbelio.itvplayer.feature.evrato.R.layout.launcher_loading_view, null).apply {
                    findViewById<TextView>(com.valbelio.itvplayer.feature.evrato.R.id.text)?.setTextColor(colorInt)
                    findViewById<ProgressBar>(com.valbelio.itvplayer.feature.evrato.R.id.progress)?.indeterminateTintList = ColorStateList.valueOf(brandPrimary.toArgb())
                    setBackgroundColor(loadingInt)
                }
                // errorInt tints the error icon and the refresh button's text and icon, while
                // iconTintInt fills the icon background and the button background.
                val errorInt = textInverse.toArgb()
                val iconTintInt = neutral100.toArgb()
                val error = View.inflate(ctx, com.valbelio.itvplayer.feature.evrato.R.layout.launcher_error_view, null).apply {
                    findViewById<TextView>(com.valbelio.itvplayer.feature.evrato.R.id.error_text_header)?.setTextColor(colorInt)
                    findViewById<TextView>(com.valbelio.itvplayer.feature.evrato.R.id.error_text)?.setTextColor(textSecondary.toArgb())
                    findViewById<AppCompatImageView>(com.valbelio.itvplayer.feature.evrato.R.id.error_icon)?.apply {
                        setBackgroundColor(iconTintInt)
                        drawable?.let {
                            // Wrapping and mutating first means the tint changes only this
                            // drawable's own state, not state shared with other users of the same
                            // resource.
                            val drawable = DrawableCompat.wrap(it).mutate()
                            DrawableCompat.setTint(drawable, errorInt)
                            setImageDrawable(drawable)
                        }
                    }
                    findViewById<AppCompatButton>(com.valbelio.itvplayer.feature.evrato.R.id.refresh)?.apply {
                        // If getDrawable returns null, the refresh button is left with no start
                        // icon.
                        val drawable = ContextCompat.getDrawable(
                            context,
                            com.valbelio.itvplayer.feature.evrato.R.drawable.ic_reload
                        )?.also {
                            it.setTint(errorInt)
                        }
                        backgroundTintList = ColorStateList.valueOf(iconTintInt)
                        setTextColor(errorInt)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                    }
                    setBackgroundColor(loadingInt)
                }

                loading to error
            }
            // The loading view goes to the ready callback and the error view to the error
            // callback; their integer arguments are passed through as they stand.
            val readyCallback = ExperienceReadyCallback(loading, 2)
            val errorCallback = ExperienceErrorCallback(error, 0)
            // Safe top and bottom margins are off, the error state is shown, and the load times
            // out after 10 seconds.
            val configuration = ExperienceConfiguration(
                experienceId = experienceId,
                usesSafeBottomMargins = false,
                usesSafeTopMargins = false,
                visibleErrorState = true,
                timeout = 10.toDuration(DurationUnit.SECONDS),
                onReady = readyCallback,
                onError = errorCallback
            )
            val view = Launcher.getDefault().getExperience(
                context = context,
                configuration = configuration
            )
            view.setListener(
                EvratoViewListener(
                    onStart,
                    onFinish,
                    onError,
                    onEvent
                )
            )
            // Clearing before adding keeps the list at exactly one element, the most recently
            // created view.
            views.apply {
                clear()
                add(view)
            }
            readyState.value = false
            view
        }
}
