/*
 * Data-free UiEffect with a shared instance; equality is by identity.
 */
package beltador;

public final class UiEffectDelta implements UiEffect {

    public static final UiEffectDelta instance = new UiEffectDelta();

}
