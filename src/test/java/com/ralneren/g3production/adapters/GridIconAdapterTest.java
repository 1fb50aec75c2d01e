/*
 * Checks the home-grid adapter, which turns an array of labels into TextView cells that each carry
 * a left compound icon. The two jobsite labels get coloured backgrounds, and the boolean passed to
 * the constructor enables or disables the roll-call cell. LABELS and ICONS run in parallel by
 * position; LABELS has one entry more, and that last unknown label is expected to get no icon. The
 * final test builds a roll-call cell and hands it back as the convertView for a jobsite position,
 * checking that the enabled state is reset on reuse.
 */
package com.ralneren.g3production.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.TextView;

import com.ralneren.g3production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridIconAdapterTest {

    /**
     * Order matters here: positions 1 and 2 are the coloured jobsite labels, position 15 is the
     * roll-call entry that the constructor flag controls, and the last entry has no icon.
     */
    private static final String[] LABELS = {"Directions to Customer", "Working at Jobsite", "Arrived at Jobsite",
            "View Attachments\n(Pictures/Contract)", "Products to Install", "Notes", "Final Customer Questionnaire",
            "Customer Questionnaire", "Change Order", "Add Referrals", "Enter Materials Used", "Punchwork",
            "View Invoice", "Project Finished", "Directions to Shop", "Roll Call", "My Schedule", "Search",
            "Customer Video", "Videos", "Refresh App", "Log Out", "Unknown"};
    /**
     * One entry shorter than LABELS, because the loop is bounded by ICONS.length and the final
     * label is checked separately for a null icon. Both jobsite labels share one icon, and so do
     * the two questionnaires and the two video labels.
     */
    private static final int[] ICONS = {R.drawable.ic_direction, R.drawable.ic_work_job, R.drawable.ic_work_job,
            R.drawable.ic_view_attachment, R.drawable.ic_install, R.drawable.ic_notes, R.drawable.ic_questionnaire,
            R.drawable.ic_questionnaire, R.drawable.ic_change_order, R.drawable.ic_add_referral,
            R.drawable.ic_materials_used, R.drawable.ic_punchwork, R.drawable.ic_payment_invoice,
            R.drawable.ic_completed_job, R.drawable.ic_shop_location, R.drawable.ic_roll_call, R.drawable.ic_schedule,
            R.drawable.ic_search, R.drawable.ic_videos, R.drawable.ic_videos, R.drawable.ic_refresh_app,
            R.drawable.ic_logout};

    private final Context context = RuntimeEnvironment.getApplication();

    private TextView cell(GridIconAdapter adapter, int position) {
        // Passes null as convertView, so every call builds a fresh cell; a new GridView is made as
        // the parent each time.
        return (TextView) adapter.getView(position, null, new GridView(context));
    }

    @Test
    public void eachLabelGetsItsIconAndTheJobsiteLabelsTheirColours() {
        GridIconAdapter adapter = new GridIconAdapter(LABELS, context, true);
        assertEquals(LABELS.length, adapter.getCount());
        for (int i = 0; i < ICONS.length; i++) {
            TextView cell = cell(adapter, i);
            assertEquals(LABELS[i], cell.getText().toString());
            // Index 0 of getCompoundDrawables is the left drawable. The label serves as the
            // assertion message, so a failure names the cell.
            assertEquals(LABELS[i], ICONS[i], shadowOf(cell.getCompoundDrawables()[0]).getCreatedFromResId());
        }
        assertNull(cell(adapter, LABELS.length - 1).getCompoundDrawables()[0]);
        assertEquals(context.getColor(R.color.leaveJobSiteGreen),
                ((ColorDrawable) cell(adapter, 1).getBackground()).getColor());
        assertEquals(context.getColor(R.color.arrivedAtJobSiteRed),
                ((ColorDrawable) cell(adapter, 2).getBackground()).getColor());
        // With true passed to the constructor, roll call at position 15 stays enabled.
        assertTrue(cell(adapter, 15).isEnabled());
    }

    @Test
    public void rollCallIsDisabledWhenTheTimeClockIsOff() {
        // Passing false disables only roll call; My Schedule at 16, the next cell, stays enabled.
        GridIconAdapter adapter = new GridIconAdapter(LABELS, context, false);
        assertFalse(cell(adapter, 15).isEnabled());
        assertTrue(cell(adapter, 16).isEnabled());
    }

    @Test
    public void aRecycledRollCallCellComesBackEnabledForTheJobsiteLabels() {
        GridIconAdapter adapter = new GridIconAdapter(LABELS, context, false);
        GridView grid = new GridView(context);
        for (int jobsite : new int[] {1, 2}) {
            // A freshly disabled roll-call cell is made on each pass, so each jobsite position is
            // handed a disabled view. If the adapter did not set the enabled state for those
            // positions, the reused view would come back disabled.
            TextView rollCall = cell(adapter, 15);
            assertTrue(LABELS[jobsite], adapter.getView(jobsite, rollCall, grid).isEnabled());
        }
    }
}
