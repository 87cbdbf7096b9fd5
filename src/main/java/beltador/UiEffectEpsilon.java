/*
 * Data-free UiEffect with a shared instance; equality is by identity.
 */
package beltador;

public final class UiEffectEpsilon implements UiEffect {

    public static final UiEffectEpsilon instance = new UiEffectEpsilon();

}
