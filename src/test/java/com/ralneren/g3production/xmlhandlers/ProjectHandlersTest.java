/*
 * Checks the project-side XML handlers: project, job info, production schedule, notes, punch work
 * items and types, invoice, shop address, payment methods and payment types. Single-record
 * handlers are read through getItem, and the project and shop tests each supply an earlier record
 * to show that the later one is kept. List handlers parse two replies on one instance to show that
 * the second reply replaces the first list. The payment test also feeds a credit card reply into
 * the payment method handler. Its list then holds a PaymentType instead of PaymentMethod objects,
 * so items are cast after getItemsList.
 */
package com.ralneren.g3production.xmlhandlers;

import static com.ralneren.g3production.TestSupport.parse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralneren.g3production.models.Invoice;
import com.ralneren.g3production.models.JobInfo;
import com.ralneren.g3production.models.MySchedule;
import com.ralneren.g3production.models.PaymentMethod;
import com.ralneren.g3production.models.PaymentType;
import com.ralneren.g3production.models.Project;
import com.ralneren.g3production.models.ProjectNotes;
import com.ralneren.g3production.models.Punchwork;
import com.ralneren.g3production.models.PunchworkTypes;
import com.ralneren.g3production.models.ShopAddress;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Project, schedule, notes, punch work, invoice, payment and shop replies. */
@RunWith(RobolectricTestRunner.class)
public class ProjectHandlersTest {

    /**
     * The first Project carries only ProjectId 1, so reading 10 back proves the later project
     * replaces it.
     */
    @Test
    public void projectKeepsTheLastProject() throws Exception {
        // The five ids become ints, while times and the amount stay text, and
        // ProjectStartDateTime, ProjectEndDateTime, ProjectAmount and WorkDescription fill
        // startTime, endTime, amount and description.
        Project project = parse("<BizwizProjects><Project><ProjectId>1</ProjectId></Project><Project>"
                + "<ProjectId>10</ProjectId><JobId>20</JobId><CustomerId>30</CustomerId><CustomerBW2_Id>31</CustomerBW2_Id>"
                + "<ProjectBW2_Id>11</ProjectBW2_Id><CustomerName>Ann Lee</CustomerName><Address>1 Main St</Address>"
                + "<City>Springfield</City><State>IL</State><HomePhone>555-0100</HomePhone><MobilePhone>555-0101</MobilePhone>"
                + "<Email>ann@lee.example</Email><ProjectType>Windows</ProjectType><ProjectStartDateTime>08:00</ProjectStartDateTime>"
                + "<ProjectEndDateTime>17:00</ProjectEndDateTime><ProjectAmount>1200.00</ProjectAmount>"
                + "<WorkDescription>Replace</WorkDescription><Products>3 windows</Products></Project></BizwizProjects>",
                new ProjectHandler()).getItem();
        // CustomerBW2_Id and ProjectBW2_Id are separate fields from customerId and projectId,
        // giving 31 and 11 against 30 and 10.
        assertEquals(List.of(10, 20, 30, 31, 11), List.of(project.projectId, project.jobId, project.customerId,
                project.customerBW2_Id, project.projectBW2_Id));
        assertEquals(List.of("Ann Lee", "1 Main St", "Springfield", "IL", "555-0100", "555-0101", "ann@lee.example",
                "Windows", "08:00", "17:00", "1200.00", "Replace", "3 windows"), List.of(project.customerName,
                project.address, project.city, project.state, project.homePhone, project.mobilePhone, project.email,
                project.projectType, project.startTime, project.endTime, project.amount, project.description,
                project.products));
    }

