// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.OptionPicker: a dialog with a wheel of
// options (the platform NumberPicker) and a label beside it; "确定" hands the chosen option to the
// listener. The offset (rows shown around the choice) and line colour are accepted without effect:
// the platform wheel shows one row either side and keeps its divider.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;

public class OptionPicker {

    protected final Activity activity;
    protected String[] options = new String[0];
    private int selectedIndex;
    private String label;
    private Integer textColor;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    public void setOffset(int offset) {
    }

    public void setLineColor(int lineColor) {
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelectedItem(String option) {
        selectedIndex = Math.max(0, Arrays.asList(options).indexOf(option));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void show() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, options.length - 1));
        wheel.setDisplayedValues(options.length > 0 ? options : null);
        wheel.setValue(Math.min(selectedIndex, wheel.getMaxValue()));
        wheel.setWrapSelectorWheel(false);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER);
        content.addView(wheel);
        if (label != null) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            content.addView(labelView);
            if (textColor != null) {
                labelView.setTextColor(textColor);
            }
        }
        if (textColor != null) {
            wheel.setTextColor(textColor);
        }
        new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onOptionPickListener != null && options.length > 0) {
                        onOptionPickListener.onOptionPicked(options[wheel.getValue()]);
                    }
                })
                .show();
    }

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }
}
