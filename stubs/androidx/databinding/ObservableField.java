// Stand-in for ObservableField of androidx.databinding:databinding-runtime, which is not served here.
package androidx.databinding;

/** Holds one value and notifies its callbacks when set to a different object. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
