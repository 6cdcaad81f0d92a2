/*
 * Fills the four injected fields of a PinGuidanceDialogFragment. The injector holds one Provider
 * per field, given through the constructor or create. injectMembers pulls a value from each
 * provider and writes it straight into the fragment's fields. The static inject methods set a
 * single field from a value already in hand, and cover the dialog messenger, navigator and view
 * model; the android injector is set only through injectMembers.
 */
package com.valbelio.itvplayer.ui.dialogs.guidance;

import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.profile.pin.guidance.PinGuidanceDialogViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PinGuidanceDialogFragment_MembersInjector
        implements MembersInjector<PinGuidanceDialogFragment> {

    /**
     * Supplies the DispatchingAndroidInjector stored into the fragment's androidInjector field;
     * each of the other three providers maps one-to-one to the field named after it.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<DialogMessenger> dialogMessengerProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<PinGuidanceDialogViewModel> viewModelProvider;

    public PinGuidanceDialogFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DialogMessenger> dialogMessengerProvider,
            Provider<Navigator> navigatorProvider,
            Provider<PinGuidanceDialogViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.dialogMessengerProvider = dialogMessengerProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(PinGuidanceDialogFragment instance) {
        instance.androidInjector = androidInjectorProvider.get();
        instance.dialogMessenger = dialogMessengerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.viewModel = viewModelProvider.get();
    }

    public static MembersInjector<PinGuidanceDialogFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DialogMessenger> dialogMessengerProvider,
            Provider<Navigator> navigatorProvider,
            Provider<PinGuidanceDialogViewModel> viewModelProvider) {
        return new PinGuidanceDialogFragment_MembersInjector(androidInjectorProvider,
                dialogMessengerProvider,
                navigatorProvider,
                viewModelProvider);
    }

    /**
     * Sets only this one field and leaves the other three untouched; the caller supplies the value
     * itself rather than a provider.
     */
    @InjectedFieldSignature(
            "com.valbelio.itvplayer.ui.dialogs.guidance.PinGuidanceDialogFragment.dialogMessenger")
    public static void injectDialogMessenger(PinGuidanceDialogFragment instance,
            DialogMessenger dialogMessenger) {
        instance.dialogMessenger = dialogMessenger;
    }

    @InjectedFieldSignature(
            "com.valbelio.itvplayer.ui.dialogs.guidance.PinGuidanceDialogFragment.navigator")
    public static void injectNavigator(PinGuidanceDialogFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature(
            "com.valbelio.itvplayer.ui.dialogs.guidance.PinGuidanceDialogFragment.viewModel")
    public static void injectViewModel(PinGuidanceDialogFragment instance,
            PinGuidanceDialogViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
