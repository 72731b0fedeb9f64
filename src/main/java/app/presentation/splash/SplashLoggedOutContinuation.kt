/*
 * Lets a launcher run SplashViewModel.checkUserStatus as a coroutine body. invoke ignores the
 * scope and suspends until that check returns, so the launching coroutine completes only after it.
 */
package app.presentation.splash

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import net.zalrenor.app.presentation.splash.SplashViewModel

/**
 * Coroutine body that routes a user without a stored session: by the account status of the stored
 * e-mail, or to the welcome screen when there is none (checkUserStatus). The second constructor
 * argument is the completion the coroutine builder would pass; launch supplies its own.
 */
class SplashLoggedOutContinuation(
    private val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkUserStatus()
}
