// Stand-in for the androidx data-binding runtime (not served by the Maven registry), written for this project.
package androidx.databinding;

/** A boolean that notifies its callbacks (field id 0) when set to a different value. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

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
