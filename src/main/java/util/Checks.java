/*
 * Throws IllegalStateException with the given message whenever the condition passed in is false.
 */
package util;

public final class Checks {
    private Checks() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
