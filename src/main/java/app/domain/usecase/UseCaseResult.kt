package app.domain.usecase

import net.zalrenor.app.domain.models.UseCaseError

/**
 * What a use case hands back: data on success, error otherwise.
 */
data class UseCaseResult<out T>(
    @JvmField val data: T? = null,
    @JvmField val error: UseCaseError? = null
)
