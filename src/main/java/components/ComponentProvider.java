/*
 * Lets callers fetch a fragment's component without knowing its concrete class.
 */
package components;

/**
 * What a Hilt_* fragment hands out through component(): the one component that the application
 * owns.
 */
public interface ComponentProvider {
    Object component();
}
