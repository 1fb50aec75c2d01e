/*
 * Round-trips a fully populated project object through an Android Parcel and checks the copy. The
 * field order in writeToParcel must therefore match the order in which CREATOR reads; a mismatch
 * would shift values between fields and fail the comparison.
 */
package com.ralneren.g3production.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentParcelableTest {

    @Test
    public void projectSurvivesAParcelRoundTrip() {
        IntentParcelable project = new IntentParcelable();
        project.setCustomerId(1);
        project.setDealerId(2);
        project.setEmployeeId(3);
        project.setJobId(4);
        project.setProjectId(5);
        project.setTruckId(6);
        project.setCustomerName("Ann Lee");
        project.setCustomerAddress("1 Main St");
        project.setTruckMake("Ford");
        project.setTruckModel("F-150");
        project.setEmployeeImage("http://127.0.0.1/e.png");
        project.setClockStatus(1);
        project.setProjectTypeId(8);
        project.setEmployeename("Bo Diaz");
        project.setClockStatusOnlineOnly(9);
        project.setProjectBW2_Id(880011);
        project.setCustomerBW2_Id(770022);

        // After writing, the parcel must be rewound to position 0, or the reader would start at
        // the end of the data.
        Parcel parcel = Parcel.obtain();
        project.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IntentParcelable copy = IntentParcelable.CREATOR.createFromParcel(parcel);
        // The toString comparison covers many fields at once, and the getter checks after it pin
        // six fields directly, including the two large ids.
        assertEquals(project.toString(), copy.toString());
        assertEquals("Ford", copy.getTruckMake());
        assertEquals("F-150", copy.getTruckModel());
        assertEquals("http://127.0.0.1/e.png", copy.getEmployeeImage());
        assertEquals(9, copy.getClockStatusOnlineOnly());
        assertEquals(880011, copy.getProjectBW2_Id());
        assertEquals(770022, copy.getCustomerBW2_Id());
    }
}
