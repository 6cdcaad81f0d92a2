package com.valbelio.itvplayer.ui.library.extensions

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * This will subscribe to a Completable and ignore any result or error.
 */
fun Completable.subscribeFireAndForget(): Disposable {
    // Supplying an error consumer keeps errors away from the global RxJava handler.
    return subscribe(
        { /* NO-OP */ },
        { /* NO-OP */ }
    )
}
