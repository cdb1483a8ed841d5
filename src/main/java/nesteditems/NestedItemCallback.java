package nesteditems;

/**
 * Told about the items of a nested row.
 */
public interface NestedItemCallback {}
