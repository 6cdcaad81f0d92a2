/*
 * Builds CookiesPolicyTextStyle objects for Dagger. The factory keeps a Provider of Context. On
 * each get it pulls a Context from that provider and passes it to newInstance, which calls the
 * constructor. create and the public constructor both just wrap the given provider.
 */
package com.valbelio.itvplayer.ui.dialogs.cookiepolicy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link CookiesPolicyTextStyle}.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CookiesPolicyTextStyle_Factory implements Factory<CookiesPolicyTextStyle> {

    public final Provider<Context> contextProvider;

    public CookiesPolicyTextStyle_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CookiesPolicyTextStyle get() {
        // The Context is fetched at call time, so each get uses whatever the provider yields at
        // that moment.
        return newInstance(contextProvider.get());
    }

    public static CookiesPolicyTextStyle_Factory create(Provider<Context> contextProvider) {
        return new CookiesPolicyTextStyle_Factory(contextProvider);
    }

    public static CookiesPolicyTextStyle newInstance(Context context) {
        return new CookiesPolicyTextStyle(context);
    }
}
