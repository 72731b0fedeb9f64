package app.mapper;

/**
 * Declares no fields or methods, so an instance holds no state.
 */
public class SpareMapper {}
