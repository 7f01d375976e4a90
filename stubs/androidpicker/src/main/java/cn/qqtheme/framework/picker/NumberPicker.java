// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.NumberPicker: an OptionPicker whose
// options are the whole numbers of a range.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class NumberPicker extends OptionPicker {

    public NumberPicker(Activity activity) {
        super(activity, new String[0]);
    }

    /** The options become startNumber..endNumber, both included. */
    public void setRange(int startNumber, int endNumber) {
        options = new String[Math.max(0, endNumber - startNumber + 1)];
        for (int i = 0; i < options.length; i++) {
            options[i] = String.valueOf(startNumber + i);
        }
    }

    public void setSelectedItem(int number) {
        setSelectedItem(String.valueOf(number));
    }
}
