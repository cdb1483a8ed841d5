package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the observable of a camera's state: observers maps each observer to its
 * registration, and attached holds the registrations that the camera's state reaches.
 */
public final class LiveDataObservable {
    /**
     * Unlike the library class, this stub holds no LiveData and has no addObserver or
     * removeObserver.
     */
    public final Map<Observable.Observer, LiveDataObserverAdapter> observers = new HashMap<>();
    public final List<LiveDataObserverAdapter> attached = new ArrayList<>();

    /**
     * An observer's registration: the observer, the executor it is called on, and whether the
     * registration is active.
     */
    public static final class LiveDataObserverAdapter {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Executor executor;
        public final Observable.Observer observer;

        public LiveDataObserverAdapter(Executor executor, Observable.Observer observer) {
            this.executor = executor;
            this.observer = observer;
        }
    }
}
