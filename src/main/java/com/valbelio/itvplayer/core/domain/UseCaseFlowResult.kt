package com.valbelio.itvplayer.core.domain

/**
 * Result of a use case execution, including a loading state
 */
sealed class UseCaseFlowResult<out Type, out Failure> {
    /**
     * Nothing plus covariance lets Success, Failed and Loading stand for any UseCaseFlowResult
     * type.
     */
    data class Success<Type>(val data: Type) : UseCaseFlowResult<Type, Nothing>()
    data class Failed<Failure>(val error: Failure) : UseCaseFlowResult<Nothing, Failure>()
    data object Loading : UseCaseFlowResult<Nothing, Nothing>()
}
