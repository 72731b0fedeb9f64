package app.dalnovel;

/**
 * HiltFragmentBase casts its M() result to this; only DalnoVelFragment is accepted.
 */
public interface HiltFragmentInjector {
    void inject(DalnoVelFragment fragment);
}
