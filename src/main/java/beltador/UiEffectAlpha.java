/*
 * Data-free UiEffect with a shared instance; equality is by identity.
 */
package beltador;

public final class UiEffectAlpha implements UiEffect {

    public static final UiEffectAlpha instance = new UiEffectAlpha();

}
