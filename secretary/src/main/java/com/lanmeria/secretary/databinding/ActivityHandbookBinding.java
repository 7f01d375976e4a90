/*
 * Binds the sixteen required children of the activity_handbook layout under a LinearLayout root:
 * three buttons, a RadioGroup, five radio buttons and seven text views. Both inflate overloads
 * build the tree and hand it to bind, which searches each id in a fixed order and builds the
 * binding only when all sixteen are found. Any absent child stops the search and raises
 * NullPointerException naming that id, so a returned instance never has a null field.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityHandbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final RadioButton radioFood;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMotion;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioTeeth;

  @NonNull
  public final RadioButton radioWork;

  @NonNull
  public final TextView txt15MinuteTimer;

  @NonNull
  public final TextView txt1HourTimer;

  @NonNull
  public final TextView txt2HourTimer;

  @NonNull
  public final TextView txt30MinuteTimer;

  @NonNull
  public final TextView txt45MinuteTimer;

  @NonNull
  public final TextView txtHourTimerView;

  @NonNull
  public final TextView txtMinuteTimerView;

  /**
   * All sixteen views are passed by position and many share a type, seven TextView and five
   * RadioButton, so a reordered argument list still compiles while binding fields to the wrong
   * views; the call in bind must keep the same order as these parameters.
   */
  private ActivityHandbookBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnConfirm, @NonNull Button btnReduce, @NonNull RadioButton radioFood,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMotion,
      @NonNull RadioButton radioOther, @NonNull RadioButton radioTeeth,
      @NonNull RadioButton radioWork, @NonNull TextView txt15MinuteTimer,
      @NonNull TextView txt1HourTimer, @NonNull TextView txt2HourTimer,
      @NonNull TextView txt30MinuteTimer, @NonNull TextView txt45MinuteTimer,
      @NonNull TextView txtHourTimerView, @NonNull TextView txtMinuteTimerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.btnReduce = btnReduce;
    this.radioFood = radioFood;
    this.radioGroup = radioGroup;
    this.radioMotion = radioMotion;
    this.radioOther = radioOther;
    this.radioTeeth = radioTeeth;
    this.radioWork = radioWork;
    this.txt15MinuteTimer = txt15MinuteTimer;
    this.txt1HourTimer = txt1HourTimer;
    this.txt2HourTimer = txt2HourTimer;
    this.txt30MinuteTimer = txt30MinuteTimer;
    this.txt45MinuteTimer = txt45MinuteTimer;
    this.txtHourTimerView = txtHourTimerView;
    this.txtMinuteTimerView = txtMinuteTimerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters on the root without
    // attaching it; the later addView attaches only on request and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_handbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and each one first stores its id in id, so
    // the labelled block exits with the failing id in hand. Example: if the three buttons,
    // radio_food and radio_group are found but radioMotion is not, the message names radioMotion
    // and the remaining ten ids are never searched.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      Button btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.radio_food;
      RadioButton radioFood = ViewBindings.findChildViewById(rootView, id);
      if (radioFood == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMotion;
      RadioButton radioMotion = ViewBindings.findChildViewById(rootView, id);
      if (radioMotion == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_teeth;
      RadioButton radioTeeth = ViewBindings.findChildViewById(rootView, id);
      if (radioTeeth == null) {
        break missingId;
      }

      id = R.id.radio_work;
      RadioButton radioWork = ViewBindings.findChildViewById(rootView, id);
      if (radioWork == null) {
        break missingId;
      }

      // The five duration text views are searched as 15 minutes, 1 hour, 2 hours, 30 minutes, then
      // 45 minutes, following field order rather than duration order; when several are missing,
      // the first in this sequence is the one reported.
      id = R.id.txt_15_minute_timer;
      TextView txt15MinuteTimer = ViewBindings.findChildViewById(rootView, id);
      if (txt15MinuteTimer == null) {
        break missingId;
      }

      id = R.id.txt_1_hour_timer;
      TextView txt1HourTimer = ViewBindings.findChildViewById(rootView, id);
      if (txt1HourTimer == null) {
        break missingId;
      }

      id = R.id.txt_2_hour_timer;
      TextView txt2HourTimer = ViewBindings.findChildViewById(rootView, id);
      if (txt2HourTimer == null) {
        break missingId;
      }

      id = R.id.txt_30_minute_timer;
      TextView txt30MinuteTimer = ViewBindings.findChildViewById(rootView, id);
      if (txt30MinuteTimer == null) {
        break missingId;
      }

      id = R.id.txt_45_minute_timer;
      TextView txt45MinuteTimer = ViewBindings.findChildViewById(rootView, id);
      if (txt45MinuteTimer == null) {
        break missingId;
      }

      id = R.id.txt_hour_timer_view;
      TextView txtHourTimerView = ViewBindings.findChildViewById(rootView, id);
      if (txtHourTimerView == null) {
        break missingId;
      }

      id = R.id.txt_minute_timer_view;
      TextView txtMinuteTimerView = ViewBindings.findChildViewById(rootView, id);
      if (txtMinuteTimerView == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; another root class throws
      // ClassCastException only after all sixteen lookups have succeeded.
      return new ActivityHandbookBinding((LinearLayout) rootView, btnAdd, btnConfirm, btnReduce,
          radioFood, radioGroup, radioMotion, radioOther, radioTeeth, radioWork, txt15MinuteTimer,
          txt1HourTimer, txt2HourTimer, txt30MinuteTimer, txt45MinuteTimer, txtHourTimerView,
          txtMinuteTimerView);
    }
    // getResourceName gives a name such as package:id/txt_hour_timer_view, so the message
    // identifies the view by its layout id rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
