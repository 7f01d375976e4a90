/*
 * Bottom-sheet dialog for recording a pause. The user picks one of five reasons, sets a duration
 * in minutes from 1 to 120 with plus/minus buttons or presets, and types a remark while a counter
 * shows the characters left. onViewCreated wires every widget, and its listeners write into the
 * shared fields checkReason and time, which the commit handler reads later. Submitting packs those
 * values and the remark into a WearDailyRecord, passes it to the listener set through
 * setCommitListener, and dismisses. onDismiss then restores the defaults.
 */
package com.lanmeria.capp.ui.diary;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.diary.model.request.WearDailyRecord;

import java.text.DecimalFormat;

public class DiaryPauseDialog extends DialogFragment {

    private ImageView closeImg;//关闭
    private Button commitBtn;//提交
    private RadioGroup reasonRg;//原因选择
    private ImageView minusImg;//时长减
    private ImageView plusImg;//时长加
    private TextView timeTv;//时长显示
    private RadioGroup timeRg;//时长快速选择
    private EditText remarkEdt;//备注
    private TextView numTv;//备注剩余字数

    private ICommitListener listener;//提交点击事件监听接口，用于回调

    /**
     * Reason code sent with the record, from 1 to 5 to match the reason radio buttons; it stays 1
     * until the user picks a reason.
     */
    private int checkReason = 1;//缺省
    /**
     * Pause length in minutes, which the plus and minus handlers keep within 1..120; formatTime
     * shows it as hours:minutes.
     */
    private int time = 1;
    private int MAX_LENGTH = 20;//备注描述最大长度



    /**
     * Stores the title in the arguments bundle under "tittle", so it is still there if the system
     * recreates the fragment.
     */
    public static DiaryPauseDialog newInstance(String tittle) {
        DiaryPauseDialog diaryPauseDialog = new DiaryPauseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tittle", tittle);
        diaryPauseDialog.setArguments(bundle);
        return diaryPauseDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_time_pause, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getArguments().getString("tittle");
        closeImg = view.findViewById(R.id.close_img);
        commitBtn = view.findViewById(R.id.commit_btn);
        reasonRg = view.findViewById(R.id.drop_reason_rg);
        plusImg = view.findViewById(R.id.time_plus_img);
        minusImg = view.findViewById(R.id.time_minus_img);
        timeTv = view.findViewById(R.id.time_textview);
        timeRg = view.findViewById(R.id.time_rg);
        numTv = view.findViewById(R.id.input_num_tv);

        remarkEdt = view.findViewById(R.id.remark_edt);
        remarkEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count is MAX_LENGTH minus the current length, e.g. 7 typed characters
                // show 13.
                numTv.setText(String.valueOf(MAX_LENGTH - s.length()));
            }
        });

        plusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound is 120: at 119 a tap moves to 120 and shows "02:00", and at 120 the
                // tap is ignored. The label is formatted from time + 1 before the field is
                // incremented, so both end on the same value.
                if (1 <= time && time < 120){
                    String str = formatTime(time + 1);
                    timeTv.setText(str);
                    time++;
                }
            }
        });

        minusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound is 1: at 2 a tap moves to 1 and shows "00:01", and at 1 the tap is
                // ignored.
                if (1 < time && time <= 120){
                    String str = formatTime(time - 1);
                    timeTv.setText(str);
                    time--;
                }
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog().isShowing() && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the click does nothing and the dialog stays open, so
                // setCommitListener has to be called before the user submits.
                if (listener != null){
                    WearDailyRecord record = new WearDailyRecord();
                    record.setRecordReasonDid(checkReason);
                    // Duration is sent as whole minutes taken from time, not as the formatted
                    // label text.
                    record.setRecordNotDuration(time);
                    record.setRecordRemark(remarkEdt.getText().toString());
                    listener.commit(record);
                    getDialog().dismiss();
                }
            }
        });

        reasonRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps radio ids to reason codes 1 to 5; an id that matches no case leaves the
                // previous code.
                switch (checkedId){
                    case R.id.food_rb://饮食
                        checkReason = 1;
                        break;
                    case R.id.tooth_rb://刷牙
                        checkReason = 2;
                        break;
                    case R.id.motion_rb://运动
                        checkReason = 3;
                        break;
                    case R.id.work_rb://工作
                        checkReason = 4;
                        break;
                    case R.id.other_rb://其他
                        checkReason = 5;
                        break;
                }
            }
        });

        timeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Presets set time directly and refresh the label, so later plus or minus taps
                // continue from the preset value.
                switch (checkedId){
                    case R.id.time_15_rb:
                        time = 15;
                        timeTv.setText(formatTime(time));
                        break;
                    case R.id.time_30_rb:
                        time = 30;
                        timeTv.setText(formatTime(time));
                        break;
                    case R.id.time_45_rb:
                        time = 45;
                        timeTv.setText(formatTime(time));
                        break;
                    case R.id.time_60_rb:
                        time = 60;
                        timeTv.setText(formatTime(time));
                        break;
                    case R.id.time_120_rb:
                        time = 120;
                        timeTv.setText(formatTime(time));
                        break;
                }
            }
        });

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window's layout params are set here, after super.onStart, to dock the dialog to the
        // bottom at full width; the transparent background leaves only the inflated layout's own
        // drawing visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.gravity = Gravity.BOTTOM;//设置对话框位置
        windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;//设置横向全屏
        window.setAttributes(windowManager);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCommitListener(ICommitListener listener){
        this.listener = listener;
    }

    /**
     * Package-private, so only classes in this package can implement it and receive the submitted
     * record.
     */
    interface ICommitListener{
        void commit(WearDailyRecord record);
    }

    /**
     * Splits minutes into zero-padded hours and minutes, e.g. 75 gives "01" and "15" and returns
     * "01:15".
     */
    private String formatTime(int time){
        DecimalFormat decimalFormat = new DecimalFormat("00");//不足2位时以0补足
        String hours = decimalFormat.format(time / 60);//小时
        String minutes = decimalFormat.format(time % 60);//分钟
        return new String(hours + ":" + minutes);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Resets reason and duration to their defaults of 1 whenever the dialog closes, whether by
        // the close icon, a commit or another path.
        checkReason = 1;
        time = 1;
        super.onDismiss(dialog);
    }
}
