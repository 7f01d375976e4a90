/*
 * Binds reservation rows of two view types in a `RecyclerView` list. Both types are cast to
 * `MyHospital`. Type 0 shows hospital, customer and time with a round image; type 1 shows name,
 * joined area names and submit time. Each row registers one clickable child id for the adapter's
 * child-click listener.
 */
package com.lanmeria.capp.ui.reservation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.delivery.bean.MyHospital;
import com.lanmeria.capp.ui.reservation.ReservationInfoActivity;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

import java.util.List;

public class MyReservationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public MyReservationAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item's own item type selects the layout: 0 uses `recycleritem_myreservation`, and 1
        // uses `recycleritem_myreservation_new`.
        addItemType(0, R.layout.recycleritem_myreservation);
        addItemType(1, R.layout.recycleritem_myreservation_new);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {

        // Any view type other than 0 or 1 falls through the switch and binds nothing.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                MyHospital item = (MyHospital) multiItemEntity;
                baseViewHolder.setText(R.id.textView9, item.getHospitalName())
                        .setText(R.id.textView10, "顾客姓名：" + item.getCustomerName())
                        .setText(R.id.textView11, "预约时间：" + item.getResultHospitalTimeString());
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.imageView8);
                // The image path is first expanded by `makePicUrl` and then passed through
                // `makeShortPicUrl`. The image is cropped to a circle, and the launcher icon is
                // shown while loading and on error.
                GlideApp.with(mContext).load(ImageUtils.makeShortPicUrl(mContext, ImageUtils.makePicUrl(mContext,item.getHospitalImage()))).circleCrop().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(imageView);
                // Taps on `layoutItem` reach the adapter's child-click listener, not the row's
                // item-click listener.
                baseViewHolder.addOnClickListener(R.id.layoutItem);
                break;
            case 1:
                MyHospital item1 = (MyHospital) multiItemEntity;
                // The address uses the same joining as the details screen. If all three area names
                // are empty, only the label is shown.
                baseViewHolder.setText(R.id.tvName, "顾客姓名：" + item1.getAppointName())
                        .setText(R.id.tvAddress, "省市区：" + ReservationInfoActivity.joinAreas(item1.getAppointArea2Name(), item1.getAppointArea3Name(),
                                item1.getAppointArea4Name()))
                        .setText(R.id.tvCommitTime, "提交时间：" + item1.getAppointCreateTime());
                // Type 1 rows register `llItemView` instead of `layoutItem`, so click handlers
                // must check both ids.
                baseViewHolder.addOnClickListener(R.id.llItemView);
                break;
        }
    }
}
