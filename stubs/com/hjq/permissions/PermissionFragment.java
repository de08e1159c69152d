// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry here serves:
// the headless fragment that puts one permission request to the system and hands the grant results
// back, then removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    interface ResultListener {
        void onResult(String[] permissions, int[] grantResults);
    }

    private static int sNextRequestCode = 1;

    private String[] mPermissions;
    private int mRequestCode;
    private ResultListener mListener;

    static void request(Activity activity, String[] permissions, ResultListener listener) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mRequestCode = sNextRequestCode;
        sNextRequestCode = sNextRequestCode % 255 + 1;
        fragment.mListener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(permissions, fragment.mRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mListener == null) return;
        ResultListener listener = mListener;
        mListener = null;
        if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        listener.onResult(permissions, grantResults);
    }
}
