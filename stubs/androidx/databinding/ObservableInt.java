// Stand-in for ObservableInt of androidx.databinding:databinding-runtime, which is not served here.
package androidx.databinding;

/** Holds one int and notifies its callbacks when it changes. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
