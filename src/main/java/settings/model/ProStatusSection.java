package settings.model;

/**
 * The settings screen's Pro status: Free or Pro.
 */
public abstract class ProStatusSection {}
