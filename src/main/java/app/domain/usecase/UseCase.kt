/*
 * Base for operations that return a UseCaseResult. Subclasses implement execute(params). Callers
 * use invoke, run or the two-argument execute, and each of these logs the call and its outcome
 * before passing the result to onResult.
 */
package app.domain.usecase

import android.util.Log

abstract class UseCase<out Type, in Params> {

    abstract suspend fun execute(params: Params): UseCaseResult<Type>

    suspend operator fun invoke(
        params: Params,
        onResult: (UseCaseResult<Type>) -> Unit = {}
    ) {
        Log.e("xxx", "\n\n" + this.javaClass.simpleName + " has called")
        val result = execute(params)
        // Data and error are checked separately, so a result that carries both logs both lines.
        if (result.data != null) {
            Log.e("xxx", this.javaClass.simpleName + " SUCCESS")
        }
        if (result.error != null) {
            Log.e("xxx", this.javaClass.simpleName + " ERROR -> " + result.error.toString())
        }
        onResult(result)
    }

    suspend fun run(params: Params, onResult: (UseCaseResult<Type>) -> Unit = {}) = invoke(params, onResult)

    suspend fun execute(params: Params, onResult: (UseCaseResult<Type>) -> Unit) = invoke(params, onResult)

}
