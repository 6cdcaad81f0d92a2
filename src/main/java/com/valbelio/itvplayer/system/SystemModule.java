/*
 * Supplies DeviceInfo and AudioManager to the Dagger graph, both built from a Context. The module
 * is incomplete because that Context must come from another module.
 */
package com.valbelio.itvplayer.system;

import android.content.Context;
import android.media.AudioManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

import dagger.Provides;

@dagger.Module(complete = false, library = true)
public class SystemModule {

    /**
     * When set, this static instance is returned for every later DeviceInfo request instead of a
     * new DeviceInfoImpl.
     */
    public static DeviceInfo overriddenDeviceInfo;

    @Provides
    DeviceInfo provideDeviceInfo(Context context) {
        return overriddenDeviceInfo != null ? overriddenDeviceInfo : new DeviceInfoImpl(context, new DisplaySizeProvider(context));
    }

    @Provides
    AudioManager provideAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

}
