/*
 * Lists SubstandardVO records, each as phase labels plus a wear duration. A tap on a row opens
 * DailyRecordActivity with that record's wear date in the extra named extraDate. The caller
 * supplies the layout id, and that layout has to hold the three text views SubstandardHolder
 * binds, or holder creation throws.
 */
package com.lanmeria.capp.ui.diary.dapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.diary.model.SubstandardVO;

public class DiarySubstandardAdapter extends BaseQuickAdapter<SubstandardVO, DiarySubstandardAdapter.SubstandardHolder> {

    private Context context;

    public DiarySubstandardAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(SubstandardHolder helper, final SubstandardVO item) {

        // A bracesPresentPhase of 3 gives 第3副 and a dailyPresentPhase of 12 gives 第12天.
        helper.numTv.setText("第" + item.getBracesPresentPhase() + "副");
        helper.dayTv.setText("第" + item.getDailyPresentPhase() + "天");
        helper.timeTv.setText(item.getWearDuration());
        // Set again on every bind, so a recycled row opens the date of the item it now shows and
        // not of an earlier one.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DailyRecordActivity.class);
                intent.putExtra("extraDate", item.getWearDate());
                context.startActivity(intent);
            }
        });
    }

    public class SubstandardHolder extends BaseViewHolder {
        @BindView(R.id.num_textview)
        TextView numTv;
        @BindView(R.id.day_textview)
        TextView dayTv;
        @BindView(R.id.time_textview)
        TextView timeTv;

        /**
         * Binding in the constructor fills the three fields once per holder, before convert reads
         * them.
         */
        public SubstandardHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
