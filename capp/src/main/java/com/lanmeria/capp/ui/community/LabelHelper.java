package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.ui.community.adapter.EditFlagAdapter;
import com.lanmeria.capp.ui.community.model.TypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the label chips of the diary and post editors into their adapter and reads the chosen ones
 * back. Every label can be chosen; there is no limit on how many.
 */
public class LabelHelper {
    private final EditFlagAdapter mAdapter;

    public LabelHelper(EditFlagAdapter adapter) {
        mAdapter = adapter;
    }

    public void setLabelData(List<TypeBean> labels) {
        if (labels != null) {
            for (TypeBean label : labels) {
                label.setClick(true);
            }
        }
        mAdapter.setNewData(labels);
    }

    /**
     * The ids of the labels whose selected value is 1.
     */
    public List<Integer> getSelectedLabel(EditFlagAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        for (TypeBean label : adapter.getData()) {
            if (label.getSelected() == 1) {
                ids.add(label.getLabelId());
            }
        }
        return ids;
    }
}
