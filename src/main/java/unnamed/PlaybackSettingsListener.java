/*
 * The runtime type of target must match the interface in use. invoke needs a
 * SimpleBasePlayer.State and onPreferenceClick needs a SettingsPreferenceFragment; any other type
 * makes the cast throw ClassCastException.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.preference.Preference;

import com.valbelio.itvplayer.ui.settings.SettingsPreferenceFragment;

/**
 * Serves either as a player listener event or as a preference click listener, depending on {@code target}.
 */
public final class PlaybackSettingsListener implements Preference.OnPreferenceClickListener, ListenerSet.Event {
    /**
     * Either a SimpleBasePlayer.State or a SettingsPreferenceFragment, depending on which
     * interface this instance is used through.
     */
    public final Object target;

    public PlaybackSettingsListener(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        Player.Listener listener2 = (Player.Listener) listener;
        listener2.onPlaybackParametersChanged(((SimpleBasePlayer.State) target).playbackParameters);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsPreferenceFragment.Companion companion = SettingsPreferenceFragment.Companion;
        ((SettingsPreferenceFragment) target).getViewModel$ui_release().showPlaybackSettingsDialog();
        // Returning true tells the Preference that the click was handled.
        return true;
    }
}
