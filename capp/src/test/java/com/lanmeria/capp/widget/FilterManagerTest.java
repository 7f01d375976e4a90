package com.lanmeria.capp.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FilterManagerTest {

    @Test
    public void aTapSortsDescendingThenFlipsAndClearsTheOtherButton() {
        Context context = RuntimeEnvironment.getApplication();
        FilterButton grading = new FilterButton(context);
        grading.setId(1);
        FilterButton name = new FilterButton(context);
        name.setId(2);
        final List<int[]> changes = new ArrayList<>();
        FilterManager manager = new FilterManager();
        manager.setListener(new FilterManager.FilterManagerListener() {
            @Override
            public void onFilterChanged(int viewId, int oldStatus, int newStatus) {
                changes.add(new int[]{viewId, oldStatus, newStatus});
            }
        });
        manager.registerButton(grading, name);

        grading.performClick();
        grading.performClick();
        name.performClick();

        assertEquals(3, changes.size());
        assertEquals("1 0 1", join(changes.get(0)));
        assertEquals("1 1 2", join(changes.get(1)));
        assertEquals("2 0 1", join(changes.get(2)));
        assertEquals(FilterButton.STATUS_NONE, grading.getStatus());
    }

    private static String join(int[] change) {
        return change[0] + " " + change[1] + " " + change[2];
    }
}
