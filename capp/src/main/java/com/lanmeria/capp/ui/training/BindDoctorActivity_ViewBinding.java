/*
 * Wires BindDoctorActivity's views. The two-argument constructor looks up back_img into the back
 * field and puts a debouncing listener on bind_button that calls gotoBindDoctor; the one-argument
 * form searches the window's decor view. unbind clears the field and the listener.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class BindDoctorActivity_ViewBinding implements Unbinder {
    private BindDoctorActivity target;

    /**
     * Keeps the bind button so that unbind can remove its click listener.
     */
    private View view2131296416;

    public BindDoctorActivity_ViewBinding(BindDoctorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindDoctorActivity_ViewBinding(final BindDoctorActivity target, View source) {
                this.target = target;

        View view;
        // findRequiredViewAsType fails when back_img is missing or is not an ImageView, and puts
        // the description string in its error message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bind_button, "method 'gotoBindDoctor'");
        view2131296416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoBindDoctor();
            }
        });
    }

    @Override
    public void unbind() {
        BindDoctorActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        view2131296416.setOnClickListener(null);
        view2131296416 = null;

    }
}
