/*
 * Supplies accessibility objects to the dependency graph: an AccessibilityManager fetched from the
 * Context's system services, a singleton TalkbackManagerImpl wrapping it, a TextProviderImpl built
 * from the Context's resources, and AccessibilityUtils built from the Context plus that
 * TextProvider. Only the TalkbackManager is scoped; every other request creates or fetches a new
 * object.
 */
package com.valbelio.itvplayer.system.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.valbelio.itvplayer.textprovider.TextProvider;
import com.valbelio.itvplayer.textprovider.TextProviderImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provide access and utilities related to Accessibility features of the device, such as Talkback.
 */
@Module(library = true, complete = false)
public class AccessibilityModule {

    @Provides
    @Singleton
    TalkbackManager provideTalkbackManager(AccessibilityManager accessibilityManager) {
        return new TalkbackManagerImpl(accessibilityManager);
    }

    @Provides
    AccessibilityManager provideAccessibilityManager(Context context) {
        // getSystemService returns Object, hence the cast.
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Provides
    AccessibilityUtils provideAccessibilityUtils(Context context, TextProvider textProvider) {
        return new AccessibilityUtils(context, textProvider);
    }

    @Provides
    TextProvider providerTextProvider(Context context) {
        return new TextProviderImpl(context.getResources());
    }

}
