/*
 * Turns the network layer's result wrapper into one sealed hierarchy of outcomes. Callers can then
 * match exhaustively on success with its code, error body with its code, network failure, or any
 * other failure.
 */
package net.zalrenor.app.data.models

import e.j.a.d

/**
 * The outcome of an ApiService call in the form UserRepository and NoteRepository match on; the
 * calls themselves end in the response wrapper d, which toApiResult() turns into this.
 */
sealed class ApiResult<out T : Any, out E : Any> {
    data class Success<T : Any, E : Any>(val data: T, val code: Int) : ApiResult<T, E>()

    /** The server answered with an error status; error is its body, null when unreadable. */
    data class ApiError<T : Any, E : Any>(val error: E?, val code: Int) : ApiResult<T, E>()

    data class NetworkFailure<T : Any, E : Any>(val throwable: Throwable) : ApiResult<T, E>()

    data class ApiUnknownError<T : Any, E : Any>(val throwable: Throwable?) : ApiResult<T, E>()
}

/**
 * The when has no else branch, so it must cover every case of d. Each case maps to one ApiResult
 * case, with its fields carried over as they are.
 */
fun <T : Any, E : Any> d<T, E>.toApiResult(): ApiResult<T, E> = when (this) {
    is d.c -> ApiResult.Success(a, b)
    is d.b -> ApiResult.ApiError(a, b)
    is d.a -> ApiResult.NetworkFailure(a)
    is d.d -> ApiResult.ApiUnknownError(a)
}
