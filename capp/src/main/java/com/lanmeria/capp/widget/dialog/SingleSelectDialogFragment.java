/*
 * Shows a full-screen-styled single-choice list built from an ordered map, with one entry
 * preselected by key, and reports the chosen entry before dismissing itself. newInstance stores
 * the map, the preselected key and a title resource id in the arguments and keeps the listener in
 * a field. onCreateDialog builds the labels and the checked index in one pass over the keys, then
 * restyles the list's dividers.
 */
package com.lanmeria.capp.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanmeria.capp.R;

import java.util.LinkedHashMap;
import java.util.Set;

public class SingleSelectDialogFragment extends DialogFragment {
    private ItemListener mOnClickListener;
    
    public interface ItemListener {
        void onItemClick(DialogInterface dialog, int which, String key, String value);
    }

    public static SingleSelectDialogFragment newInstance(LinkedHashMap<String, String> items, String selectKey, int titleResId, ItemListener listener) {
        SingleSelectDialogFragment selectDialogFragment = new SingleSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", items);
        bundle.putInt("title", titleResId);
        bundle.putString("selectKey", selectKey);
        selectDialogFragment.setArguments(bundle);
        selectDialogFragment.mOnClickListener = listener;
        return selectDialogFragment;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinkedHashMap<String, String> items = (LinkedHashMap<String, String>) getArguments().getSerializable("item");
        int titleResId = getArguments().getInt("title");
        // selectKey is compared with equals, so it must not be null. A key that is not in the map
        // leaves selectItem at -1, and then no row is shown checked.
        String selectKey = getArguments().getString("selectKey");

        String[] itemStrArr = new String[items.size()];
        Set<String> keys = items.keySet();

        int i = 0;
        int selectItem = -1;
        // One pass fills the labels in key order and records the index of the matching key, so
        // keys ["a", "b", "c"] with selectKey "b" give selectItem 1.
        for (String key: keys) {
            itemStrArr[i] = items.get(key);
            if(selectKey.equals(key)) {
                selectItem = i;
            }
            i++;
        }

        Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.Dialog_FullScreen)
                .setSingleChoiceItems(itemStrArr, selectItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String key = items.keySet().toArray(new String[0])[which];
                        String value = items.get(key);

                        if (mOnClickListener != null) {
                            mOnClickListener.onItemClick(dialog, which, key, value);
                        }
                        // The dialog closes right after the listener runs, so a single tap makes
                        // the selection.
                        dismiss();
                    }
                }).setTitle(titleResId).create();
        // Divider styling is applied to the list of the dialog returned by create(), and the light
        // gray line is 2 pixels high.
        ListView lv = ((AlertDialog)dialog).getListView();
        lv.setDivider(new ColorDrawable(Color.parseColor("#F1F1F1")));// 设置分隔线的颜色
        lv.setDividerHeight(2);// 设置分隔线的高度
        lv.addFooterView(new View(this.getContext()), null, false);//设置尾部分割线
        lv.setHeaderDividersEnabled(false);//隐藏顶部分割线
        lv.setFooterDividersEnabled(false);//隐藏底部分割线

        return dialog;
    }
}
