/*
 * Shows a titled list of choices built from an ordered map and reports which entry was tapped.
 * newInstance puts the map and a title resource id into the arguments and keeps the listener in a
 * field. onCreateDialog turns the map values into the visible labels and maps each tap back to its
 * key. The map's insertion order sets both the label order and the index lookup.
 */
package com.lanmeria.capp.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class SelectDialogFragment extends DialogFragment {
    private ItemListener mOnClickListener;
    
    public interface ItemListener {
        void onItemClick(DialogInterface dialog, int which, String key, String value);
    }
    
    public static SelectDialogFragment newInstance(LinkedHashMap<String, String> items, int titleResId, ItemListener listener) {
        SelectDialogFragment selectDialogFragment = new SelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", items);
        bundle.putInt("title", titleResId);
        selectDialogFragment.setArguments(bundle);
        // The listener is held in memory only, not in the arguments, so onClick checks it for null
        // before calling it.
        selectDialogFragment.mOnClickListener = listener;
        return selectDialogFragment;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinkedHashMap<String, String> items = (LinkedHashMap<String, String>) getArguments().getSerializable("item");
        
        int titleResId = getArguments().getInt("title");
        
        // Labels are the map values in key order, so {"a"→"Apple", "b"→"Banana"} gives ["Apple",
        // "Banana"].
        String[] itemStrArr = new String[items.size()];
        Iterator<String> iterator = items.keySet().iterator();
        
        int i = 0;
        while (iterator.hasNext()) {
            String next = iterator.next();
            itemStrArr[i] = items.get(next);
            i++;
        }
        
        return new AlertDialog.Builder(getActivity()).setItems(itemStrArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped index is matched to the key at the same position, so tapping the
                // second row (which = 1) yields key "b" and value "Banana".
                String key = items.keySet().toArray(new String[0])[which];
                String value = items.get(key);
                
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(dialog, which, key, value);
                }
            }
        }).setTitle(titleResId).create();
    }
}
