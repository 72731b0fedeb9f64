/*
 * Declares a single build() call that takes no arguments and returns nothing.
 */
package app.cards.defaultcard;

public interface ComponentBuilder {
    void build();
}
