/*
 * Renders FamilyItem records as list rows. convert fills each recycled holder with an avatar, a
 * name/sex/mobile line, a relation and a four-part address, and gives only the last data row a
 * rounded bottom. The holder's constructor binds its views with ButterKnife, and only the edit
 * icon reports child clicks onward.
 */
package com.lanmeria.capp.ui.family.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.family.model.FamilyItem;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.Utils;

public class FamilyAdapter extends BaseQuickAdapter<FamilyItem, FamilyAdapter.FamilyViewHolder>{
    private Context context;

    public FamilyAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(FamilyViewHolder helper, FamilyItem item) {

        String url = item.getCustomerHeadPath();
        // A missing or empty head path shows the default avatar directly and skips the image load.
        if (Strings.isNullOrEmpty(url)) {
            helper.headImg.setImageResource(R.mipmap.ic_default_head);
        } else {
            // The avatar is cropped to a circle, and the default image stands in while loading and
            // on error.
            GlideApp.with(Utils.getContext()).load(ImageUtils.makeShortPicUrl(context,url))
                    .circleCrop()
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(helper.headImg);
        }
        helper.nameTv.setText(item.getCustomerName() + "  " + item.getCustomerSex() +"  "+item.getCustomerMobile());
        helper.addressTv.setText(item.getAreaName2() + " " + item.getAreaName3() + " " + item.getAreaName4()+" "+item.getAddress());
        helper.relationTv.setText(item.getCustomerRelation());
        // getAdapterPosition counts header views, so subtracting getHeaderLayoutCount gives the
        // data index. With 3 items and one header, adapter position 3 maps to index 2, which is
        // the last row.
        if(getData().size() - 1 == helper.getAdapterPosition() - getHeaderLayoutCount()){
            helper.itemView.setBackgroundResource(R.drawable.shape_circular_bead_bottom);
        }else{
            // Recycled holders must be reset, or a row that once showed the last item would keep
            // the rounded background.
            helper.itemView.setBackgroundResource(0);
        }
        helper.addOnClickListener(R.id.family_edt_img);

    }

    public class FamilyViewHolder extends BaseViewHolder {

        @BindView(R.id.family_edt_img)
        ImageView editImg;

        @BindView(R.id.person_head_img)
        ImageView headImg;

        @BindView(R.id.name_textview)
        TextView nameTv;

        @BindView(R.id.relation_textview)
        TextView relationTv;

        @BindView(R.id.address_textview)
        TextView addressTv;

        public FamilyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

    }
}
