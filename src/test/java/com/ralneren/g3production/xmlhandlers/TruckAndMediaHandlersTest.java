package com.ralneren.g3production.xmlhandlers;

import static com.ralneren.g3production.TestSupport.parse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralneren.g3production.models.DotService;
import com.ralneren.g3production.models.MyTruck;
import com.ralneren.g3production.models.TruckAttachments;
import com.ralneren.g3production.models.Videos;
import com.ralneren.g3production.models.ViewAttachments;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Truck, service record, attachment and video replies. */
@RunWith(RobolectricTestRunner.class)
public class TruckAndMediaHandlersTest {

    @Test
    public void myTruckKeepsTheLastTruck() throws Exception {
        MyTruck truck = parse("<BizwizTrucks><TrucksAssociated><TruckId>1</TruckId></TrucksAssociated><TrucksAssociated>"
                + "<EmployeeId>7</EmployeeId><EmployeeName>Ann Lee</EmployeeName><TruckId>3</TruckId><TruckMake>Ford</TruckMake>"
                + "<TruckModel>F-150</TruckModel><Year>2020</Year><TruckDescription>Crew truck</TruckDescription>"
                + "<DateStarted>2026-01-05</DateStarted></TrucksAssociated></BizwizTrucks>", new MyTruckHandler()).getItem();
        assertEquals(3, truck.truckId);
        assertEquals(List.of("7", "Ann Lee", "Ford", "F-150", "2020", "Crew truck", "2026-01-05"), List.of(truck.employeeId,
                truck.employeeName, truck.made, truck.model, truck.year, truck.description, truck.dateStarted));
    }

    private static final String RECORDS = "<BizwizDealerTrucks><TruckServiceAndDotMileageRecords><TruckId>3</TruckId>"
            + "<TruckMake>Ford</TruckMake><TruckModel>F-150</TruckModel><TruckYear>2020</TruckYear><Employee>Ann Lee</Employee>"
            + "<ServiceDateTime>2026-12-01</ServiceDateTime><Mileage>42000</Mileage><Note>Oil</Note>"
            + "<latitude>39.78</latitude><longitude>-89.65</longitude></TruckServiceAndDotMileageRecords>"
            + "<TruckServiceAndDotMileageRecords><TruckId>4</TruckId></TruckServiceAndDotMileageRecords></BizwizDealerTrucks>";

    @Test
    public void serviceRecordsFillDotServicesInBothHandlers() throws Exception {
        TruckServiceDotHandler dot = parse(RECORDS, new TruckServiceDotHandler());
        CreateReferralHandler referral = parse(RECORDS, new CreateReferralHandler());
        for (List<DotService> records : List.of(dot.getItemList(), referral.getItemList())) {
            DotService oil = records.get(0);
            assertEquals(2, records.size());
            assertEquals(List.of("3", "Ford", "F-150", "2020", "Ann Lee", "2026-12-01", "42000", "Oil", "39.78", "-89.65"),
                    List.of(oil.truckId, oil.make, oil.model, oil.year, oil.employee, oil.dateTime, oil.mileage,
                            oil.note, oil.latitude, oil.longitude));
            assertEquals("4", records.get(1).truckId);
        }
        String one = "<BizwizDealerTrucks><TruckServiceAndDotMileageRecords><TruckId>5</TruckId>"
                + "</TruckServiceAndDotMileageRecords></BizwizDealerTrucks>";
        assertEquals(1, parse(one, dot).getItemList().size());
        assertEquals(1, parse(one, referral).getItemList().size());
    }

