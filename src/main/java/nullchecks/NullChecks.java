/*
 * Fails fast with a NullPointerException whose message names the missing value.
 */
package nullchecks;

/**
 * Null checks for values that must be present.
 */
public final class NullChecks {
    private NullChecks() {}

    /**
     * Example: checkParameter("id", null) throws "Parameter specified as non-null is null:
     * parameter id"; non-null values pass.
     */
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
