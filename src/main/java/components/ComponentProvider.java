package components;

/**
 * Anything that hands out a dependency component: the application owns the one component, and the
 * Hilt_* fragments reach it through their own component().
 */
public interface ComponentProvider {
    Object component();
}
