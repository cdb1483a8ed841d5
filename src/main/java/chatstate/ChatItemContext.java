/*
 * Wraps one ItemConfig so rows receive a single shared context object.
 */
package chatstate;

import itemconfig.ItemConfig;

/**
 * What the chat rows share.
 */
public final class ChatItemContext {
    public final ItemConfig config;

    public ChatItemContext(ItemConfig config) {
        this.config = config;
    }
}
