// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (AndroidX flavour).
// start() adds the new fragment to this fragment's container in the same FragmentManager, hides
// this one and records a back-stack entry; pop() reverses it. startForResult/setFragmentResult keep
// the request and the result in the started fragment's arguments, and the result reaches the
// starter's onFragmentResult when that fragment is popped. onSupportVisible/onSupportInvisible
// follow resume/pause, show/hide, the user-visible hint and the parent's visibility.
// onEnterAnimationEnd is posted once after each view creation (there are no animations).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    private static final String KEY_REQUEST_CODE = "fragmentation_request_code";
    private static final String KEY_RESULT_TO = "fragmentation_result_to";
    private static final String KEY_RESULT_CODE = "fragmentation_result_code";
    private static final String KEY_RESULT_DATA = "fragmentation_result_data";

    private boolean supportVisible;

    public void start(ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        String tag = fragment.getClass().getName();
        getParentFragmentManager().beginTransaction()
                .add(getId(), fragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment fragment = (Fragment) toFragment;
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putInt(KEY_REQUEST_CODE, requestCode);
        args.putString(KEY_RESULT_TO, getTag());
        fragment.setArguments(args);
        start(toFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(KEY_REQUEST_CODE)) {
            args.putInt(KEY_RESULT_CODE, resultCode);
            args.putBundle(KEY_RESULT_DATA, bundle);
        }
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void pop() {
        popTop(getParentFragmentManager());
    }

    /** Replaces what the child container holds. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        // No back-stack entry is recorded here, unlike the library's loadRootFragment, which
        // records one by default.
        getChildFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getView() == view) {
                onEnterAnimationEnd(savedInstanceState);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof SupportFragment ? ((SupportFragment) parent).supportVisible : parent.isVisible());
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint() && parentVisible;
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    /** Pops the top back-stack entry of the manager and hands a result set on it to its starter. */
    static void popTop(FragmentManager manager) {
        int count = manager.getBackStackEntryCount();
        if (count == 0) {
            return;
        }
        Fragment top = manager.findFragmentByTag(manager.getBackStackEntryAt(count - 1).getName());
        manager.popBackStack();
        Bundle args = top != null ? top.getArguments() : null;
        if (args != null && args.containsKey(KEY_REQUEST_CODE)) {
            Fragment starter = manager.findFragmentByTag(args.getString(KEY_RESULT_TO));
            if (starter instanceof SupportFragment) {
                ((SupportFragment) starter).onFragmentResult(args.getInt(KEY_REQUEST_CODE),
                        args.getInt(KEY_RESULT_CODE, 0), args.getBundle(KEY_RESULT_DATA));
            }
        }
    }
}