    @Test
    public void jobInfoKeepsTheLastDailyProduction() throws Exception {
        // JobInfoHandler reads one DailyProduction element under BizwizJob, and its three ids come
        // back as ints while the contract date and times stay as their given text.
        JobInfo job = parse("<BizwizJob><DailyProduction><Address>1 Main St</Address><City>Springfield</City>"
                + "<JobContractDate>2026-12-01</JobContractDate><CustomerId>30</CustomerId><CustomerName>Ann Lee</CustomerName>"
                + "<WorkDescription>Replace</WorkDescription><Email>ann@lee.example</Email>"
                + "<ProjectEndDateTime>17:00</ProjectEndDateTime><HomePhone>555-0100</HomePhone><JobId>20</JobId>"
                + "<MobilePhone>555-0101</MobilePhone><ProjectId>10</ProjectId><ProjectType>Windows</ProjectType>"
                + "<SalesRep>Cy Ng</SalesRep><ProjectStartDateTime>08:00</ProjectStartDateTime><State>IL</State>"
                + "<PunchWorkNotes>Trim</PunchWorkNotes></DailyProduction></BizwizJob>", new JobInfoHandler()).getItem();
        assertEquals(List.of(30, 20, 10), List.of(job.customerId, job.jobId, job.projectId));
        // ProjectStartDateTime and ProjectEndDateTime fill startDateTime and endDateTime here,
        // while SalesRep and PunchWorkNotes fill salesRep and punchWorkNotes.
        assertEquals(List.of("1 Main St", "Springfield", "2026-12-01", "Ann Lee", "Replace", "ann@lee.example", "17:00",
                "555-0100", "555-0101", "Windows", "Cy Ng", "08:00", "IL", "Trim"), List.of(job.address, job.city,
                job.jobContractDate, job.customerName, job.workDescription, job.email, job.endDateTime, job.homePhone,
                job.mobilePhone, job.projectType, job.salesRep, job.startDateTime, job.state, job.punchWorkNotes));
    }

    @Test
    public void scheduleIsReadAndResetOnItsRoot() throws Exception {
        // The schedule keeps ids as strings such as "30" and "10", but the lowercase projecttypeid
        // is read as the number 4.
        MyScheduleHandler handler = parse("<BizwizProductionSchedule><DailyProduction><CustomerId>30</CustomerId>"
                + "<CustomerBW2_Id>31</CustomerBW2_Id><ProjectId>10</ProjectId><ProjectBW2_Id>11</ProjectBW2_Id>"
                + "<CustomerName>Ann Lee</CustomerName><Address>1 Main St</Address><City>Springfield</City><State>IL</State>"
                + "<Zip>62701</Zip><HomePhone>555-0100</HomePhone><MobilePhone>555-0101</MobilePhone><Email>a@l.example</Email>"
                + "<ProjectType>Windows</ProjectType><ProjectStartDateTime>08:00</ProjectStartDateTime>"
                + "<ProjectEndDateTime>17:00</ProjectEndDateTime><WorkDescription>Replace</WorkDescription>"
                + "<projecttypeid>4</projecttypeid><Amount>1200.00</Amount></DailyProduction>"
                + "<DailyProduction><CustomerName>Bo Diaz</CustomerName></DailyProduction></BizwizProductionSchedule>",
                new MyScheduleHandler());
        MySchedule ann = handler.getItemsList().get(0);
        assertEquals(4, ann.getProjectTypeId());
        // Zip fills getZipCode and Amount fills getAmount, and seventeen text values are compared
        // in field order.
        assertEquals(List.of("30", "31", "10", "11", "Ann Lee", "1 Main St", "Springfield", "IL", "62701", "555-0100",
                "555-0101", "a@l.example", "Windows", "08:00", "17:00", "Replace", "1200.00"), List.of(ann.getCustomerId(),
                ann.getCustomerBW2_Id(), ann.getProjectId(), ann.getProjectBW2_Id(), ann.getCustomerName(),
                ann.getAddress(), ann.getCity(), ann.getState(), ann.getZipCode(), ann.getHomePhone(),
                ann.getMobilePhone(), ann.getEmail(), ann.getProjectType(), ann.getProjectStartDateTime(),
                ann.getProjectEndDateTime(), ann.getWorkDescription(), ann.getAmount()));
        // A record with only a customer name is still added at index 1.
        assertEquals("Bo Diaz", handler.getItemsList().get(1).getCustomerName());
        // A one-record reply into the same handler must leave 1 schedule entry instead of 3.
        parse("<BizwizProductionSchedule><DailyProduction><Zip>1</Zip></DailyProduction></BizwizProductionSchedule>", handler);
        assertEquals(1, handler.getItemsList().size());
    }

