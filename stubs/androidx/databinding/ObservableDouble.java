// Stand-in for ObservableDouble of androidx.databinding:databinding-runtime, which is not served here.
package androidx.databinding;

/** Holds one double and notifies its callbacks when it changes. */
public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
