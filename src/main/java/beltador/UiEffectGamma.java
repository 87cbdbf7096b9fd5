/*
 * Data-free UiEffect with a shared instance; equality is by identity.
 */
package beltador;

public final class UiEffectGamma implements UiEffect {

    public static final UiEffectGamma instance = new UiEffectGamma();

}
