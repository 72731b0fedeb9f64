/*
 * Sends the given longitude and latitude for the signed-in session and returns the repository's
 * Boolean outcome. An empty auth token yields UnauthorizedError, and a thrown UseCaseError becomes
 * the result's error.
 */
package app.usecase.other

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.data.models.post.UpdateLocationRequest
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class UploadLocationUseCase(
    private val userRepository: UserSession
) : UseCase<Boolean, UploadLocationUseCase.Params>() {

    data class Params(
        val lng: Double,
        val lat: Double
    )

    override suspend fun execute(params: Params): UseCaseResult<Boolean> {
        return try {
            val authToken = userRepository.getAuthToken()
            if (authToken.isEmpty()) return UseCaseResult(error = UnauthorizedError())
            // The constructor takes longitude first, then latitude, in the same order as Params.
            val request = UpdateLocationRequest(
                params.lng,
                params.lat
            )
            val result = userRepository.updateLocation(authToken, request)
            UseCaseResult(result)
        } catch (e: UseCaseError) {
            UseCaseResult(error = e)
        }
    }
}
