/*
 * Changes the text of one media item through the user session. An empty auth token returns
 * UnauthorizedError with no repository call. Otherwise the token, id and text go to
 * updateMediaText, and the returned Media or the UseCaseError is wrapped in UseCaseResult.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class UploadMediaTextUseCase(
    private val userRepository: UserSession
) : UseCase<Media, UploadMediaTextUseCase.Params>() {

    override suspend fun execute(params: Params): UseCaseResult<Media> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) UseCaseResult(null, UnauthorizedError())
            else UseCaseResult(userRepository.updateMediaText(token, params.mediaId, params.text), null)
        } catch (e: UseCaseError) {
            // Only UseCaseError is caught here, so any other exception reaches the caller.
            UseCaseResult(null, e)
        }
    }

    /**
     * Both values go to updateMediaText unchanged.
     */
    data class Params(val mediaId: Int, val text: String)
}
