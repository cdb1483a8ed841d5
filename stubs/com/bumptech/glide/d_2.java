package com.bumptech.glide;

/**
 * Stand-in for the helper that turns a surface rotation (0 to 3) into degrees.
 */
public final class d_2 {
    private d_2() {}

    public static int E(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
