/*
 * Wires MyVideosActivity's views. The two-argument constructor looks up my_video_rl into myVideoRl
 * and puts a debouncing listener on back_img that calls onBack; the one-argument form searches the
 * window's decor view. unbind clears the field and the listener.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class MyVideosActivity_ViewBinding implements Unbinder {
    private MyVideosActivity target;

    /**
     * Keeps the back image so that unbind can remove its click listener.
     */
    private View view2131296408;

    public MyVideosActivity_ViewBinding(MyVideosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyVideosActivity_ViewBinding(final MyVideosActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when my_video_rl is missing or is not a RecyclerView, and
        // puts the description string in its error message.
        target.myVideoRl = Utils.findRequiredViewAsType(source, R.id.my_video_rl, "field 'myVideoRl'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onBack'");
        view2131296408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        MyVideosActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myVideoRl = null;

        view2131296408.setOnClickListener(null);
        view2131296408 = null;

    }
}
