package chatstate;

/**
 * Where a nested row gets its items.
 */
public interface NestedItemSource {}
