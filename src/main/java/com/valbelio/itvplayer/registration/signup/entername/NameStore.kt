package com.valbelio.itvplayer.registration.signup.entername

import kotlinx.coroutines.flow.MutableStateFlow

/** The title and names entered during sign-up. */
interface NameStore {
    val title: MutableStateFlow<String>
    val firstName: MutableStateFlow<String>
    val lastName: MutableStateFlow<String>

    /** Hands the names already entered to [viewModel], so they are checked again; empty ones keep their state. */
    fun refresh(viewModel: EnterNameViewModel) {
        listOf(
            EnterNameViewModel.NameFields.Title(title.value),
            EnterNameViewModel.NameFields.FirstName(firstName.value),
            EnterNameViewModel.NameFields.LastName(lastName.value)
        ).filter { it.value.isNotEmpty() }.forEach(viewModel::onNameChanged)
    }
}
