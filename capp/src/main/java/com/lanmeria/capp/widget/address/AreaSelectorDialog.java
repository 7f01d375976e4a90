/*
 * Shows a bottom dialog that steps the user through up to three nested area levels, one TabLayout
 * tab per level, with a RecyclerView listing the areas of the chosen level. Construction fetches
 * the first level with area id 0 through AppApis. Tapping an area renames the current tab and
 * drops any deeper tabs. Below the third level it then fetches the area's children into a new tab;
 * at the third level it hands the picks to the callback and dismisses. totalAddressList holds one
 * list per tab, so tab i shows totalAddressList[i]. resultList holds the pick that opened each
 * deeper tab. Rx subscriptions are cleared on dismiss and when a child request starts.
 */
package com.lanmeria.capp.widget.address;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.widget.address.model.AreaItem;
import com.lanmeria.capp.widget.address.model.AreaVO;
import com.lanmeria.capp.widget.address.model.request.AreaParams;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectorDialog extends CleanCustomBottomDialog {

    /**
     * Assigned in getCustomView, which the base constructor calls before this class's constructor
     * body runs.
     */
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    /**
     * Set to 1 for the first tab and increased by one each time a child level loads.
     */
    int currentAddressColumns = 0;
    private AddressAdapter addressAdapter;
    /**
     * Number of levels; a pick in tab index 2 ends the selection.
     */
    private static int MaxLength = 3;
    private AreaSelectorDialogClick callback;
    //所有地址的列表数据
    private List<List<AreaItem>> totalAddressList = new ArrayList<>();
    // 用户返回的省市区数据
    private List<AreaItem> resultList = new ArrayList<>();
    //选择城市tab position
    private int selectTabpostion = -1;

    public AreaSelectorDialog(Context context, AppApis appApis, AreaSelectorDialogClick callback) {
        super(context);
        // Must be set before initFirstAddress, which issues the first request through it.
        this.appApis = appApis;
        this.callback = callback;
        initFirstAddress();
    }

    private AppApis appApis;

    @Override
    protected boolean isFromRight() {
        return false;
    }

    @Override
    protected View getCustomView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_address_selector, null);
        tabLayout = view.findViewById(R.id.address_tablayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        recyclerView = view.findViewById(R.id.address_recyclerview);
        return view;
    }


    @Override
    protected int getWroH() {
        // The base class uses this as the window height of the bottom dialog, half the screen.
        return context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public void initFirstAddress() {
        //先初始化一个省市区
        TabLayout.Tab newTab = tabLayout.newTab().setText("请选择");
        tabLayout.addTab(newTab);
        currentAddressColumns = 1;

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // newTab.select() in addChildArea fires this while the new tab's list is not
                // stored yet. Tab 1 then equals a list size of 1, so the guard skips it, and the
                // fresh adapter set just after shows the data.
                if (tab.getPosition() < totalAddressList.size()) {
                    List<AreaItem> current = totalAddressList.get(tab.getPosition());
                    addressAdapter.changeAddress(current);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A parent with id 0 is what requests the top level.
        AreaItem areaItem = new AreaItem();
        areaItem.setAreaId(0);
        // RecyclerView首次初始化
        initChildArea(areaItem);
    }

    public interface AreaSelectorDialogClick {
        public void checkItem(List<AreaItem> items);
    }

    private void performAddressItemClick(AreaItem item) {
        // 若重复点击，则中断操作
        if (DoubleClickUtils.isDoubleClick()) return;
        // 当前所在TAB
        selectTabpostion = tabLayout.getSelectedTabPosition();
        // The tab that was tapped now shows the picked name instead of the placeholder.
        tabLayout.getTabAt(selectTabpostion).setText(item.getAreaName());
        if (selectTabpostion != currentAddressColumns - 1) {
            // 当前TAB并不是最底层,则需要删除对应的底层TAB
            for (int i = tabLayout.getTabCount() - 1; i > selectTabpostion; i--) {
                //清除不必要的数据
                resultList.remove(i - 1);
                tabLayout.removeTabAt(i);
                totalAddressList.remove(i);
            }
        }
        Log.e("performAddressItemClick", selectTabpostion + "");

        if (selectTabpostion == MaxLength - 1) {
            //只要选满三级，省、市、区/县 就可以了。
            if (callback != null) {
                // Appending the final pick gives one item per level, in order from the top level
                // down. The dialog is dismissed even when no callback is set.
                resultList.add(item);
                callback.checkItem(resultList);
            }
            dismiss();
        } else {
            //添加子地址
            addChildArea(item);
        }
    }


    /**
     * Loads the first level only. It adds the list as entry 0 and installs a new adapter without
     * touching the tabs. A status other than 1, or an error, leaves the list empty.
     */
    private void initChildArea(AreaItem interBeanFirst) {
        AreaParams params = new AreaParams();
        params.setAreaId(interBeanFirst.getAreaId());
        appApis.getAreaList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<AreaVO>>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Unlike addChildArea, this does not clear earlier subscriptions first.
                registerRx(d);
            }

            @Override
            public void onNext(BaseResponse<AreaVO> responseInfoBeanBaseResponse) {
                if (responseInfoBeanBaseResponse.status == 1) {
                    totalAddressList.add(responseInfoBeanBaseResponse.getData().getList());
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    addressAdapter = new AddressAdapter(responseInfoBeanBaseResponse.getData().getList());
                    recyclerView.setAdapter(addressAdapter);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches the children of a picked area. All state changes wait for a successful response, so
     * a failed or non-1 status only leaves the renamed tab in place.
     */
    private void addChildArea(AreaItem interBeanFirst) {
        AreaParams params = new AreaParams();
        params.setAreaId(interBeanFirst.getAreaId());
        appApis.getAreaList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<AreaVO>>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Only the latest child request may add a level.
                clearRx();
                registerRx(d);
            }

            @Override
            public void onNext(BaseResponse<AreaVO> responseInfoBeanBaseResponse) {
                if (responseInfoBeanBaseResponse.status == 1) {
                    // The tab is added only after the data arrives, so a failed request adds no
                    // level.
                    TabLayout.Tab newTab = tabLayout.newTab().setText("请选择");
                    tabLayout.addTab(newTab);
                    newTab.select();
                    //记录当前TAB的层级数，类似于数组下标
                    currentAddressColumns = currentAddressColumns + 1;
                    // The parent is recorded here, which keeps resultList one shorter than the
                    // number of tabs until the final pick.
                    resultList.add(interBeanFirst);
                    totalAddressList.add(responseInfoBeanBaseResponse.getData().getList());
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // A new adapter is built per level; tab switches reuse the current one through
                    // changeAddress.
                    addressAdapter = new AddressAdapter(responseInfoBeanBaseResponse.getData().getList());
                    recyclerView.setAdapter(addressAdapter);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Lists one level's areas; changeAddress swaps in another level's list when its tab is
     * selected.
     */
    public class AddressAdapter extends RecyclerView.Adapter {
        List<AreaItem> interList;

        public AddressAdapter(List<AreaItem> data) {
            interList = data;
        }

        public void changeAddress(List<AreaItem> data) {
            interList = data;
            // Rebinds every row, so the positions captured by the click listeners match the new
            // list.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_address, parent, false);
            return new AddressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AddressViewHolder) {
                AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
                addressViewHolder.addressTv.setText(interList.get(position).getAreaName());
                addressViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the list when the click happens, using the position captured at
                        // bind time.
                        performAddressItemClick(interList.get(position));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Assumes the list from the response is not null.
            return interList.size();
        }
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView addressTv;
        public View rootView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            addressTv = itemView.findViewById(R.id.address_item_tv);
            rootView = itemView.findViewById(R.id.address_root_view);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposes pending area requests, so no response handler updates views after the dialog
        // closes.
        clearRx();//取消Rx订阅
    }

    /**
     * Created lazily by registerRx.
     */
    protected CompositeDisposable mCompositeDisposable;

    public void clearRx() {
        if (mCompositeDisposable != null) {
            // clear disposes every tracked subscription but leaves the container usable for later
            // registerRx calls.
            mCompositeDisposable.clear();
        }
    }

    protected void registerRx(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
