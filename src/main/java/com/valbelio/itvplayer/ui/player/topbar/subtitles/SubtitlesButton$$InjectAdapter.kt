/*
 * Lets Dagger fill SubtitlesButton's presenter field. attach must run before getDependencies or
 * injectMembers, because it fills the lateinit presenter binding by looking up the
 * SubtitlesButtonPresenter key. injectMembers then assigns that binding's instance to the view.
 */
package com.valbelio.itvplayer.ui.player.topbar.subtitles

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * This class is used by Dagger to perform members injection on [SubtitlesButton].
 */
class `SubtitlesButton$$InjectAdapter` : Binding<SubtitlesButton>(null, "members/com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButton", false, SubtitlesButton::class.java), MembersInjector<SubtitlesButton> {

    private lateinit var presenter: Binding<SubtitlesButtonPresenter>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter", SubtitlesButton::class.java, javaClass.classLoader) as Binding<SubtitlesButtonPresenter>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        // Reported only as a members-injection dependency, since the view receives the presenter
        // through a field and not through its constructor.
        injectMembersBindings.add(presenter)
    }

    override fun injectMembers(obj: SubtitlesButton) {
        obj.presenter = presenter.get()
    }
}
