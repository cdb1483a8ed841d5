package itemextras;

/**
 * Extra content of a chat row.
 */
public interface ItemExtras {}
