/*
 * Use-case error for network failures; every constructor ends in the two-argument one, which
 * substitutes "Network error" when the message is null.
 */
package net.zalrenor.app.domain.models;

import b0.r.c.f_2;

public final class NetworkError extends UseCaseError {
    public NetworkError(String message) {
        this(message, null);
    }

    public NetworkError() {
        // Mask 3 drops both arguments, so the message becomes "Network error" with no cause.
        this(null, null, 3, null);
    }

    public NetworkError(String message, Throwable cause) {
        super(message == null ? "Network error" : message, cause);
    }

    public NetworkError(String message, Throwable cause, int mask, f_2 marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}
