package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UseCaseError
import net.zalrenor.app.domain.models.enums.AccountStatus
import net.zalrenor.app.domain.models.enums.LoginMethod

class FetchAccountStatusUseCase(
    private val userRepository: UserSession
) : UseCase<Pair<AccountStatus, LoginMethod>, FetchAccountStatusUseCase.Params>() {
    data class Params(val email: String)

    override suspend fun execute(params: Params): UseCaseResult<Pair<AccountStatus, LoginMethod>> {
        return try {
            val data = userRepository.fetchAccountStatus(params.email)
            // Runs only after fetchAccountStatus returns; a UseCaseError from fetchAccountStatus skips this step and is
            // returned instead.
            userRepository.setEmail(params.email)

            // The result is the pair from fetchAccountStatus alone.
            UseCaseResult(data = data)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }
}
