// Stand-in for AndroidX Fragment (not served here): a view-owning part of a FragmentActivity,
// under its long names and the shortened ones the code calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // set by the resume hook z()
    public boolean F;

    String tag;
    private FragmentActivity activity;
    private View view;
    private x childManager;

    // Called by the manager when the fragment is added: attach, then build the view.
    void attach(FragmentActivity host, String tag, ViewGroup container) {
        this.activity = host;
        this.tag = tag;
        view = onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) {
            onViewCreated(view, null);
        }
    }

    void performResume() {
        z();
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
        return x(inflater, container, savedInstanceState);
    }

    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        H();
    }

    public void H() {
    }

    public void z() {
        F = true;
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        u(requestCode, resultCode, data);
    }

    public void u(int requestCode, int resultCode, Intent data) {
    }

    public View getView() {
        return view;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentActivity h() {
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

    public final Context k() {
        return requireContext();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final Resources p() {
        return getResources();
    }

    public final x getChildFragmentManager() {
        if (childManager == null) {
            childManager = new x((FragmentActivity) requireContext());
        }
        return childManager;
    }

    public final x i() {
        return getChildFragmentManager();
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void X(Intent intent) {
        startActivity(intent);
    }

    // The host remembers this fragment and hands the result back to its onActivityResult.
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startForFragment(this, intent, requestCode);
    }
}
