package callback;

import android.view.View;

/**
 * Focus listener of a generated binding: hands the focus change, with the id of the view's
 * callback, to the binding's _internalCallbackOnFocusChange.
 */
public final class FocusCallback implements View.OnFocusChangeListener {
    private final Listener mListener;
    private final int mSourceId;

    public FocusCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnFocusChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1);
    }
}
