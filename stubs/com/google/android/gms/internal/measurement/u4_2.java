package com.google.android.gms.internal.measurement;

import androidx.camera.core.impl.l0_2;
import androidx.camera.core.impl.q0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the observable of a camera's state: c maps each observer to its registration, and
 * attached holds the registrations that the camera's state reaches.
 */
public final class u4_2 {
    public final Map<q0_2, l0_2> c = new HashMap<>();
    public final List<l0_2> attached = new ArrayList<>();
}
