/*
 * Checks three list adapters by building their rows and reading the text, visibility and image of
 * child views. One is a crew list whose rows show an uppercased name, a check mark for selected
 * members and a photo loaded over HTTP. The other two show the same DotService records. The crew
 * test serves a PNG from a local server and waits until the image view holds a bitmap not made
 * from a resource. The record test also passes a used row back as convertView to check that it is
 * filled again.
 */
package com.ralneren.g3production.adapters;

import static com.ralneren.g3production.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.TestSupport.LocalServer;
import com.ralneren.g3production.models.ChangeCrew;
import com.ralneren.g3production.models.DotService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crew, DOT and service list adapters. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    /**
     * Shared by both tests; the ListView is the parent handed to every getView call.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ListView parent = new ListView(context);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ChangeCrew member(String name, boolean selected, String photo) {
        ChangeCrew member = new ChangeCrew();
        // Every member gets the same child employee id, so rows are told apart by name and
        // position only.
        member.setChildEmployeeId(11);
        member.setChildEmployeeName(name);
        member.setSelected(selected);
        member.setPhotoURL(photo);
        return member;
    }

    @Test
    public void crewRowsShowTheNameTheCheckAndThePhoto() throws Exception {
        // The bytes come from the test resources, so the server returns a real decodable image.
        byte[] png = getClass().getResourceAsStream("/photo.png").readAllBytes();
        try (LocalServer server = new LocalServer(200, png)) {
            List<ChangeCrew> crew = new ArrayList<>(List.of(member("Bo Diaz", true, server.baseUrl() + "bo.png"),
                    member("Cy Ng", false, null)));
            CustomListAdapter adapter = new CustomListAdapter(context, new ArrayList<>(crew));
            View bo = adapter.getView(0, null, parent);
            View cy = adapter.getView(1, null, parent);
            // The name is shown in upper case.
            assertEquals("BO DIAZ", text(bo, R.id.text_Name));
            assertEquals(View.VISIBLE, bo.findViewById(R.id.checkView).getVisibility());
            // Unselected members have the check view GONE rather than INVISIBLE, so it takes no
            // layout space.
            assertEquals(View.GONE, cy.findViewById(R.id.checkView).getVisibility());

            ImageView cyPhoto = cy.findViewById(R.id.image);
            // With a null photo URL, the placeholder resource stays in the image view.
            assertEquals(R.drawable.greyman, shadowOf(cyPhoto.getDrawable()).getCreatedFromResId());
            ImageView boPhoto = bo.findViewById(R.id.image);
            // The download is asynchronous, so the test polls until the drawable is a
            // BitmapDrawable whose created-from resource id is -1. That value means it was set
            // from decoded bytes rather than from a resource such as the placeholder.
            waitUntil(() -> boPhoto.getDrawable() instanceof BitmapDrawable
                    && shadowOf(boPhoto.getDrawable()).getCreatedFromResId() == -1);
            // The server records request paths; the first one matches the photo URL's path, so the
            // URL was used as given.
            assertEquals("/bo.png", server.paths.get(0));
        }
    }

    private static DotService record(String date, String note) {
        DotService record = new DotService();
        record.dateTime = date;
        record.mileage = "42000";
        record.truckId = "3";
        record.latitude = "39.78";
        record.longitude = "-89.65";
        record.employee = "Ann Lee";
        record.note = note;
        return record;
    }

    @Test
    public void dotAndServiceRowsShowTheirRecord() {
        ArrayList<DotService> records = new ArrayList<>(List.of(record("2026-12-01", "Oil"), record("2026-12-02", "Tires")));
        // The DOT row for position 1 joins latitude and longitude with a comma into a single GPS
        // field, giving "39.78,-89.65".
        View dot = new DOTAdapter(records, context).getView(1, null, parent);
        assertEquals(List.of("2026-12-02", "42000", "3", "39.78,-89.65", "Ann Lee"), List.of(text(dot, R.id.date),
                text(dot, R.id.mileage), text(dot, R.id.truck), text(dot, R.id.gps), text(dot, R.id.employee)));

        // ServiceAdapter takes the same list but shows only date, mileage and note.
        ServiceAdapter service = new ServiceAdapter(records, context);
        assertEquals(2, service.getCount());
        View row = service.getView(0, null, parent);
        assertEquals(List.of("2026-12-01", "42000", "Oil"),
                List.of(text(row, R.id.date), text(row, R.id.mileage), text(row, R.id.notes)));
        // A recycled row is filled anew.
        assertEquals("Tires", text(service.getView(1, row, parent), R.id.notes));
    }
}
