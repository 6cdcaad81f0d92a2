/*
 * Saves a postcode through the view model's repository and reports the outcome by replacing the
 * view model's uiState with a copy. On success, a SkipPostcodeCheck event is appended. On failure,
 * a validation error sets postcodeValidationFailed and any other error appends a
 * PostcodeUpdateFailure event. Because invoke is suspend, it must run inside a coroutine.
 */
package com.valbelio.itv.feature.postcode

import com.valbelio.itv.feature.postcode.PostcodeLandingViewModel.PostcodeLandingEvent
import com.valbelio.itvplayer.core.domain.error.PostcodeValidationException
import com.valbelio.itvplayer.postcode.R

class UpdatePostcodeLambda(private val viewModel: PostcodeLandingViewModel, private val postcode: String) {
   suspend operator fun invoke() {
        // Only one of onFailure and onSuccess runs for a given Result, and events are appended, so
        // earlier queued events are kept.
        viewModel.postcodeRepository.updatePostcode(postcode).onFailure { throwable ->
            when (throwable) {
                is PostcodeValidationException -> {
                    // A validation failure is flagged through postcodeValidationFailed instead of
                    // a failure event, and the error flag is cleared.
                    viewModel.uiState = viewModel.uiState.copy(
                        isLoading = false,
                        error = false
                    )
                    viewModel.postcodeValidationFailed = true
                }

                else -> {
                    // Other failures append a failure event and stop loading, leaving the error flag
                    // unchanged.
                    viewModel.uiState = viewModel.uiState.copy(
                        events = viewModel.uiState.events + PostcodeLandingEvent.PostcodeUpdateFailure(
                            titleId = R.string.error_title_default,
                            descriptionId = R.string.postcode_edit_save_error
                        ),
                        isLoading = false
                    )
                }
            }
        }.onSuccess {
            // Success leaves isLoading unchanged, so the loading flag stays as it was before the
            // call.
            viewModel.uiState = viewModel.uiState.copy(
                events = viewModel.uiState.events + PostcodeLandingEvent.SkipPostcodeCheck()
            )
        }
    }
}
