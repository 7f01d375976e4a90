package com.lanmeria.capp.ui.delivery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.StartSupport;
import com.lanmeria.capp.dagger.component.DaggerApiComponent;
import com.lanmeria.capp.dagger.module.ApiModule;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.delivery.bean.request.SaveDeliveryParams;
import com.lanmeria.capp.ui.family.FamilyActivity;
import com.lanmeria.capp.ui.family.model.request.SaveCustomerParams;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.message.MessageActivity;
import com.lanmeria.capp.ui.TestActivity;
import com.lanmeria.capp.ui.splash.SplashAcitivity;
import com.lanmeria.capp.util.DebugView;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.common.app.AppComponent;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The delivery jobs' way in: the patient logs in with the password form and lands on MainActivity;
 * what a job needs beforehand (a contact, a delivery) is made through capp's own AppApis.
 */
public abstract class DeliverySupport extends StartSupport {

    protected static final String PATIENT = "13800000001";
    protected static final String CONTACT = "王小华";

    @Before
    public void allowGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    protected static MainActivity loginToMain() throws Exception {
        return launch(passwordLogin(launch(startThroughConsent()), PATIENT));
    }

    /** capp's AppApis as its screens get it (hosts, token header). */
    protected static AppApis api() {
        return DaggerApiComponent.builder().apiModule(new ApiModule()).appComponent(new AppComponent() {
        }).build().appApis();
    }

    /** Adds a contact for the logged-in patient; its id. */
    protected static int contact() {
        SaveCustomerParams c = new SaveCustomerParams();
        c.setCustomerName(CONTACT);
        c.setCustomerRelationDid(1);
        c.setCustomerSexDid(2);
        c.setCustomerMobile("13700000001");
        c.setCustomerAddress("示例路8号");
        api().saveCustomer(c).blockingFirst();
        return api().getCustomerList(new RequestBean()).blockingFirst().getData().getList().get(0).getCustomerId();
    }

    /** An express delivery of kit sn sent by a new contact; its id. */
    protected static int delivery(String sn) {
        SaveDeliveryParams p = new SaveDeliveryParams();
        p.setDeliveryCustomerId(contact());
        p.setDeliveryCompanyId(1);
        p.setDeliveryCourierNo("SF2000000001");
        p.setDeliveryModelSn(sn);
        api().saveDelivery(p).blockingFirst();
        return api().getDeliveryList(new RequestBean()).blockingFirst().getData().getList().get(0).getDeliveryId();
    }

    /** A delivery of kit sn submitted online (no express, no courier number) by a new contact. */
    protected static void onlineDelivery(String sn) {
        SaveDeliveryParams p = new SaveDeliveryParams();
        p.setDeliveryCustomerId(contact());
        p.setDeliveryModelSn(sn);
        api().saveDeliveryV1(p).blockingFirst();
    }

    /** Home → message centre → the message whose text contains the words, tapped. */
    protected static MessageActivity openMessage(MainActivity main, String words) throws Exception {
        tap(main.findViewById(R.id.message_layout));
        MessageActivity messages = launch(waitForStart(main, MessageActivity.class));
        RecyclerView list = messages.findViewById(R.id.message_list);
        View row = waitFor(() -> row(list, words));
        tap(row);
        return messages;
    }

    /** The row of a list whose text contains the words (scrolled to), or null. */
    protected static View row(RecyclerView list, String words) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && text(row.itemView).contains(words)) {
                return row.itemView;
            }
        }
        return null;
    }

    /**
     * The debug screen, the only caller of some delivery screens: the launcher run again with
     * DebugView.toTest on, which nothing in capp sets (gap h-D4).
     */
    protected static TestActivity openTestScreen() throws Exception {
        DebugView.toTest = true;
        try {
            SplashAcitivity splash = Robolectric.buildActivity(SplashAcitivity.class).setup().get();
            return launch(waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return shadowOf(splash).getNextStartedActivity();
            }));
        } finally {
            DebugView.toTest = false;
        }
    }

    /** The My tab of the bottom bar. */
    protected static void openMyTab(MainActivity main) {
        tap(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4));
    }

    /** A touch past the app's double-tap guard. */
    protected static void tap(View view) {
        DoubleClickUtils.isDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(view);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog of the dialog fragment with this tag. */
    protected static Dialog dialog(FragmentManager fm, String tag) throws Exception {
        return waitFor(() -> {
            DialogFragment f = (DialogFragment) fm.findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f.getDialog() : null;
        });
    }

    /** Touches row which of a list dialog (a row it shows). */
    protected static void choose(Dialog dialog, int which) throws Exception {
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        tap(waitFor(() -> list.getChildAt(which - list.getFirstVisiblePosition())));
    }

    /** Sender from the contact list (FamilyActivity in select mode), handed back to the form. */
    protected static void chooseSender(Activity form) throws Exception {
        tap(form.findViewById(R.id.layoutCustom));
        Intent select = waitForStart(form, FamilyActivity.class);
        FamilyActivity family = launch(select);
        RecyclerView list = family.findViewById(R.id.my_family_list);
        tap(waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView);
        shadowOf(form).receiveResult(select, shadowOf(family).getResultCode(), shadowOf(family).getResultIntent());
        idle();
    }

    /** Types a kit number into the input dialog and confirms it; the server checks it. */
    protected static void enterKit(FragmentActivity form, String sn) throws Exception {
        tap(form.findViewById(R.id.layoutStockId));
        androidx.appcompat.app.AlertDialog input = (androidx.appcompat.app.AlertDialog) dialog(form.getSupportFragmentManager(), "tt");
        ((TextView) input.findViewById(R.id.editText)).setText(sn);
        tap(input.getButton(Dialog.BUTTON_POSITIVE));
    }

    /** A picture file: a plain field of grey (or black) at the size given. */
    protected static File photo(int width, int height, boolean dark) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(dark ? Color.BLACK : Color.GRAY);
        g.fillRect(0, 0, width, height);
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** A photo from the gallery for the upload slot in a container; the path the server kept. */
    protected static String pickPhoto(FragmentActivity form, int container) throws Exception {
        PictureUploadFragment slot = (PictureUploadFragment) form.getSupportFragmentManager().findFragmentById(container);
        tap(slot.getView().findViewById(R.id.imgPic));
        choose(dialog(slot.getChildFragmentManager(), "sd"), 1);
        Intent pick = waitFor(() -> shadowOf(form).getNextStartedActivity());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(640, 480, false))));
        return waitFor(() -> TextUtils.isEmpty(slot.getImageUrl()) ? null : slot.getImageUrl());
    }

    /** Taps the shown view under root that reads the text. */
    protected static void tapText(View root, String label) {
        View found = find(root, label);
        if (found == null) {
            throw new AssertionError("no " + label);
        }
        tap(found);
    }

    private static View find(View root, String label) {
        if (root instanceof TextView && root.isShown() && label.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** All text shown under a view, joined. */
    protected static String text(View root) {
        if (root instanceof TextView) {
            return root.isShown() ? ((TextView) root).getText() + "\n" : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.append(text(((ViewGroup) root).getChildAt(i)));
        }
        return all.toString();
    }
}
