package itemactions;

/**
 * Handles the actions of an action row.
 */
public interface ItemActionHandler {}
