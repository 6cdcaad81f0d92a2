package com.valbelio.itvplayer.feature.programme.ui

import com.valbelio.itvplayer.core.model.feed.MoreLikeThisGroup

import kotlinx.coroutines.flow.FlowCollector

// Emits the already loaded "more like this" list if the content state has one, otherwise fetches it.
@Suppress("FunctionNaming")
internal suspend fun FlowCollector<Any?>.LoadMoreLikeThisLambda(
    viewModel: ProgrammeViewModel,
    programmeId: String,
    group: MoreLikeThisGroup
) {
    // Loading and Error states fall through to a repository fetch.
    val content = viewModel.uiState.value as? ProgrammeUIState.Content

    val moreLikeThis =
        if (content != null && content.programmeScreenData.moreLikeThisData != null) {
            content.programmeScreenData.moreLikeThisData
        } else {
            // A failed fetch becomes null through getOrNull, so mapToMoreLikeThisData receives
            // null instead of an exception.
            viewModel.mapToMoreLikeThisData(
                viewModel.moreLikeThisRepository.getMoreLikeThis(programmeId, group).getOrNull()
            )
        }

    emit(moreLikeThis)
}
