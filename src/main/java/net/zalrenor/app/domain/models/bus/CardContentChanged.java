/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package net.zalrenor.app.domain.models.bus;

public final class CardContentChanged {}
