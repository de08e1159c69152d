// Stand-in for ObservableBoolean of androidx.databinding:databinding-runtime, which is not served here.
package androidx.databinding;

/** Holds one boolean and notifies its callbacks when it changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
