/*
 * Shows selectable labels whose look follows each bean's clickable and selected state, and toggles
 * selection on tap. The tap writes the new state back into the TypeBean, restyles the view at once
 * and then reports the bean to an optional listener set through setOnLabelClickListener.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.model.TypeBean;

public class EditFlagAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    public EditFlagAdapter(int layoutResId) {
        super(layoutResId);
    }
    public OnLabelClickListener onLabelClickListener;
    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        TextView tvFlag=(TextView)helper.getView(R.id.tvFlag);
        helper.setText(R.id.tvFlag,item.getLabelName());
        // Non-clickable labels are disabled and styled light grey; a disabled view gets no click
        // events, so the toggle below runs only for clickable labels.
        if (item.isClick()){
                helper.setEnabled(R.id.tvFlag,true);
            // A selected value of 1 shows blue text on the blue border, and 0 shows normal text on
            // the grey border.
            if (item.getSelected()==1){
                //选中
                helper.setTextColor(R.id.tvFlag,mContext.getResources().getColor(R.color.color_84CBFF))
                        .setBackgroundRes(R.id.tvFlag,R.drawable.bg_blue_2dp);
            }else if (item.getSelected()==0){
                //不选中
                helper.setTextColor(R.id.tvFlag,mContext.getResources().getColor(R.color.text_mormal))
                        .setBackgroundRes(R.id.tvFlag,R.drawable.bg_gray_ccc_2dp);
            }
        }else {//不可点击
            helper.setEnabled(R.id.tvFlag,false)
                    .setBackgroundRes(R.id.tvFlag,R.drawable.bg_gray_ddd_2dp)
                    .setTextColor(R.id.tvFlag,mContext.getResources().getColor(R.color.color_cccccc))
            ;
        }


        //设置点击事件 0未选中 1选中
        tvFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than 0 counts as selected and is switched to 0.
                if (item.getSelected()==0){
                    //不选中改成选中
                    helper.setTextColor(R.id.tvFlag,mContext.getResources().getColor(R.color.color_84CBFF))
                            .setBackgroundRes(R.id.tvFlag,R.drawable.bg_blue_2dp);
                    item.setSelected(1);
                }else {
                    //选中改成不选中
                    helper.setTextColor(R.id.tvFlag,mContext.getResources().getColor(R.color.text_mormal))
                            .setBackgroundRes(R.id.tvFlag,R.drawable.bg_gray_ccc_2dp);
                    item.setSelected(0);
                }
                // The listener is optional; with none set, a tap only changes the bean and its
                // look.
                if (onLabelClickListener!=null){
                    onLabelClickListener.labelClick(item);
                }
            }
        });
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public interface OnLabelClickListener{
        void labelClick(TypeBean item);

    }

}
