package ranking;

/**
 * Nothing to inject: the fragment only checks that its component is one of these.
 */
public interface SearchRankingFragmentInjector {}
