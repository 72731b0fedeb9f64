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
            val data = userRepository.login(params.email)
            // Runs only after login returns; a UseCaseError from login skips this step and is
            // returned instead.
            userRepository.setRegistrationId(params.email)

            // The result is the pair from login alone.
            UseCaseResult(data = data)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }
}
