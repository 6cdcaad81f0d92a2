/*
 * While the activity is at least STARTED, runs SearchStateCollector; repeatOnLifecycle cancels it
 * on dropping below STARTED and restarts it on returning.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valbelio.itvplayer.ui.main.MainActivity

import kotlinx.coroutines.CoroutineScope

public class MainActivityObserver(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        this.activity.repeatOnLifecycle(Lifecycle.State.STARTED, SearchStateCollector(this.activity))
    }
}
