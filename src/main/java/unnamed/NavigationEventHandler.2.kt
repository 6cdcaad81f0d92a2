package unnamed

import android.content.Context
import android.content.Intent
import androidx.media3.ui.PlayerView
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkActivity
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction

/**
 * actionKind picks the branch, and any value other than 0 or 1 takes the PlayerView branch.
 */
class NavigationEventHandler(private val target: Any, private val actionKind: Int) :
    (Any) -> Any {

    override fun invoke(input: Any): Any = when (this.actionKind) {
        0 -> {
            (this.target as DeepLinkNavigator).navigator.goToMainActivity(NestedNavigationInstruction.OpenHomepage)
            Unit
        }
        1 -> {
            val presenter: ItvPlayerApplication = this.target as ItvPlayerApplication
            input as String
            val currentActivityContext = presenter.presenter.currentActivityContext
            // With no current activity context, the deep link is dropped without notice.
            if (currentActivityContext != null) {
                val intent = DeepLinkActivity.getIntent(currentActivityContext, input)
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
                // This assignment also replaces any flags already on the intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                presenter.startActivity(intent)
            }
            Unit
        }
        else -> {
            // Returns the view unchanged. The cast only throws if input is not a Context.
            val view: PlayerView = this.target as PlayerView
            input as Context
            view
        }
    }
}
