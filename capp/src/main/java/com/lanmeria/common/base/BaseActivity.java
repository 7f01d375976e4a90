/*
 * Runs the shared activity setup in onCreate and mirrors each lifecycle callback into a
 * BehaviorSubject for RxLifecycle. The setup order is a portrait lock when shouldLockOrientation
 * allows it, the content view from getLayoutId, view binding, then the subclass's initInject and
 * initViewAndEvent; the bindings are released in onDestroy.
 */
package com.lanmeria.common.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities: sets the layout, binds the views, injects, then lets the subclass
 * set up its views. Requests bound with bindUntilEvent/bindToLifecycle end with the activity's
 * lifecycle.
 */
public abstract class BaseActivity extends SupportActivity implements IBaseActivity, LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject keeps the latest event, which bindToLifecycle reads to choose the matching
     * end event.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldLockOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife finds the views in the content;
        // injection and view setup then run with bound fields.
        unbinder = ButterKnife.bind(this);
        initInject();
        initViewAndEvent();
        // CREATE goes out last, after the subclass setup has run.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    /**
     * Screens that may turn (H5) return false.
     */
    protected boolean shouldLockOrientation() {
        return true;
    }

    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at the event paired with the latest one; for example, a stream bound after RESUME
        // completes at PAUSE, and one bound after START completes at STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Teardown events go out before super, so bound streams stop before the framework pauses,
        // stops or destroys the activity.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
