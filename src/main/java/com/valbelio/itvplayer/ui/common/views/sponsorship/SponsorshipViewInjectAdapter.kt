/*
 * Performs member injection for SponsorshipView through Dagger's runtime binding API. attach must
 * run first: it looks up, by key, the binding for SponsorshipViewModel and the members binding for
 * MotherView. getDependencies reports both so the linker can check them. injectMembers then sets
 * the view's view model and hands the view to the MotherView binding, so the superclass's fields
 * are filled as well.
 */
package com.valbelio.itvplayer.ui.common.views.sponsorship

import com.valbelio.itvplayer.ui.common.mothers.MotherView
import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

class `SponsorshipView$$InjectAdapter` :
    Binding<SponsorshipView>(null, "members/com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipView", false, SponsorshipView::class.java), MembersInjector<SponsorshipView> {

    private lateinit var sponsorshipViewModel: Binding<SponsorshipViewModel>
    private lateinit var supertype: Binding<MotherView>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        sponsorshipViewModel = linker.requestBinding("com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipViewModel", SponsorshipView::class.java, javaClass.classLoader) as Binding<SponsorshipViewModel>
        supertype = linker.requestBinding("members/com.valbelio.itvplayer.ui.common.mothers.MotherView", SponsorshipView::class.java, javaClass.classLoader, false, true) as Binding<MotherView>
    }

    override fun getDependencies(bindings: MutableSet<Binding<*>>, dependencies: MutableSet<Binding<*>>) {
        // Both bindings go into the dependencies set; the bindings set is left unchanged.
        dependencies.add(sponsorshipViewModel)
        dependencies.add(supertype)
    }

    override fun injectMembers(view: SponsorshipView) {
        view.sponsorshipViewModel = sponsorshipViewModel.get()
        // The supertype binding runs after the subclass field is set, so one call fills the whole
        // hierarchy.
        supertype.injectMembers(view)
    }
}
