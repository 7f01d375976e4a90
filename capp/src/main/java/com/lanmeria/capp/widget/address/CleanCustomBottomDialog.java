/*
 * Wraps an Android Dialog that opens from the bottom or right edge and hosts a view supplied by a
 * subclass. The constructor builds the dialog at once, calling the abstract hooks isFromRight,
 * getCustomView and getWroH. These run before the subclass's constructor body and field
 * initializers. show and dismiss forward to the dialog when it exists.
 */
package com.lanmeria.capp.widget.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanmeria.capp.R;

public abstract class CleanCustomBottomDialog {

    private Dialog bottomDialog;


    protected Context context;

    /**
     * bottom_dialog用于底部弹出
     * RightDialogs用于右侧弹出
     */
    private Dialog initBottomDialog(Context context) {
        Dialog bottomDialog;
        if (isFromRight()) {
            bottomDialog = new Dialog(context, R.style.RightDialogs);
        } else {
            bottomDialog = new Dialog(context, R.style.bottom_dialog);
        }

        // Set before getCustomView is called, so subclasses can inflate with it there.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(isFromRight() ? R.layout.dialog_clean_library_right : R.layout.dialog_clean_library_bottom, null);
        vCustomView = view.findViewById(R.id.bottomDialog_custom_view);
        View customView = getCustomView();
        if (customView != null) {

            if (customView.getParent() != null) {
                ((ViewGroup) customView.getParent()).removeAllViews();
            }

            vCustomView.addView(customView);
        }
        bottomDialog.setContentView(view);
        bottomDialog.setCancelable(true);

        if (isFromRight()) {
            // getWroH gives the width for a right-side dialog and the height for a bottom one.
            bottomDialog.getWindow().setLayout(getWroH(), ViewGroup.LayoutParams.MATCH_PARENT);
            bottomDialog.getWindow().setGravity(Gravity.RIGHT);
        } else {
            bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWroH());
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return bottomDialog;
    }

    private FrameLayout vCustomView;

    protected abstract boolean isFromRight();

    protected abstract View getCustomView();

    protected abstract int getWroH();

    protected CleanCustomBottomDialog(Context context) {
        bottomDialog = initBottomDialog(context);
    }

    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    public void dismiss() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }
}
