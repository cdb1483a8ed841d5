package androidx.camera.core.impl;

/**
 * Stand-in for the camera library's indexed task. Case 4 attaches a registration to a state
 * observable and drops the one it replaces; either may be null.
 */
public final class LiveDataObservableTask implements Runnable {
    private final int index;
    private final Object first;
    private final Object second;
    private final Object third;

    public LiveDataObservableTask(int index, Object first, Object second, Object third) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (index != 4) {
            throw new IllegalArgumentException("Unknown task " + index);
        }
        LiveDataObservable observable = (LiveDataObservable) first;
        synchronized (observable.observers) {
            observable.attached.remove((LiveDataObservable.LiveDataObserverAdapter) second);
            if (third != null) {
                observable.attached.add((LiveDataObservable.LiveDataObserverAdapter) third);
            }
        }
    }
}
