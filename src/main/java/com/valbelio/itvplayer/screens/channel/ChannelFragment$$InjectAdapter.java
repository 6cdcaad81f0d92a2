/*
 * Builds a ChannelFragment and fills its injected fields through Dagger 1 bindings. attach looks
 * up one binding per injected field, plus the members binding of BaseDrawerFragment.
 * getDependencies reports all five to the graph, and get or injectMembers then pulls a value from
 * each one. attach must run before get or injectMembers, because the binding fields stay null
 * until it does.
 */
package com.valbelio.itvplayer.screens.channel;

import com.valbelio.itvplayer.fragments.BaseDrawerFragment;
import com.valbelio.itvplayer.screens.channel.model.ChannelItemManager;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.shared.IntentHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} to inject the members of {@link ChannelFragment}.
 */
public final class ChannelFragment$$InjectAdapter extends Binding<ChannelFragment> implements
        Provider<ChannelFragment>, MembersInjector<ChannelFragment> {
    private Binding<ChannelPresenter> channelPresenter;
    private Binding<ITVDialogManager> dialogManager;
    private Binding<IntentHelper> intentHelper;
    private Binding<ChannelItemManager> channelItemManager;
    private Binding<BaseDrawerFragment> supertype;

    /**
     * Constructor.
     */
    public ChannelFragment$$InjectAdapter() {
        // The first key serves requests for a ChannelFragment instance, and the "members/" key
        // serves requests to inject an existing one. The false flag means each get builds a new
        // fragment rather than reusing one.
        super("com.valbelio.itvplayer.screens.channel.ChannelFragment",
                "members/com.valbelio.itvplayer.screens.channel.ChannelFragment", false,
                ChannelFragment.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        channelPresenter =
                (Binding<ChannelPresenter>) linker
                        .requestBinding("com.valbelio.itvplayer.screens.channel.ChannelPresenter",
                                ChannelFragment.class, getClass().getClassLoader());
        dialogManager = (Binding<ITVDialogManager>) linker
                .requestBinding("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager",
                        ChannelFragment.class, getClass().getClassLoader());
        intentHelper = (Binding<IntentHelper>) linker
                .requestBinding("com.valbelio.itvplayer.screens.shared.IntentHelper",
                        ChannelFragment.class, getClass().getClassLoader());
        channelItemManager = (Binding<ChannelItemManager>) linker
                .requestBinding("com.valbelio.itvplayer.screens.channel.model.ChannelItemManager",
                        ChannelFragment.class, getClass().getClassLoader());
        // The supertype is requested by its members key because only its fields are injected,
        // never its instance. The two extra flags loosen the lookup, so it can resolve even when
        // BaseDrawerFragment has nothing of its own to inject.
        supertype = (Binding<BaseDrawerFragment>) linker
                .requestBinding("members/com.valbelio.itvplayer.fragments.BaseDrawerFragment",
                        ChannelFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Every binding goes in the members set and none in the get set, because all of them feed
        // injectMembers; the fragment itself comes from a plain no-argument constructor.
        injectMembersBindings.add(channelPresenter);
        injectMembersBindings.add(dialogManager);
        injectMembersBindings.add(intentHelper);
        injectMembersBindings.add(channelItemManager);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChannelFragment get() {
        ChannelFragment result = new ChannelFragment();
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(ChannelFragment object) {
        // The four own fields are assigned first and the BaseDrawerFragment fields after them, so
        // the supertype's members binding receives the same object.
        object.channelPresenter = channelPresenter.get();
        object.dialogManager = dialogManager.get();
        object.intentHelper = intentHelper.get();
        object.channelItemManager = channelItemManager.get();
        supertype.injectMembers(object);
    }
}
