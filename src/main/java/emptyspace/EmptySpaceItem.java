package emptyspace;

/**
 * The blank chat row.
 */
public final class EmptySpaceItem {
    /** Its view type: no ItemViewType has this value. */
    public static final int type = 0;

    private EmptySpaceItem() {}
}
