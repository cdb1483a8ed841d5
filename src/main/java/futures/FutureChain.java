package futures;

/**
 * A pending step of the preview stream, kept by its stream state observer. Nothing starts one yet.
 */
public final class FutureChain {}
