/*
 * Builds a bare RecyclerView as its whole content, bound through RelationAdapter to mData. In
 * onStart it moves the dialog window to the bottom edge at full width. setData and the listener
 * must be set before the view is created; mData is read again when an entry is tapped.
 */
package com.lanmeria.capp.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.dialog.adapter.RelationAdapter;
import com.lanmeria.capp.widget.dialog.model.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices at the bottom of the screen. A tap reports the entry and closes the dialog.
 */
public class CommonSelectDialog extends DialogFragment {
    /**
     * Defaults to an empty list, so a dialog shown without setData has no rows. Neither field is
     * kept in the arguments, so a recreated fragment starts from these defaults.
     */
    private List<Entity> mData = new ArrayList<>();
    private ButtomDialogListener mListener;

    public void setData(List<Entity> data) {
        mData = data;
    }

    public void setButtomDialogListener(ButtomDialogListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getContext());
        list.setBackgroundColor(0xFFFFFFFF);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        RelationAdapter adapter = new RelationAdapter(R.layout.item_common_select);
        adapter.setNewData(mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    // Looks the entry up in mData by the adapter's position, so the list must not
                    // change while the dialog is shown.
                    mListener.onClick(mData.get(position));
                }
                // Closes the dialog whether or not a listener is set.
                dismiss();
            }
        });
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, and settings made here replace the dialog's default
        // centred size.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface ButtomDialogListener {
        void onClick(Entity entity);
    }
}
