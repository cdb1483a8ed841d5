/*
 * Numbers the sixteen chat row kinds from 1 to 16, and each value is its ordinal plus one, so
 * DATE_HEADER has ordinal 2 and value 3.
 */
package viewtypes;

/**
 * The chat list's row types. value is the RecyclerView view type; ChatItemViewHolderFactory
 * picks the holder by the ordinal, so the order of the constants matters.
 */
public enum ItemViewType {
    /**
     * A constant inserted above others would shift their ordinals but keep their explicit values,
     * breaking that plus-one link.
     */
    MESSAGE_INCOMING(1),
    MESSAGE_OUTGOING(2),
    DATE_HEADER(3),
    SYSTEM_NOTICE(4),
    ATTACHMENT(5),
    CONTACT_CARD(6),
    ACTION_PROMPT(7),
    MEDIA(8),
    LINK_PREVIEW(9),
    LINK_PREVIEW_WITH_EXTRAS(10),
    EMBEDDED(11),
    REACTION(12),
    CONTACT_CARD_COMPACT(13),
    THREAD(14),
    TYPING_INDICATOR(15),
    LOAD_MORE(16);

    public final int value;

    ItemViewType(int value) {
        this.value = value;
    }
}
