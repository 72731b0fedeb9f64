/*
 * Base error for the use-case layer, extending Throwable and keeping its own message and cause
 * fields, which the overridden getters return.
 */
package net.zalrenor.app.domain.models;

import b0.r.c.f_2;
import b0.r.c.k;

public class UseCaseError extends Throwable {
    private final String message;
    private final Throwable cause;

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public UseCaseError(String message, Throwable throwable, int mask, f_2 marker) {
        // With bit 1 set the message becomes "unknown", so the no-argument constructor, which
        // passes mask 3, yields "unknown" and no cause.
        this((mask & 1) != 0 ? "unknown" : message, (mask & 2) != 0 ? null : throwable);
    }

    public UseCaseError(String message, Throwable throwable) {
        super(message, throwable);
        k.e(message, "message");
        this.message = message;
        this.cause = throwable;
    }

    public UseCaseError() {
        this(null, null, 3, null);
    }
}
