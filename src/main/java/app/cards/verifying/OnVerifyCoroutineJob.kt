/*
 * onVerify hands back a job, and join suspends this block until that job ends. The coroutine the
 * listener launches therefore finishes only after verification does. invoke ignores its scope.
 */
package app.cards.verifying

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.presentation.cards.bcard.verifying.BCardVerifyingViewModel

/**
 * The verify job, onVerify, as the coroutine block VerifyingClickListener launches (the completion
 * it is built with is not used).
 */
class OnVerifyCoroutine(
    private val viewModel: BCardVerifyingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onVerify().join()
    }
}
