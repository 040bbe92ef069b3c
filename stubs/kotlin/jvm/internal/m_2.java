package kotlin.jvm.internal;

/**
 * Kotlin's Lambda (the base class of compiled lambdas, which carries their arity) under its
 * shortened name.
 */
public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
