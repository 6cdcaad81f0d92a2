/*
 * Fills a PostcodeActivity's fields from two providers. injectMembers takes one value from the
 * navigator provider and then one from the persistent storage writer provider, and hands each to a
 * static setter that assigns the activity field directly. The setters can also be called on their
 * own with a value already in hand.
 */
package com.valbelio.itvplayer.ui.postcode;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PostcodeActivity_MembersInjector implements MembersInjector<PostcodeActivity> {
    public final Provider<Navigator> navigatorProvider;

    public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

    public PostcodeActivity_MembersInjector(Provider<Navigator> navigatorProvider,
            Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    }

    public static MembersInjector<PostcodeActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
        return new PostcodeActivity_MembersInjector(navigatorProvider, persistentStorageWriterProvider);
    }

    @Override
    public void injectMembers(PostcodeActivity instance) {
        // Each injectMembers call invokes get() again; whether that yields a new object or a
        // shared one depends on how the binding is provided.
        injectNavigator(instance, navigatorProvider.get());
        injectPersistentStorageWriter(instance, persistentStorageWriterProvider.get());
    }

    public static void injectNavigator(PostcodeActivity instance, Navigator navigator) {
        // Plain field assignment, so a null navigator is stored as is.
        instance.navigator = navigator;
    }

    public static void injectPersistentStorageWriter(PostcodeActivity instance,
            PersistentStorageWriter persistentStorageWriter) {
        instance.persistentStorageWriter = persistentStorageWriter;
    }
}
