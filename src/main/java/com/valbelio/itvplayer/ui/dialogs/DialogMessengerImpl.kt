/*
 * Relays dialog answers over an RxJava PublishSubject: each notify method emits one DialogResponse
 * value to the current subscribers.
 */
package com.valbelio.itvplayer.ui.dialogs

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Hands each answer given on a dialog to whoever observes [dialogNotifier] at that moment.
 */
class DialogMessengerImpl @Inject constructor() : DialogMessenger {

    /**
     * A PublishSubject keeps nothing, so an answer sent with no subscriber is lost and a later
     * subscriber never sees it.
     */
    private val responses = PublishSubject.create<DialogMessenger.DialogResponse>()

    /**
     * Returns the subject itself, typed only as an Observable.
     */
    override val dialogNotifier: Observable<DialogMessenger.DialogResponse>
        get() = responses

    override fun notifyDialogAccepted() = responses.onNext(DialogMessenger.DialogResponse.OK)

    override fun notifyDialogDeclined() = responses.onNext(DialogMessenger.DialogResponse.CANCEL)

    override fun notifyDialogNeutralOptionSelected() = responses.onNext(DialogMessenger.DialogResponse.NEUTRAL)

    override fun notifyDialogDismissed() = responses.onNext(DialogMessenger.DialogResponse.DISMISS)
}
