/*
 * An immutable holder pairing a use case's data with its error, with value-based equality and
 * hashing over both fields. Either field may be null. The mask constructor lets callers leave out
 * either value.
 */
package app.domain.usecase;

import b0.r.c.k;

import net.zalrenor.app.domain.models.UseCaseError;

/**
 * Represents the result of a use case call: its data or its error.
 */
public final class UseCaseResult<T> {

    public final T data;

    public final UseCaseError error;

    /**
     * Mask 3 sets both bits, so this gives a result whose data and error are both null.
     */
    public UseCaseResult() {
        this(null, null, 3);
    }

    /**
     * Bit 1 of i discards t and bit 2 discards useCaseError. For example, mask 1 keeps only the
     * error and mask 0 keeps both arguments.
     */
    public UseCaseResult(T t, UseCaseError useCaseError, int i) {
        t = (i & 1) != 0 ? null : t;
        useCaseError = (i & 2) != 0 ? null : useCaseError;
        this.data = t;
        this.error = useCaseError;
    }

    @Override
    public boolean equals(Object object) {
        // The same instance is equal at once. Otherwise both fields must match through k.a.
        if (this != object) {
            if (!((object instanceof UseCaseResult)
                    && k.a(this.data, ((UseCaseResult) object).data)
                    && k.a(this.error, ((UseCaseResult) object).error))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.data;
        // A null field counts as 0, so an empty result hashes to 0. Data is weighted by 31 so that
        // swapped values tend to differ.
        int result = (t != null ? t.hashCode() : 0) * 31;
        UseCaseError useCaseError = this.error;
        return result + (useCaseError != null ? useCaseError.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UseCaseResult(data=");
        sb.append(data);
        sb.append(", error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
