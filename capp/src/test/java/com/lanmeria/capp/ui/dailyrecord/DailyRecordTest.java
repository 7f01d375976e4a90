/*
 * Drives the daily record screen reached from the wear tab's diary icon: a calendar header in row
 * 0 of one list and the day's records below it. dailyRecord logs in, seeds a stage with two poor
 * days, opens the screen and stores the list and header in static fields, which tapDay, record and
 * noRecords read, so it must run first in every test. tapDay works out a day's cell on the month
 * grid and sends real touch events through the window; record polls for a row by title and text.
 * Records are added, changed and deleted in HandbookActivity or MoonHandbookActivity, whose result
 * is handed back to the daily screen.
 */
package com.lanmeria.capp.ui.dailyrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.dailyrecord.bean.DailyRecord;
import com.lanmeria.capp.ui.dailyrecord.bean.request.GetWearRecordListParams;
import com.lanmeria.capp.ui.delivery.PictureUploadFragment;
import com.lanmeria.capp.ui.diary.WearSupport;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyRecordTest extends WearSupport {

    /**
     * Set anew by dailyRecord in each test; the helpers below read them rather than taking them as
     * arguments.
     */
    private static RecyclerView list;
    private static View header;

    /** The daily record of a stage with two poor days, from the wear tab's diary icon, on today's records. */
    private static DailyRecordActivity dailyRecord() throws Exception {
        logIn(PATIENT);
        twoPoorDays();
        DailyRecordActivity daily = openFromTimer(R.id.diary_img, DailyRecordActivity.class);
        list = daily.findViewById(R.id.recyclerHand);
        header = row(list, 0);
        // Today starts at zero wear, and seeing that text means the header has loaded today's
        // data.
        shows(header.findViewById(R.id.textWearDur), "已佩戴0小时0分钟");
        return daily;
    }

    /** Taps the day on the calendar (the month before first, if it is there), once more after its marks came. */
    private static void tapDay(LocalDate date) throws Exception {
        CalendarView calendar = row(list, 0).findViewById(R.id.calendarView);
        // Only one step back is taken, so the day must fall in the current or previous month; the
        // tests use today minus one or two days.
        if (date.getMonthValue() != calendar.getCurMonth()) {
            tap(header.findViewById(R.id.perMonth));
        }
        View month = calendar.getChildAt(0);
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        // The grid is counted from Sunday: getValue gives 1 for Monday to 7 for Sunday, and % 7
        // turns Sunday into 0. For a month starting on a Wednesday (3), day 10 is cell 3 + 9 = 12,
        // which is row 1, column 5.
        int cell = date.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + date.getDayOfMonth() - 1;
        int w = month.getWidth() / 7;
        // The month is split into seven columns and six rows to give each cell's size.
        int h = month.getHeight() / 6;
        for (int i = 0; i < 2; i++) {
            // a finger again until the day is taken, as a user taps again on a touch that was lost
            waitFor(() -> {
                // The centre of cell 12 is x = 5w + w/2 and y = h + h/2.
                finger(month, cell % 7 * w + w / 2, cell / 7 * h + h / 2);
                return calendar.getSelectedCalendar().getDay() == date.getDayOfMonth() ? calendar : null;
            });
            // After the day is selected, the poll waits until its scheme marks are non-null; the
            // second pass then taps once more with the marks in place.
            waitFor(() -> calendar.getSelectedCalendar().getSchemes());
        }
    }

    /** A finger down and up on this point of the view (scrolled into sight), through its window as on a screen. */
    private static void finger(View view, int x, int y) {
        // The small rectangle around the point is scrolled into sight, and the looper is idled so
        // the scroll settles before the location is read.
        view.requestRectangleOnScreen(new Rect(x - 1, y - 1, x + 1, y + 1), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        // The view-local point is moved into window coordinates, since the events are sent to the
        // root view.
        view.getLocationInWindow(at);
        // Both events share one down time, so they read as a single gesture.
        long down = SystemClock.uptimeMillis();
        finger(view.getRootView(), down, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y);
        finger(view.getRootView(), down, MotionEvent.ACTION_UP, at[0] + x, at[1] + y);
    }

    /** The record row with this title, once the list shows it with this text in the given view. */
    private static View record(String title, int id, String text) throws Exception {
        return waitFor(() -> {
            // The loop starts at 1 to skip the header row.
            for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
                View r = row(list, i);
                TextView t = r.findViewById(R.id.textView30);
                // Rows without textView30, such as the empty placeholder, are skipped by the null
                // check.
                if (t != null && title.contentEquals(t.getText()) && text.contentEquals(((TextView) r.findViewById(id)).getText())) {
                    return r;
                }
            }
            return null;
        });
    }

    private static void noRecords() throws Exception {
        // An empty day has exactly two items: the header and a placeholder whose view type is 2.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getAdapter().getItemViewType(1) == 2 ? list : null);
    }

    private static <A extends Activity> A open(View row, Activity daily, Class<A> type) throws Exception {
        tap(row);
        // next returns the activity that the tap started from the daily screen.
        return next(daily, type);
    }

    /** C52: today takes new records; a past day on the calendar shows its wear, its records and opens them read-only. */
    @Test
    public void browseTheCalendarAndADaysRecords() throws Exception {
        DailyRecordActivity daily = dailyRecord();
        // Today shows the add button, while a past day hides it as INVISIBLE (checked below).
        assertEquals(View.VISIBLE, header.findViewById(R.id.imgAddMoonRecorde).getVisibility());
        noRecords();

        tapDay(LocalDate.now().minusDays(2));
        // A seeded 饮食 record of 30 minutes sits two days back.
        View off = record("饮食", R.id.textDate, "30分钟");
        assertEquals("早饭", ((TextView) off.findViewById(R.id.textContent)).getText().toString());
        assertEquals("当日佩戴时长未达标！", ((TextView) header.findViewById(R.id.textDaBiao)).getText().toString());
        assertEquals(View.INVISIBLE, header.findViewById(R.id.imgAddMoonRecorde).getVisibility());

        HandbookActivity read = open(off, daily, HandbookActivity.class);
        // A past record opens read-only: its content shows and the update controls are gone.
        assertEquals(View.VISIBLE, read.findViewById(R.id.layoutRoot).getVisibility());
        assertEquals(View.GONE, read.findViewById(R.id.layoutUpdate).getVisibility());
    }

    /** C53: a past day's wear time is corrected with the time picker; the day reaches its standard and says so. */
    @Test
    public void correctAPastDaysWearTime() throws Exception {
        dailyRecord();
        tapDay(LocalDate.now().minusDays(1));
        View edit = header.findViewById(R.id.imgEdit);
        // The edit icon shows only once the past day has loaded, so the test waits for it.
        waitFor(() -> edit.getVisibility() == View.VISIBLE ? edit : null);
        tap(edit);
        TimePickerDialog picker = waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog
                ? (TimePickerDialog) ShadowDialog.getLatestDialog() : null);
        // 22:30 is set on the picker, and confirm() presses its positive button.
        picker.updateTime(22, 30);
        confirm();

        shows(header.findViewById(R.id.textWearDur), "已佩戴22小时30分钟");
        assertEquals("当日佩戴时长达标！", ((TextView) header.findViewById(R.id.textDaBiao)).getText().toString());
        // The title is matched against itself here, since a 系统消息 row carries that text in
        // textView30.
        TextView note = record("系统消息", R.id.textView30, "系统消息").findViewById(R.id.textContent);
        assertTrue(note.getText().toString().endsWith("佩戴时长修改为22小时30分钟"));
    }

    /** C54: a "took the aligners off" record is added to today, changed and deleted. */
    @Test
    public void addEditAndDeleteATakeOffRecord() throws Exception {
        DailyRecordActivity daily = dailyRecord();
        HandbookActivity add = open(header.findViewById(R.id.imgAddMoonRecorde), daily, HandbookActivity.class);
        // The work choice makes the record's title 工作, and the minute picker sets 20.
        tap(add.findViewById(R.id.radioWork));
        ((NumberPicker) add.findViewById(R.id.npMin)).setValue(20);
        ((EditText) add.findViewById(R.id.editMood)).setText("开会");
        tap(add.findViewById(R.id.btnSave));
        // The editor's result goes back to the daily screen, which then shows the saved record.
        returnResult(daily, add);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        View row = record("工作", R.id.textContent, "开会");

        HandbookActivity edit = open(row, daily, HandbookActivity.class);
        NumberPicker minutes = edit.findViewById(R.id.npMin);
        // The editor fills the picker from the record after opening, so the change is made only
        // once 20 is in place.
        waitFor(() -> minutes.getValue() == 20 ? minutes : null);
        minutes.setValue(25);
        tap(edit.findViewById(R.id.btnUpdate));
        returnResult(daily, edit);
        // The row is looked up again because the list was rebuilt after the update.
        row = record("工作", R.id.textDate, "25分钟");

        HandbookActivity delete = open(row, daily, HandbookActivity.class);
        tap(delete.findViewById(R.id.btnDel));
        confirm();
        returnResult(daily, delete);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        noRecords();
    }

    /** C55: a mood record with a photo from the gallery (uploaded to the server) is added to today, changed and deleted. */
    @Test
    public void addEditAndDeleteAMoodRecordWithAPhoto() throws Exception {
        DailyRecordActivity daily = dailyRecord();
        MoonHandbookActivity add = open(header.findViewById(R.id.imgAddPicRecord), daily, MoonHandbookActivity.class);
        PictureUploadFragment photo = waitFor(() -> (PictureUploadFragment) add.getSupportFragmentManager().findFragmentById(R.id.fragmentPic));
        // Read permission is granted before the photo slot is tapped.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(waitFor(photo::getView).findViewById(R.id.imgPic));
        ListView choices = ((AlertDialog) waitFor(ShadowDialog::getLatestDialog)).getListView();
        // The second entry of the choice dialog is taken, and it starts the gallery.
        tap(waitFor(() -> choices.getChildAt(1)));
        Intent gallery = waitFor(() -> shadowOf(add).getNextStartedActivity());
        File jpeg = new File(add.getCacheDir(), "smile.jpg");
        // An 8 by 8 JPEG in the cache directory stands as the chosen photo and is returned as the
        // gallery's result.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        // The poll waits until the upload has given a non-empty image URL.
        String path = waitFor(() -> photo.getImageUrl() == null || photo.getImageUrl().isEmpty() ? null : photo.getImageUrl());
        ((EditText) add.findViewById(R.id.editMood)).setText("今天很开心");
        tap(add.findViewById(R.id.btnSave));
        returnResult(daily, add);
        View row = record("心情", R.id.textContent, "今天很开心");
        GetWearRecordListParams today = new GetWearRecordListParams();
        today.setWearDate(LocalDate.now().toString());
        // Today's records are read straight from the API, so the saved photo path can be compared
        // with the uploaded one.
        DailyRecord saved = api().getDailyWearDurationAndRecordList(today).blockingFirst().getData().getRecordList().get(0);
        assertEquals(path, saved.getRecordPhotoPath());

        MoonHandbookActivity edit = open(row, daily, MoonHandbookActivity.class);
        EditText mood = edit.findViewById(R.id.editMood);
        // The mood text is loaded after opening, so it is changed only once it shows.
        waitFor(() -> "今天很开心".contentEquals(mood.getText()) ? mood : null);
        mood.setText("牙有点酸");
        tap(edit.findViewById(R.id.btnUpdate));
        returnResult(daily, edit);
        row = record("心情", R.id.textContent, "牙有点酸");

        MoonHandbookActivity delete = open(row, daily, MoonHandbookActivity.class);
        tap(delete.findViewById(R.id.btnDel));
        confirm();
        returnResult(daily, delete);
        noRecords();
    }

    /** C55: a mood record opened from today's list closes on 返回 while it still loads. */
    @Test
    public void leaveAMoodRecordWhileItLoads() throws Exception {
        DailyRecordActivity daily = dailyRecord();
        MoonHandbookActivity add = open(header.findViewById(R.id.imgAddPicRecord), daily, MoonHandbookActivity.class);
        ((EditText) add.findViewById(R.id.editMood)).setText("今天很开心");
        tap(add.findViewById(R.id.btnSave));
        returnResult(daily, add);
        View row = record("心情", R.id.textContent, "今天很开心");

        // the server answers each call under its lock: while it is held, the record stays on its way (a slow network)
        synchronized (server) {
            // The back tap and the finishing check both happen while the lock is held, so the
            // screen closes before any reply to its load arrives.
            MoonHandbookActivity edit = open(row, daily, MoonHandbookActivity.class);
            // The toolbar's first child is its back control, tapped to leave while the record
            // loads.
            tap(((ViewGroup) edit.findViewById(R.id.main_toolbar)).getChildAt(0));
            assertTrue(edit.isFinishing());
        }
    }
}
