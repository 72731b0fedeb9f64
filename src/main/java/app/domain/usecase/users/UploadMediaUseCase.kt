/*
 * Uploads a file from a local path through the user session and returns the resulting Media. An
 * empty auth token short-circuits to UnauthorizedError, and a thrown UseCaseError becomes the
 * result's error.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class UploadMediaUseCase(private val userRepository: UserSession) :
    UseCase<Media, UploadMediaUseCase.UploadMediaParams>() {

    override suspend fun execute(params: UploadMediaParams):  UseCaseResult<Media> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) UseCaseResult(null ,UnauthorizedError())
            else UseCaseResult(userRepository.uploadFile(token, params.imagePath), null)
        } catch (e: UseCaseError) {
            UseCaseResult(null, e)
        }
    }

    /**
     * imagePath goes to uploadFile as given, and nothing here checks that the file exists.
     */
    data class UploadMediaParams(val imagePath: String)
}
