/*
 * Shortcuts for FragmentManager transactions; the dialog helpers add a tagged DialogFragment and
 * commit even after state has been saved.
 */
package com.valbelio.itvplayer.ui.library.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    with(beginTransaction()) {
        // Commits the transaction that the lambda returns, so the lambda should return the
        // transaction it received.
        func().commit()
    }
}

fun FragmentManager.showDialogAllowingStateLoss(
    dialogFragment: DialogFragment,
    tag: String
) {
    beginTransaction()
        .add(dialogFragment, tag)
        .commitAllowingStateLoss()
}

fun FragmentManager.showDialogAllowingStateLossImmediately(
    dialogFragment: DialogFragment,
    tag: String
) {
    beginTransaction()
        .add(dialogFragment, tag)
        .commitNowAllowingStateLoss()
}
