/*
 * Data-free UiEffect with a shared instance; equality is by identity.
 */
package beltador;

public final class UiEffectBeta implements UiEffect {

    public static final UiEffectBeta instance = new UiEffectBeta();

}
