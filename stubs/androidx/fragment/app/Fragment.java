// Stand-in for AndroidX Fragment (not served here): a view-owning part of a FragmentActivity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // set by the resume hook onResume()
    public boolean mCalled;

    String tag;
    private FragmentActivity activity;
    private View view;
    private FragmentManager childManager;

    // Called by the manager when the fragment is added: attach, then build the view.
    void attach(FragmentActivity host, String tag, ViewGroup container) {
        this.activity = host;
        this.tag = tag;
        // The view is built at once when the fragment is added, with null saved state, and no
        // onAttach, onCreate or onStart is called, unlike the library, which runs those lifecycle
        // steps first.
        view = onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) {
            onViewCreated(view, null);
        }
    }

    void performResume() {
        onResume();
        if (childManager != null) {
            childManager.dispatchResume();
        }
    }

    void performDestroy() {
        if (childManager != null) {
            childManager.dispatchDestroy();
        }
        onDestroy();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public View getView() {
        return view;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager((FragmentActivity) requireContext());
        }
        return childManager;
    }

    public void startActivity(Intent intent) {
        // When the fragment is not attached this throws NullPointerException, unlike the library,
        // which throws IllegalStateException.
        activity.startActivity(intent);
    }

    // The host remembers this fragment and hands the result back to its onActivityResult.
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startForFragment(this, intent, requestCode);
    }
}
