/*
 * A DialogFragment that holds only a ProgressBar on an untitled, transparent window. show() stores
 * the manager and tag and schedules the real DialogFragment.show on the main looper. The posted
 * runnable commits only if the dialog is still wanted, is not yet added, and the manager's state
 * is not saved. The started and committed flags are shared between that runnable and cancel(),
 * which drops the pending post and dismisses once a commit has happened.
 */
package com.lanmeria.common.widget.progressdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A spinner for a running request. It appears only if the request is still running after a short
 * delay; cancel() before then shows nothing. cancel() may be called more than once, and after the
 * host's state is saved.
 */
public class DelayedProgressDialog extends DialogFragment {

    private static final long DELAY_MILLISECOND = 500;

    /**
     * Posts onto the main thread, where the fragment transaction must run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentManager fragmentManager;
    private String tag;
    private boolean started;
    /**
     * Set as soon as the transaction is issued, before isAdded turns true when it executes, so a
     * cancel in that gap still dismisses.
     */
    private boolean committed;

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            // Committing on a manager whose state is saved would throw, so the show is skipped; a
            // later show() call schedules it again.
            if (started && !isAdded() && !fragmentManager.isStateSaved()) {
                DelayedProgressDialog.super.show(fragmentManager, tag);
                committed = true;
            }
        }
    };

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        this.fragmentManager = manager;
        this.tag = tag;
        started = true;
        // Removing first keeps repeated show() calls down to one pending post, and the delay
        // restarts from the latest call.
        handler.removeCallbacks(showRunnable);
        handler.postDelayed(showRunnable, DELAY_MILLISECOND);
    }

    public void cancel() {
        started = false;
        handler.removeCallbacks(showRunnable);
        if (isAdded() || committed) {
            committed = false;
            // This dismiss also works after the host's state is saved, and the cleared flag turns
            // a second cancel into a no-op.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This has to happen before the dialog's content is set, which DialogFragment does later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the spinner visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }
}
