/*
 * Use-case error that reads "Unknown error" when given a null message; mask 3 in the no-argument
 * constructor clears both message and cause.
 */
package net.zalrenor.app.domain.models;

import b0.r.c.f_2;

public final class UnknownError extends UseCaseError {
    public UnknownError() {
        this(null, null, 3, null);
    }

    public UnknownError(String message, Throwable cause) {
        super(message == null ? "Unknown error" : message, cause);
    }

    public UnknownError(String message, Throwable cause, int mask, f_2 marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}
