/*
 * Receives the IncomingCallContextProviderService from BaseIncomingCallService.onCreate for its
 * one-time injection.
 */
package app.background.jobs;

import net.zalrenor.app.presentation.background.services.IncomingCallContextProviderService;

public interface IncomingCallInjector {
    void inject(IncomingCallContextProviderService incomingCallContextProviderService);
}
