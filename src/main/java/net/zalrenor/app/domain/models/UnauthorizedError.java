/*
 * Use-case error whose message falls back to "Unauthorized" when null; the no-argument constructor
 * passes mask 3, so both message and cause take that default path.
 */
package net.zalrenor.app.domain.models;

import b0.r.c.f_2;

public final class UnauthorizedError extends UseCaseError {
    public UnauthorizedError() {
        this(null, null, 3, null);
    }

    public UnauthorizedError(String message, Throwable cause) {
        super(message == null ? "Unauthorized" : message, cause);
    }

    public UnauthorizedError(String message, Throwable cause, int mask, f_2 marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}
