/*
 * Declares no fields or methods, so an instance holds no state.
 */
package app.mapper;

public class AccountStatusMapper {}
