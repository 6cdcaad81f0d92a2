/*
 * Plain MediatorLiveData subtype; nonNull returns it so the null-skipping observe extension
 * applies.
 */
package com.valbelio.itvplayer.ui.template.engine

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()
