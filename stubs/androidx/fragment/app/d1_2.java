package androidx.fragment.app;

/**
 * Stand-in for the fragment host that chat rows show their fragments in. No member of it is used
 * here; the rows only keep it.
 */
public final class d1_2 {}
