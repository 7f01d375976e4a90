package com.lanmeria.capp.ui.diary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanmeria.capp.R;
import com.lanmeria.capp.StartSupport;
import com.lanmeria.capp.dagger.component.DaggerApiComponent;
import com.lanmeria.capp.dagger.module.ApiModule;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.diary.model.request.SaveWearParams;
import com.lanmeria.capp.ui.diary.model.request.UpdateWearParams;
import com.lanmeria.capp.ui.diary.model.request.WearDailyRecord;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity;
import com.lanmeria.common.app.AppComponent;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The wear tab's jobs start here: a patient logs in with the password and opens tab 1. */
public abstract class WearSupport extends StartSupport {

    protected static final String PATIENT = "13800000001";

    /** MainActivity as the last logIn started it. */
    protected static ActivityController<MainActivity> main;

    /** Logs the patient in through the login screens; MainActivity opens on its home tab. */
    protected static MainActivity logIn(String mobile) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, passwordLogin(launch(startThroughConsent()), mobile)).setup();
        return main.get();
    }

    /**
     * Runs what the last taps posted (ButterKnife re-enables clicks app-wide only then) and pauses
     * MainActivity, which stops the wear timer's clocks.
     */
    @After
    public void leaveMain() {
        shadowOf(Looper.getMainLooper()).idle();
        if (main != null) {
            main.pause();
            main = null;
        }
    }

    /** Taps the wear tab ("佩戴") of the bottom bar. */
    protected static void wearTab() {
        tap(((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1));
    }

    /** MainActivity is covered by another screen and comes back (its tabs show again). */
    protected static void backToMain() {
        main.pause().stop().restart().start().resume();
    }

    /** The app's own AppApis as its components build them (the logged-in token goes along). */
    protected static AppApis api() {
        return DaggerApiComponent.builder().apiModule(new ApiModule()).appComponent(new AppComponent() {
        }).build().appApis();
    }

    /** Drops the patient's current stage, if any, and sets up a new one (phase and day of it today). */
    protected static void newStage(int total, int days, int phase, int day) {
        api().deleteCurrentWearStage(new RequestBean()).blockingFirst();
        SaveWearParams p = new SaveWearParams();
        p.setProductId("1");
        p.setBracesTotalNumber(String.valueOf(total));
        p.setBracesShouldWearDay(String.valueOf(days));
        p.setDailyShouldWearDuration("22");
        p.setBracesPresentPhase(String.valueOf(phase));
        p.setBracesRealWearDay(String.valueOf(day));
        p.setDailyWearDuration("0");
        api().saveWear(p).blockingFirst();
    }

    /** Puts the aligners in (status 1; the first time it starts the timer) or takes them out for minutes (status 0). */
    protected static void wear(int status, int minutes) {
        UpdateWearParams p = new UpdateWearParams();
        p.setFirstStartWearFlag(0);
        p.setStatus(status);
        if (status == 0) {
            WearDailyRecord off = new WearDailyRecord();
            off.setRecordReasonDid(1);
            off.setRecordNotDuration(minutes);
            off.setRecordRemark("早饭");
            p.setWearDailyRecord(off);
        }
        api().updateCurrentWearStatus(p).blockingFirst();
    }

    /**
     * A stage of 3 aligners, 10 days each, set up two days ago on aligner 1 day 1: the aligners
     * came out (30 minutes, breakfast) soon after the timer started and went back in only now.
     */
    protected static void twoPoorDays() {
        newStage(3, 10, 1, 1);
        wear(1, 0);
        wear(0, 30);
        server.moveWearStageBack(PATIENT, 2);
        wear(1, 0);
    }

    /** The wear tab with the aligners in; its setting icon opens the stage setting. */
    protected static StageSettingActivity openStageSetting() throws Exception {
        return openFromTimer(R.id.setting_img, StageSettingActivity.class);
    }

    /** The wear tab with the aligners in; a tap on one of its icons opens the screen. */
    protected static <A extends Activity> A openFromTimer(int icon, Class<A> type) throws Exception {
        wearTab();
        View timer = shown(main.get(), DiaryTimeKeepingFragment.class).getView();
        Button control = timer.findViewById(R.id.control_button);
        waitFor(() -> "摘下牙套".contentEquals(control.getText()) ? control : null);
        tap(timer.findViewById(icon));
        return next(main.get(), type);
    }

    /** Waits until the view's text is this. */
    protected static void shows(View view, String text) throws Exception {
        waitFor(() -> text.contentEquals(((TextView) view).getText()) ? view : null);
    }

    /** The view with this id in the dialog shown last, once it shows. */
    protected static <V extends View> V inDialog(int id) throws Exception {
        return waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d.findViewById(id) : null;
        });
    }

    /** The fragment of this class that the activity (or a fragment in it) shows, once it has a view. */
    protected static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) throws Exception {
        return waitFor(() -> find(activity.getSupportFragmentManager().getFragments(), type));
    }

    private static <F extends Fragment> F find(Iterable<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                return type.cast(f);
            }
            F child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** A touch, and what it posts has run (ButterKnife takes the next tap only then). */
    protected static void tap(View view) {
        touch(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the dialog shown last. */
    protected static void confirm() throws Exception {
        Dialog d = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        tap(d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks an option in the wheel of the picker dialog shown last and confirms it. */
    protected static void pick(String option) throws Exception {
        NumberPicker wheel = viewOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        confirm();
    }

    /** The first view of this class in the tree. */
    protected static <V extends View> V viewOf(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V v = viewOf(((ViewGroup) root).getChildAt(i), type);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Launches the next activity the given one starts, of this class. */
    protected static <A extends Activity> A next(Activity from, Class<A> type) throws Exception {
        return launch(waitForStart(from, type));
    }

    /** Hands the result a finished activity set back to the one that started it for a result. */
    protected static void returnResult(Activity from, Activity finished) throws Exception {
        waitFor(() -> finished.isFinishing() ? finished : null);
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
