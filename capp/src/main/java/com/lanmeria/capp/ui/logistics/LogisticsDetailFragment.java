/*
 * Shows a logistics detail screen: a toolbar whose back action pops this fragment, and a vertical
 * list with one header view followed by rows from LogisticDetailAdapter. It takes no arguments and
 * makes no requests; the rows set at the end of initViewAndEvent are the only data it shows.
 */
package com.lanmeria.capp.ui.logistics;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.logistics.adapter.LogisticDetailAdapter;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailFragment extends BaseFragment {
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.logistics_detail_list)
    RecyclerView logisticsDetailList;

    private LogisticDetailAdapter logisticDetailAdapter;

    public static LogisticsDetailFragment newInstance() {
        LogisticsDetailFragment fragment = new LogisticsDetailFragment();
        return fragment;
    }


    @Override
    protected void initInject() {

    }


    @Override
    protected void initViewAndEvent() {
        commonToolBar.setup("物流详情", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment from the fragment stack instead of finishing the host
                // activity.
                pop();
            }
        });
        logisticDetailAdapter = new LogisticDetailAdapter(R.layout.layout_logistics_detail_list_item);
        logisticsDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated with no parent, so it has no layout params of its own; the next line gives it
        // full width and content height.
        View headView = getLayoutInflater().inflate(R.layout.view_logistics_detail_list_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        logisticDetailAdapter.addHeaderView(headView);
        logisticsDetailList.setAdapter(logisticDetailAdapter);
        // placeholder rows until real detail data is loaded
        List<Object> list = new ArrayList<>();
        // Six untyped Object rows; each is bound with the item layout given to the adapter above.
        for (int i = 0; i < 6; i++) {
            list.add(new Object());
        }
        logisticDetailAdapter.setNewData(list);
        logisticDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_detail;
    }
}
