package com.valbelio.itvplayer.ui.common.extensions

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import unnamed.CompletionAction
import unnamed.ErrorConsumer

/**
 * Subscribes and does minimal (ideally no) work in the identity callbacks (`onComplete`).
 *
 * @see [Completable.subscribe]
 */
fun Completable.subscribeFireAndForget(): Disposable = subscribe(CompletionAction(), ErrorConsumer())