    @Test
    public void notesPunchWorkAndTypesAreReadAndResetOnTheirRoots() throws Exception {
        // Every note field stays text, including the project id "10" and the created-on date.
        ProjectNotesHandler notes = parse("<BizwizProjectNotes><ProjectNotes><ProjectId>10</ProjectId><NoteType>Install</NoteType>"
                + "<Note>Measured</Note><NoteCreatedBy>Ann</NoteCreatedBy><NoteCreatedOn>2026-12-17</NoteCreatedOn></ProjectNotes>"
                + "<ProjectNotes><Note>Ordered</Note></ProjectNotes></BizwizProjectNotes>", new ProjectNotesHandler());
        ProjectNotes note = notes.getItemsList().get(0);
        assertEquals(List.of("10", "Install", "Measured", "Ann", "2026-12-17"), List.of(note.getProjectId(),
                note.getNoteType(), note.getNote(), note.getNoteCreatedBy(), note.getNoteCreatedOn()));
        assertEquals("Ordered", notes.getItemsList().get(1).getNote());
        // A one-note reply must replace both earlier notes.
        parse("<BizwizProjectNotes><ProjectNotes><Note>x</Note></ProjectNotes></BizwizProjectNotes>", notes);
        assertEquals(1, notes.getItemsList().size());

        // The second item gives IsCompleted in lowercase, and the assertion below shows that this
        // does not mark the item complete.
        PunchListHandler punch = parse("<BizwizPunchworkItems><PunchworkItem><Id>1</Id><ProjectId>10</ProjectId>"
                + "<PunchworkType>Trim</PunchworkType><PunchworkTypeId>3</PunchworkTypeId><Description>Fix trim</Description>"
                + "<StartDate>2026-12-18</StartDate><EndDate>2026-12-19</EndDate><IsCompleted>True</IsCompleted></PunchworkItem>"
                + "<PunchworkItem><Id>2</Id><IsCompleted>true</IsCompleted></PunchworkItem></BizwizPunchworkItems>",
                new PunchListHandler());
        Punchwork trim = punch.getItemsList().get(0);
        // Id, ProjectId and PunchworkTypeId become ints 1, 10 and 3, while dates and the
        // description stay text.
        assertEquals(List.of(1, 10, 3), List.of(trim.id, trim.projectId, trim.punchworkTypeId));
        assertEquals(List.of("Trim", "Fix trim", "2026-12-18", "2026-12-19"),
                List.of(trim.punchworkType, trim.description, trim.startDate, trim.endDate));
        assertTrue(trim.isCompleted);
        // Only the exact text "True" completes an item.
        assertFalse(punch.getItemsList().get(1).isCompleted);
        // Reparsing with one item leaves a single punch work item.
        parse("<BizwizPunchworkItems><PunchworkItem><Id>3</Id></PunchworkItem></BizwizPunchworkItems>", punch);
        assertEquals(1, punch.getItemsList().size());

        // Each PunchworkType maps Id to a number and Type to getTypes, and the list is read
        // through getTypes rather than getItemsList.
        PunchworkTypeHandler types = parse("<BizwizPunchworkTypes><PunchworkType><Id>3</Id><Type>Trim</Type></PunchworkType>"
                + "<PunchworkType><Id>4</Id><Type>Paint</Type></PunchworkType></BizwizPunchworkTypes>", new PunchworkTypeHandler());
        PunchworkTypes paint = types.getTypes().get(1);
        assertEquals(2, types.getTypes().size());
        assertEquals(4, (int) paint.getId());
        assertEquals("Paint", paint.getTypes());
        // A one-type reply into the same handler must leave 1 type instead of 3.
        parse("<BizwizPunchworkTypes><PunchworkType><Id>5</Id></PunchworkType></BizwizPunchworkTypes>", types);
        assertEquals(1, types.getTypes().size());
    }

