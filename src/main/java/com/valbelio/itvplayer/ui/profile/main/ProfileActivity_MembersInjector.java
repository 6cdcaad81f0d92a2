/*
 * Fills a ProfileActivity's fields from two providers. injectMembers first gets a
 * ProfileExternalNavigation, then a Navigator, and passes each to a static setter that writes the
 * activity's field directly. The setters let callers assign a value without going through a
 * provider.
 */
package com.valbelio.itvplayer.ui.profile.main;

import com.valbelio.itvplayer.ui.common.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
    public final Provider<ProfileExternalNavigation> externalNavigationProvider;

    public final Provider<Navigator> navigatorProvider;

    public ProfileActivity_MembersInjector(
            Provider<ProfileExternalNavigation> externalNavigationProvider,
            Provider<Navigator> navigatorProvider) {
        this.externalNavigationProvider = externalNavigationProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<ProfileActivity> create(
            Provider<ProfileExternalNavigation> externalNavigationProvider,
            Provider<Navigator> navigatorProvider) {
        return new ProfileActivity_MembersInjector(externalNavigationProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(ProfileActivity instance) {
        // get() is called on every injectMembers call; whether the value is shared depends on the
        // binding behind the provider.
        injectExternalNavigation(instance, externalNavigationProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    public static void injectExternalNavigation(ProfileActivity instance,
            ProfileExternalNavigation externalNavigation) {
        // Direct assignment: any earlier value is overwritten and null is not rejected.
        instance.externalNavigation = externalNavigation;
    }

    public static void injectNavigator(ProfileActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
