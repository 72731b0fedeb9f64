/*
 * Use-case error carrying an integer code; a null message becomes "Server error", and the code
 * defaults to 0 in the shorter constructors.
 */
package net.zalrenor.app.domain.models;

import b0.r.c.f_2;

public final class ServerError extends UseCaseError {
    private final int code;

    public int getCode() {
        return this.code;
    }

    public ServerError(
            String message,
            Throwable cause,
            int code) {
        super(message == null ? "Server error" : message,
                cause);
        this.code = code;
    }

    public ServerError(String message) {
        this(message, null, 0);
    }

    public ServerError() {
        // Mask 7 sets the bits for message, cause and code, giving "Server error", no cause and
        // code 0.
        this(null, null, 0, 7, null);
    }

    public ServerError(String message, Throwable cause, int code, int mask, f_2 marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? 0 : code);
    }
}
