package androidx.lifecycle;

/**
 * Stand-in for the obfuscated MutableLiveData: d() reads the value, j() posts one to the main
 * thread.
 */
public class y0_2<T> extends MutableLiveData<T> {
    public y0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void j(T value) {
        postValue(value);
    }
}