    @Test
    public void truckAttachmentsSplitImagesFromPdfs() throws Exception {
        TruckAttachmentsHandler handler = parse("<BizwizTruckAttachments><TruckAttachment><TruckId>3</TruckId>"
                + "<TruckMake>Ford</TruckMake><TruckModel>F-150</TruckModel><TruckYear>2020</TruckYear>"
                + "<AttachmentAdded>2026-12-01</AttachmentAdded><AttachmentType>Registration</AttachmentType>"
                + "<AttachmentURL>http://a/reg.PDF</AttachmentURL><AttachmentDescription>Papers</AttachmentDescription>"
                + "</TruckAttachment><TruckAttachment><TruckId>3</TruckId><AttachmentURL>http://a/side.jpg</AttachmentURL>"
                + "</TruckAttachment></BizwizTruckAttachments>", new TruckAttachmentsHandler());
        TruckAttachments papers = handler.getItemsList().get(0);
        assertEquals(3, papers.truckId);
        assertEquals(List.of("Ford", "F-150", "2020", "2026-12-01", "Registration", "http://a/reg.PDF", "Papers"),
                List.of(papers.truckMake, papers.truckModel, papers.truckYear, papers.addedDate, papers.type,
                        papers.attachmentUrl, papers.description));
        assertFalse(papers.getIsImage());
        assertSame(papers, handler.getPdfList().get(0));
        assertTrue(handler.getImagesList().get(0).getIsImage());
        assertEquals("http://a/side.jpg", handler.getImagesList().get(0).attachmentUrl);
        assertEquals(1, handler.getPdfList().size());
    }

    @Test
    public void viewAttachmentsSplitImagesFromPdfsAndResetOnTheirRoot() throws Exception {
        ViewAttachmentsHandler handler = parse("<BizwizAttachments><Attachment><CustomerName>Ann Lee</CustomerName>"
                + "<CustomerId>30</CustomerId><AttachmentURL>http://a/contract.pdf</AttachmentURL>"
                + "<AttachmentDescription>Contract</AttachmentDescription><AttachmentType>Contract</AttachmentType>"
                + "<AttachmentAdded>2026-12-01</AttachmentAdded><AttachmentId>77</AttachmentId></Attachment>"
                + "<Attachment><AttachmentURL>http://a/front.png</AttachmentURL></Attachment></BizwizAttachments>",
                new ViewAttachmentsHandler());
        ViewAttachments contract = handler.getItemsList().get(0);
        assertEquals(List.of("Ann Lee", "30", "http://a/contract.pdf", "Contract", "Contract", "2026-12-01", "77"),
                List.of(contract.getCustomerName(), contract.getCustomerId(), contract.getAttachmentURL(),
                        contract.getAttachmentDescription(), contract.getAttachmentType(), contract.getAttachmentAdded(),
                        contract.getAttachmentId()));
        assertEquals(List.of(contract), handler.getPdfList());
        assertEquals("http://a/front.png", handler.getImageList().get(0).getAttachmentURL());
        parse("<BizwizAttachments><Attachment><AttachmentURL>http://a/x.pdf</AttachmentURL></Attachment></BizwizAttachments>",
                handler);
        assertEquals(1, handler.getItemsList().size());
        assertTrue(handler.getImageList().isEmpty());
    }

    @Test
    public void videosAreReadAndResetOnTheirRoot() throws Exception {
        VideosHandler handler = parse("<BizwizVideos><Video><VideoTitle>Safety</VideoTitle><Description>Ladders</Description>"
                + "<VideoURL>http://v/safety.mp4</VideoURL><Type>Product</Type></Video>"
                + "<Video><VideoTitle>Welcome</VideoTitle><Type>Customer</Type></Video></BizwizVideos>", new VideosHandler());
        Videos safety = handler.getItemsList().get(0);
        assertEquals(List.of("Safety", "Ladders", "http://v/safety.mp4", "Product"),
                List.of(safety.title, safety.description, safety.url, safety.type));
        assertNull(safety.file_name);
        assertEquals("Welcome", handler.getItemsList().get(1).getTitle());
        parse("<BizwizVideos><Video><VideoTitle>x</VideoTitle></Video></BizwizVideos>", handler);
        assertEquals(1, handler.getItemsList().size());
    }
}
