package com.valbelio.itvplayer.screens.shared;

import android.content.Context;

import com.valbelio.itvplayer.utils.ImageUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides classes which contain reusable functionality which may need to be accessed from within both fragments and
 * activities.
 */
@Module(
        library = true,
        complete = false
)
public class DelegateModule {

    @Provides
    FragmentDelegate providesFragmentDelegate(Context context) {
        return new FragmentDelegate(context);
    }

    @Provides
    GraphicsDelegate providesGraphicsDelegate(Context context) {
        return new GraphicsDelegate(context);
    }

    /**
     * Only ImageUtils is a singleton; each request for either delegate builds a new instance from
     * the injected Context.
     */
    @Provides
    @Singleton
    ImageUtils providesImageUtils(Context context) {
        return new ImageUtils(context);
    }

}
