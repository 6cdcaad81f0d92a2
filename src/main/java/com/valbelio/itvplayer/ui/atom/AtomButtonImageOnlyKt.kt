/*
 * Binding helpers: one stores and posts an image-only button, the other sets an ImageButton's
 * drawable from a resource id.
 */
@file:JvmName("AtomButtonImageOnlyKt")

package com.valbelio.itvplayer.ui.atom

import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Updates [AtomLiveButtonImageOnly.atomButtonImageOnly] and posts it when it is not null.
 */
fun AtomLiveButtonImageOnly.setAndPost(
    atomImageOnly: AtomButtonImageOnly?
) {
    atomButtonImageOnly = atomImageOnly

    // The field takes null too, but only non-null values are posted.
    atomImageOnly?.also { atomButtonImageOnly ->
        postValue(atomButtonImageOnly)
    }
}

@BindingAdapter("android:src")
fun ImageButton.src(
    @DrawableRes drawableRes: Int
) {
    // 0 means no resource, so the current image stays.
    if (drawableRes != 0)
        setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
}
