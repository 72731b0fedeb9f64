/*
 * Coroutine body started by SplashFragment for a logged-in user. It reads the current user from
 * the view model's repository and asks the view model's navigator for a screen chosen by the
 * user's status. When there is no current user it navigates nowhere and still returns Unit.
 */
package app.presentation.splash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.zalrenor.app.domain.models.User;
import net.zalrenor.app.presentation.splash.SplashViewModel;

public final class SplashLoggedInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public SplashLoggedInContinuation(SplashViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2, so invoke receives the receiver object and the completion.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a fresh copy bound to the same view model and the given completion.
        return (Continuation) new SplashLoggedInContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke calls neither create nor invokeSuspend; it repeats the body inline with p2 as the
        // completion and returns Unit.
        Continuation completion = (Continuation) p2;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        e.q.a.a.J0(unit);
        User currentUser = this.viewModel.userRepository.getCurrentUser();
        // A null status from getStatus would throw NullPointerException in the enum switch below.
        if (currentUser != null) {
            // A missing card and a closed account have their own screens, every other status goes to the main one
            switch (currentUser.getStatus()) {
                case CARD_REQUIRED:
                    this.viewModel.navigator.showStartGettingScreen();
                    break;
                case INACTIVE:
                    this.viewModel.navigator.navigateToDeletedAccount();
                    break;
                default:
                    this.viewModel.navigator.showPreparingScreen();
                    break;
            }
        }

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.q.a.a.J0(obj);

        // The user is read at run time, not when this object was built in SplashFragment.
        User user = this.viewModel.userRepository.getCurrentUser();
        if (user != null) {
            // Same mapping as invoke, so the two switches must stay in step.
            switch (user.getStatus()) {
                case CARD_REQUIRED:
                    this.viewModel.navigator.showStartGettingScreen();
                    break;
                case INACTIVE:
                    this.viewModel.navigator.navigateToDeletedAccount();
                    break;
                default:
                    this.viewModel.navigator.showPreparingScreen();
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
