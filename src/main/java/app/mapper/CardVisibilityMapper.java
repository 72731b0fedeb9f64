package app.mapper;

/**
 * Declares no fields or methods; CardMapper and MinimalCardMapper each take one when built.
 */
public class CardVisibilityMapper {}