    @Test
    public void invoiceAndShopKeepTheirLastItem() throws Exception {
        // Only CustomerId becomes a number, while the three amounts stay text, and
        // CustomerInvoiceLink fills getInvoceLink.
        Invoice invoice = parse("<BizwizInvoice><Project><CustomerId>30</CustomerId><CustomerEmail>a@l.example</CustomerEmail>"
                + "<CustomerInvoiceLink>http://i/30.pdf</CustomerInvoiceLink><BalanceDue>200.00</BalanceDue>"
                + "<ContractAmount>1200.00</ContractAmount><ContractBalanceDue>150.00</ContractBalanceDue></Project>"
                + "</BizwizInvoice>", new InvoiceHandler()).getItem();
        assertEquals(30, invoice.getCustomerId());
        assertEquals(List.of("a@l.example", "http://i/30.pdf", "200.00", "1200.00", "150.00"), List.of(
                invoice.getCustomerEmail(), invoice.getInvoceLink(), invoice.getBalanceDue(),
                invoice.getContractAmount(), invoice.getContractBalanceDue()));

        // Two PhysicalAddress elements are given, and the first, with only the address Old, must
        // be replaced by the second.
        ShopAddress shop = parse("<BizwizShop><PhysicalAddress><Address>Old</Address></PhysicalAddress><PhysicalAddress>"
                + "<Address>9 Mill Rd</Address><City>Springfield</City><State>IL</State><Country>US</Country><Zip>62702</Zip>"
                + "</PhysicalAddress></BizwizShop>", new ShopAddressHandler()).getItem();
        assertEquals(List.of("9 Mill Rd", "Springfield", "IL", "US", "62702"),
                List.of(shop.address, shop.city, shop.state, shop.country, shop.zipcode));
    }

    @Test
    public void paymentMethodsAndTypesAreReadAndResetOnTheirRoots() throws Exception {
        // This root is spelled BizWizPaymentMethods, and getItemsList returns entries that must be
        // cast to PaymentMethod.
        PaymentMethodHandler methods = parse("<BizWizPaymentMethods>"
                + "<PaymentMethod><Id>1</Id><MethodName>Cash</MethodName></PaymentMethod>"
                + "<PaymentMethod><Id>2</Id><MethodName>Check</MethodName></PaymentMethod></BizWizPaymentMethods>",
                new PaymentMethodHandler());
        PaymentMethod check = (PaymentMethod) methods.getItemsList().get(1);
        assertEquals(2, methods.getItemsList().size());
        assertEquals(2, check.id);
        assertEquals("Check", check.method);
        // The same handler then parses a credit card reply under a different root, and the list
        // restarts with one PaymentType holding id 5 and type Visa.
        parse("<BizwizCCTypes><CreditCard><Id>5</Id><Type>Visa</Type></CreditCard></BizwizCCTypes>", methods);
        PaymentType visa = (PaymentType) methods.getItemsList().get(0);
        assertEquals(1, methods.getItemsList().size());
        assertEquals(5, visa.id);
        assertEquals("Visa", visa.type);
        // The card's Id went to the card only, not to the last payment method read before.
        assertEquals(2, check.id);

        // PaymentTypeHandler also stores PaymentType objects behind a list that needs a cast, with
        // Type text kept as is.
        PaymentTypeHandler types = parse("<BizwizPaymentTypes><PaymentType><Id>1</Id><Type>Deposit</Type></PaymentType>"
                + "<PaymentType><Id>2</Id><Type>Final</Type></PaymentType></BizwizPaymentTypes>", new PaymentTypeHandler());
        PaymentType last = (PaymentType) types.getItemsList().get(1);
        assertEquals(2, last.id);
        assertEquals("Final", last.type);
        // A one-type reply must leave only that entry, so the list drops from 2 to 1.
        parse("<BizwizPaymentTypes><PaymentType><Id>3</Id></PaymentType></BizwizPaymentTypes>", types);
        assertEquals(1, types.getItemsList().size());
    }
}
