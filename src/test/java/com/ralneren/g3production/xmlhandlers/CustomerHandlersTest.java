/*
 * Checks the customer-side XML handlers by running literal reply strings through TestSupport.parse
 * and asserting on the models each handler builds. Single-record handlers (customer, questionnaire
 * response) are given two records and must expose the later one. List handlers must keep every
 * record in document order. When the same handler instance parses a second reply, it must hold
 * only that reply's records. Each test builds its own handlers under the Robolectric runner, so
 * the CHOICES constant is the only thing the tests share.
 */
package com.ralneren.g3production.xmlhandlers;

import static com.ralneren.g3production.TestSupport.parse;
import static org.junit.Assert.assertEquals;

import com.ralneren.g3production.models.CustomerInfo;
import com.ralneren.g3production.models.CustomerPhone;
import com.ralneren.g3production.models.CustomerQuestionnaireResponse;
import com.ralneren.g3production.models.Customers;
import com.ralneren.g3production.models.FinalCheckList;
import com.ralneren.g3production.models.Questionnairedropdown;
import com.ralneren.g3production.models.RetrieveInitialQuestion;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer, phone, checklist and questionnaire replies. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHandlersTest {

    /**
     * Two Customer elements are supplied so the assertions prove the second record replaces the
     * first: id 1 and the last name Old must not survive into the returned CustomerInfo.
     */
    @Test
    public void customerKeepsTheLastCustomerAndSkipsEmptyFields() throws Exception {
        // Id is converted to an int field, while ZipCode stays text, so 62701 is compared as the
        // string "62701" below.
        CustomerInfo customer = parse("<BizwizCustomer><Customer><Id>1</Id><LastName>Old</LastName></Customer>"
                + "<Customer><Id>42</Id><LastName>Lee</LastName><Husband>Bo</Husband><Wife>Ann</Wife>"
                + "<CompanyName>Lee Co</CompanyName><CompanyContact>Ann</CompanyContact><Address>1 Main St</Address>"
                + "<City>Springfield</City><State>IL</State><ZipCode>62701</ZipCode><Email>ann@lee.example</Email>"
                + "</Customer></BizwizCustomer>", new CustomerHandler()).getItem();
        assertEquals(42, customer.id);
        // Ten fields are compared as one list, so a failure reports every expected and actual
        // value side by side in field order.
        assertEquals(List.of("Lee", "Bo", "Ann", "Lee Co", "Ann", "1 Main St", "Springfield", "IL", "62701",
                "ann@lee.example"), List.of(customer.lastName, customer.husband, customer.wife,
                customer.companyName, customer.companyContact, customer.address, customer.city, customer.state,
                customer.zipcode, customer.email));
    }

    @Test
    public void phonesAndSearchResultsAreReadAndResetOnTheirRoots() throws Exception {
        // Both phone records carry CustomerId 42, and the size check of 2 shows the handler keeps
        // them as separate entries instead of merging them by id.
        CustomerPhoneHandler phones = parse("<BizwizCustomerPhoneNumbers>"
                + "<CustomerPhone><CustomerId>42</CustomerId><PhoneType>Home</PhoneType><Phone>555-0100</Phone></CustomerPhone>"
                + "<CustomerPhone><CustomerId>42</CustomerId><PhoneType>Mobile</PhoneType><Phone>555-0101</Phone></CustomerPhone>"
                + "</BizwizCustomerPhoneNumbers>", new CustomerPhoneHandler());
        // Index 1 must be the Mobile record, which also checks that the list follows document
        // order.
        CustomerPhone mobile = phones.getItemList().get(1);
        assertEquals(2, phones.getItemList().size());
        assertEquals(42, mobile.id);
        assertEquals(List.of("Mobile", "555-0101"), List.of(mobile.phoneType, mobile.phone));
        // Reusing the handler on a one-record reply must leave a size of 1, not 3, so phones from
        // the earlier reply do not carry over.
        parse("<BizwizCustomerPhoneNumbers><CustomerPhone><Phone>1</Phone></CustomerPhone></BizwizCustomerPhoneNumbers>", phones);
        assertEquals(1, phones.getItemList().size());

        // The search reply names its fields CustomerName and Zip, unlike the full customer reply's
        // LastName and ZipCode, and fills Customers models rather than CustomerInfo.
        CustomersHandler search = parse("<BizwizSearch>"
                + "<Customer><CustomerId>42</CustomerId><CustomerName>Ann Lee</CustomerName><Address>1 Main St</Address>"
                + "<City>Springfield</City><State>IL</State><Zip>62701</Zip></Customer>"
                + "<Customer><CustomerId>43</CustomerId><CustomerName>Bo Diaz</CustomerName></Customer></BizwizSearch>",
                new CustomersHandler());
        Customers ann = search.getItemsList().get(0);
        assertEquals(42, ann.customerId);
        assertEquals(List.of("Ann Lee", "1 Main St", "Springfield", "IL", "62701"),
                List.of(ann.name, ann.address, ann.city, ann.state, ann.zip));
        // The second customer carries only an id, and only that id is asserted, reading back as
        // 43.
        assertEquals(43, search.getItemsList().get(1).customerId);
        // A second reply with one customer must replace the two earlier results, giving a size of
        // 1 instead of 3.
        parse("<BizwizSearch><Customer><CustomerId>44</CustomerId></Customer></BizwizSearch>", search);
        assertEquals(1, search.getItemsList().size());
    }

    @Test
    public void checkListIsReadAndResetOnItsRoot() throws Exception {
        // Checklist values stay as text: CheckListId 2 reads back as "2" and IsDone as "False",
        // not as a number or a boolean.
        CustomerCheckListHandler handler = parse("<BizwizFinalCheckList>"
                + "<CheckList><CheckListId>1</CheckListId><Name>Clean up</Name><IsDone>True</IsDone></CheckList>"
                + "<CheckList><CheckListId>2</CheckListId><Name>Walk through</Name><IsDone>False</IsDone></CheckList>"
                + "</BizwizFinalCheckList>", new CustomerCheckListHandler());
        FinalCheckList walk = handler.getItemsList().get(1);
        assertEquals(List.of("2", "Walk through", "False"), List.of(walk.getCheckListId(), walk.getName(), walk.getIsDone()));
        // A record holding only a Name is still added, and the list restarts, leaving 1 item
        // instead of 3.
        parse("<BizwizFinalCheckList><CheckList><Name>x</Name></CheckList></BizwizFinalCheckList>", handler);
        assertEquals(1, handler.getItemsList().size());
    }

    @Test
    public void questionnaireResponseKeepsTheLastResponse() throws Exception {
        // The first response carries only Id 1, so reading 9 back proves the later response
        // replaces the earlier one.
        CustomerQuestionnaireResponse response = parse("<BizwizResponses>"
                + "<CustomerQuestionResponse><Id>1</Id></CustomerQuestionResponse>"
                + "<CustomerQuestionResponse><Id>9</Id><QuestionType>Spinner</QuestionType><ResponseText>Yes</ResponseText>"
                + "<QuestionnaireQuestionChoiceId>4</QuestionnaireQuestionChoiceId>"
                + "<QuestionnaireQuestionTypeId>2</QuestionnaireQuestionTypeId><ChoiceText>Yes</ChoiceText>"
                + "</CustomerQuestionResponse></BizwizResponses>", new CustomerQuestionnaireResponseHandler()).getresponse();
        // Id, choice id and type id come back as numbers 9, 4 and 2, while the matching text
        // fields are checked separately below.
        assertEquals(List.of(9, 4, 2), List.of(response.getId(), response.getQuestionChoiceId(), response.getQuestionTypeId()));
        assertEquals(List.of("Spinner", "Yes", "Yes"),
                List.of(response.getQuestionType(), response.getResponseText(), response.getChoiceText()));
    }

    /**
     * One reply is shared by both choice handlers so their results can be compared on identical
     * input.
     */
    private static final String CHOICES = "<BizwizCustomerQuestionChoice>"
            + "<CustomerQuestionChoice><Id>1</Id><ChoiceText>Yes</ChoiceText></CustomerQuestionChoice>"
            + "<CustomerQuestionChoice><Id>2</Id><ChoiceText>No</ChoiceText></CustomerQuestionChoice>"
            + "</BizwizCustomerQuestionChoice>";

    @Test
    public void bothChoiceHandlersFillQuestionnaireDropdowns() throws Exception {
        // Two different handler classes parse the same CHOICES text, and the loop below requires
        // both to produce two Questionnairedropdown entries with id 2 and text No at index 1.
        List<Questionnairedropdown> custom = parse(CHOICES, new CustomQuestionnaireChoiceHandler()).getlist();
        List<Questionnairedropdown> customer = parse(CHOICES, new CustomerQuestionChoicehandler()).getlist();
        for (List<Questionnairedropdown> choices : List.of(custom, customer)) {
            assertEquals(2, choices.size());
            assertEquals(2, (int) choices.get(1).getId());
            assertEquals("No", choices.get(1).getChoiceText());
        }
        // A fresh handler is used for the reset check, so the lists already collected above are
        // not touched.
        CustomQuestionnaireChoiceHandler again = parse(CHOICES, new CustomQuestionnaireChoiceHandler());
        // The second reply holds one choice with only Id 3, and afterwards the list must hold 1
        // entry, not 3.
        parse("<BizwizCustomerQuestionChoice><CustomerQuestionChoice><Id>3</Id></CustomerQuestionChoice>"
                + "</BizwizCustomerQuestionChoice>", again);
        assertEquals(1, again.getlist().size());
    }

    @Test
    public void initialQuestionsAreReadAndResetOnTheirRoot() throws Exception {
        // The second question has no QuestionTypeId, and only its question text is checked later.
        RetrieveInitialQuestionHandler handler = parse("<BizwizCustomerQuestionnaire>"
                + "<CustomerQuestion><Id>5</Id><Question>Happy?</Question><QuestionType>Spinner</QuestionType>"
                + "<QuestionTypeId>2</QuestionTypeId></CustomerQuestion>"
                + "<CustomerQuestion><Id>6</Id><Question>Notes</Question><QuestionType>None</QuestionType></CustomerQuestion>"
                + "</BizwizCustomerQuestionnaire>", new RetrieveInitialQuestionHandler());
        RetrieveInitialQuestion first = handler.getquestions().get(0);
        assertEquals(5, (int) first.getId());
        // Id reads back as the number 5, while QuestionTypeId is kept as the text "2".
        assertEquals(List.of("Happy?", "Spinner", "2"), List.of(first.getQuestion(), first.getQuestionType(),
                first.getQuestionTypeId()));
        assertEquals("Notes", handler.getquestions().get(1).getQuestion());
        // Parsing a one-question reply into the same handler must leave exactly that one question.
        parse("<BizwizCustomerQuestionnaire><CustomerQuestion><Id>7</Id></CustomerQuestion></BizwizCustomerQuestionnaire>", handler);
        assertEquals(1, handler.getquestions().size());
    }
}
