/*
 * Connects AccountFragment's layout to its fields and click methods. The constructor looks up each
 * id in the source view, assigns the matching fragment fields, and attaches listeners that forward
 * clicks to the fragment. Every clickable view is also kept in a private field, so that unbind can
 * later detach its listener. A missing id makes construction fail, so the layout and the fragment
 * must declare the same ids. unbind clears fields and listeners, and it may be called only once
 * per binding.
 */
package com.lanmeria.capp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View myOrderLayoutView;

  private View sendLayoutView;

  private View askQuestionLayoutView;

  private View mydoctorLayoutView;

  private View settingImgView;

  private View receiveLayoutView;

  private View trainingLayoutView;

  private View myScoreLayoutView;

  private View layoutMyDiaryView;

  private View layoutMyDynamicView;

  private View layoutMyInteractiveView;

  /**
   * target is final because each anonymous listener captures it to call back into the fragment.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view is not of the requested class. The description string
    // only names the field in that error message.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tel_textview, "field 'mobileTv'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field,
    // remembered for unbind, and given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.my_order_layout, "field 'my_order_layout' and method 'gotoMyReservation'");
    target.my_order_layout = Utils.castView(view, R.id.my_order_layout, "field 'my_order_layout'", LinearLayout.class);
    myOrderLayoutView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // before the fragment's own DoubleClickUtils check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyReservation();
      }
    });
    // Divider views are bound as plain View, with no cast and no listener.
    target.part_line3_view = Utils.findRequiredView(source, R.id.part_line3_view, "field 'part_line3_view'");
    view = Utils.findRequiredView(source, R.id.send_layout, "field 'send_layout' and method 'gotoSendPage'");
    target.send_layout = Utils.castView(view, R.id.send_layout, "field 'send_layout'", LinearLayout.class);
    sendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSendPage();
      }
    });
    target.part_line4_view = Utils.findRequiredView(source, R.id.part_line4_view, "field 'part_line4_view'");
    view = Utils.findRequiredView(source, R.id.ask_question_layout, "field 'ask_question_layout' and method 'goMyAskQuestionPage'");
    target.ask_question_layout = Utils.castView(view, R.id.ask_question_layout, "field 'ask_question_layout'", LinearLayout.class);
    askQuestionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyAskQuestionPage();
      }
    });
    target.part_line6_view = Utils.findRequiredView(source, R.id.part_line6_view, "field 'part_line6_view'");
    view = Utils.findRequiredView(source, R.id.mydoctor_layout, "field 'mydoctor_layout' and method 'gotoMyDoctor'");
    target.mydoctor_layout = Utils.castView(view, R.id.mydoctor_layout, "field 'mydoctor_layout'", LinearLayout.class);
    mydoctorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyDoctor();
      }
    });
    target.part_line8_view = Utils.findRequiredView(source, R.id.part_line8_view, "field 'part_line8_view'");
    // setting_img has a click method but no field, so it is only remembered and given a listener.
    view = Utils.findRequiredView(source, R.id.setting_img, "method 'gotoPersonPage'");
    settingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPersonPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_layout, "method 'gotoReceivePage'");
    receiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReceivePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.training_layout, "method 'gotoTraining'");
    trainingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTraining();
      }
    });
    view = Utils.findRequiredView(source, R.id.myScore_layout, "method 'gotoMyScore'");
    myScoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyScore();
      }
    });
    // Three ids share onMyNaviClick, and each listener forwards the clicked view p0 so that the
    // fragment can switch on its id.
    view = Utils.findRequiredView(source, R.id.layoutMyDiary, "method 'onMyNaviClick'");
    layoutMyDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyNaviClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyDynamic, "method 'onMyNaviClick'");
    layoutMyDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyNaviClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyInteractive, "method 'onMyNaviClick'");
    layoutMyInteractiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyNaviClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later or repeated unbind hit the guard
    // above.
    this.target = null;

    target.headImg = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.my_order_layout = null;
    target.part_line3_view = null;
    target.send_layout = null;
    target.part_line4_view = null;
    target.ask_question_layout = null;
    target.part_line6_view = null;
    target.mydoctor_layout = null;
    target.part_line8_view = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment. The view field is then nulled as well.
    myOrderLayoutView.setOnClickListener(null);
    myOrderLayoutView = null;
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    askQuestionLayoutView.setOnClickListener(null);
    askQuestionLayoutView = null;
    mydoctorLayoutView.setOnClickListener(null);
    mydoctorLayoutView = null;
    settingImgView.setOnClickListener(null);
    settingImgView = null;
    receiveLayoutView.setOnClickListener(null);
    receiveLayoutView = null;
    trainingLayoutView.setOnClickListener(null);
    trainingLayoutView = null;
    myScoreLayoutView.setOnClickListener(null);
    myScoreLayoutView = null;
    layoutMyDiaryView.setOnClickListener(null);
    layoutMyDiaryView = null;
    layoutMyDynamicView.setOnClickListener(null);
    layoutMyDynamicView = null;
    layoutMyInteractiveView.setOnClickListener(null);
    layoutMyInteractiveView = null;
  }
}
