package itemconfig;

/**
 * How the chat rows are shown.
 */
public interface ItemConfig {}
