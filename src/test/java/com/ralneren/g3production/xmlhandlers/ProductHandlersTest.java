/*
 * Checks the product-side XML handlers: bound products, change orders, new change order products,
 * ordinals, product questions, choices, responses, materials and materials used. Each test parses
 * a literal reply with TestSupport.parse and asserts the mapped model fields. For list handlers,
 * it then parses a second one-record reply into the same instance to show that the list then holds
 * only that reply's record. The BOUND reply is read by two handlers so their mappings of one input
 * can be compared: ProductsHandler turns numbers and the questions flag into int and boolean
 * fields, while ChangeOrderHandler keeps the values as text.
 */
package com.ralneren.g3production.xmlhandlers;

import static com.ralneren.g3production.TestSupport.parse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralneren.g3production.models.ChangeOrder;
import com.ralneren.g3production.models.Materials;
import com.ralneren.g3production.models.MaterialsUsed;
import com.ralneren.g3production.models.NewChangeOrder;
import com.ralneren.g3production.models.Ordinals;
import com.ralneren.g3production.models.ProductQuestionChoice;
import com.ralneren.g3production.models.ProductQuestionResponse;
import com.ralneren.g3production.models.ProductQuestions;
import com.ralneren.g3production.models.Products;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Product, change order, ordinal, question and material replies. */
@RunWith(RobolectricTestRunner.class)
public class ProductHandlersTest {

    /**
     * Two bound products: the first fills every field and gives False for QuestionsExist, and the
     * second gives only id, name and a lowercase false, which the products test uses to show the
     * flag comparison is case sensitive.
     */
    private static final String BOUND = "<BizwizProjectBoundProducts><BoundProduct><ProductId>5</ProductId>"
            + "<Product>Window</Product><Units>3</Units><Subtotal>900.00</Subtotal><RawSubTotal>900</RawSubTotal>"
            + "<Notes>Bay</Notes><QuestionsExist>False</QuestionsExist><BoundProductId>50</BoundProductId></BoundProduct>"
            + "<BoundProduct><ProductId>6</ProductId><Product>Door</Product><QuestionsExist>false</QuestionsExist>"
            + "</BoundProduct></BizwizProjectBoundProducts>";

    @Test
    public void boundProductsFillProductsAndChangeOrders() throws Exception {
        ProductsHandler products = parse(BOUND, new ProductsHandler());
        Products window = products.getItemsList().get(0);
        // ProductId, Units and BoundProductId become ints 5, 3 and 50, but Subtotal keeps its text
        // form 900.00 with the trailing zeros.
        assertEquals(List.of(5, 3, 50), List.of(window.productId, window.units, window.boundProductId));
        assertEquals(List.of("Window", "900.00", "Bay"), List.of(window.product, window.subTotal, window.notes));
        // The exact text False clears the exist flag for the first product.
        assertFalse(window.exist);
        // Anything but the exact text "False" means questions exist.
        assertTrue(products.getItemsList().get(1).exist);
        // A reply with one product carrying only an id must replace the two earlier products,
        // leaving a size of 1.
        parse("<BizwizProjectBoundProducts><BoundProduct><ProductId>7</ProductId></BoundProduct></BizwizProjectBoundProducts>",
                products);
        assertEquals(1, products.getItemsList().size());

        // The same BOUND text through ChangeOrderHandler yields two ChangeOrder objects, but here
        // Units and QuestionsExist come back as the strings "3" and "False", and RawSubTotal fills
        // getRawSubtotal with "900", which has no decimals.
        ChangeOrderHandler orders = parse(BOUND, new ChangeOrderHandler());
        ChangeOrder order = orders.getItemsList().get(0);
        assertEquals(2, orders.getItemsList().size());
        assertEquals(5, (int) order.getProductId());
        assertEquals(List.of("Window", "3", "900.00", "900", "Bay", "False"), List.of(order.getProduct(),
                order.getUnits(), order.getSubtotal(), order.getRawSubtotal(), order.getNotes(), order.getQuestionsExist()));
        // A record with only a Product name still counts, so the list drops from 2 entries to 1.
        parse("<BizwizProjectBoundProducts><BoundProduct><Product>x</Product></BoundProduct></BizwizProjectBoundProducts>", orders);
        assertEquals(1, orders.getItemsList().size());
    }

    @Test
    public void newChangeOrderProductsAndOrdinalsAreReadAndReset() throws Exception {
        // NewChangeOrderXMLHandler reads Product elements under BizwizProducts, mapping Id to a
        // number and Name to text, with the door at index 1.
        NewChangeOrderXMLHandler products = parse("<BizwizProducts><Product><Id>5</Id><Name>Window</Name></Product>"
                + "<Product><Id>6</Id><Name>Door</Name></Product></BizwizProducts>", new NewChangeOrderXMLHandler());
        NewChangeOrder door = products.getItemsList().get(1);
        assertEquals(6, (int) door.getId());
        assertEquals("Door", door.getName());
        // A second reply with one product must leave a single entry instead of three.
        parse("<BizwizProducts><Product><Id>7</Id></Product></BizwizProducts>", products);
        assertEquals(1, products.getItemsList().size());

        // The second ordinal is written entirely in lowercase tags and is still read with id 2, so
        // the handler matches these element names without regard to case.
        OrdinalHandler ordinals = parse("<BoundProductsOrdinals><ProductOrdinal><Id>1</Id><ProductId>5</ProductId>"
                + "<ProductName>Window</ProductName><ProductOrdinalText>Window 1</ProductOrdinalText></ProductOrdinal>"
                + "<productordinal><id>2</id><productname>Window</productname></productordinal></BoundProductsOrdinals>",
                new OrdinalHandler());
        Ordinals first = ordinals.getItemsList().get(0);
        // Id fills getOrdinalId and ProductId fills getProductId, so the first ordinal gives 1 and
        // 5 rather than one value twice.
        assertEquals(List.of(1, 5), List.of(first.getOrdinalId(), first.getProductId()));
        assertEquals(List.of("Window", "Window 1"), List.of(first.getProductName(), first.getProductOrdinalText()));
        assertEquals(2, ordinals.getItemsList().get(1).getOrdinalId());
        // This root is lowercase as well, and the list still restarts, leaving 1 item instead of
        // 3.
        parse("<boundproductsordinals><ProductOrdinal><Id>3</Id></ProductOrdinal></boundproductsordinals>", ordinals);
        assertEquals(1, ordinals.getItemsList().size());
    }

    @Test
    public void productQuestionsChoicesAndResponsesAreRead() throws Exception {
        // Id maps to getQuestionId and Question to getQuestionText, and the second question omits
        // its type fields.
        ProductQuestionsHandler questions = parse("<BizwizProductQuestionnaire><ProductQuestion><Id>8</Id>"
                + "<QuestionTypeId>2</QuestionTypeId><Question>Color?</Question><QuestionType>Spinner</QuestionType>"
                + "</ProductQuestion><ProductQuestion><Id>9</Id><Question>Notes</Question></ProductQuestion>"
                + "</BizwizProductQuestionnaire>", new ProductQuestionsHandler());
        ProductQuestions color = questions.getItemsList().get(0);
        assertEquals(List.of(8, 2), List.of(color.getQuestionId(), color.getQuestionTypeId()));
        assertEquals(List.of("Color?", "Spinner"), List.of(color.getQuestionText(), color.getQuestionType()));
        assertEquals(9, questions.getItemsList().get(1).getQuestionId());
        // Reparsing with one question must replace both earlier questions.
        parse("<BizwizProductQuestionnaire><ProductQuestion><Id>1</Id></ProductQuestion></BizwizProductQuestionnaire>", questions);
        assertEquals(1, questions.getItemsList().size());

        // Each ProductQuestionChoice maps Id to getChoiceId and ChoiceText to getChoiceText, in
        // document order.
        ProductsQuestionChoiceHandler choices = parse("<BizwizProductQuestionChoice>"
                + "<ProductQuestionChoice><Id>1</Id><ChoiceText>White</ChoiceText></ProductQuestionChoice>"
                + "<ProductQuestionChoice><Id>2</Id><ChoiceText>Tan</ChoiceText></ProductQuestionChoice>"
                + "</BizwizProductQuestionChoice>", new ProductsQuestionChoiceHandler());
        ProductQuestionChoice tan = choices.getItemsList().get(1);
        assertEquals(2, tan.getChoiceId());
        assertEquals("Tan", tan.getChoiceText());
        // A one-choice reply into the same handler must leave exactly 1 choice.
        parse("<BizwizProductQuestionChoice><ProductQuestionChoice><Id>3</Id></ProductQuestionChoice>"
                + "</BizwizProductQuestionChoice>", choices);
        assertEquals(1, choices.getItemsList().size());

        // The root here is plain Responses, and of two ProductQuestionResponse records getItem
        // must return the second, id 4, not id 1.
        ProductQuestionResponse response = parse("<Responses><ProductQuestionResponse><Id>1</Id></ProductQuestionResponse>"
                + "<ProductQuestionResponse><Id>4</Id><ProductQuestionTypeId>2</ProductQuestionTypeId>"
                + "<ProductQuestionChoiceId>1</ProductQuestionChoiceId><ResponseText>White</ResponseText>"
                + "<ChoiceText>White</ChoiceText><QuestionType>Spinner</QuestionType></ProductQuestionResponse></Responses>",
                new ProductQuestionResponseHandler()).getItem();
        // ProductQuestionTypeId and ProductQuestionChoiceId are read as numbers 2 and 1 next to
        // the response id 4.
        assertEquals(List.of(4, 2, 1), List.of(response.getResponseId(), response.getProductQuestionTypeId(),
                response.getProductQuestionChoiceId()));
        assertEquals(List.of("White", "White", "Spinner"), List.of(response.getResponseText(),
                response.getChoiceText(), response.getQuestionType()));
    }

    @Test
    public void materialsAndMaterialsUsedAreReadAndResetOnTheirRoots() throws Exception {
        // The first material fills all three field titles, and the second gives only an id and a
        // name.
        MaterialsHandler materials = parse("<BizwizMaterials><Material><Id>1</Id><Name>Caulk</Name>"
                + "<Field1Title>Color</Field1Title><Field2Title>Tubes</Field2Title><Field3Title>Brand</Field3Title></Material>"
                + "<Material><Id>2</Id><Name>Foam</Name></Material></BizwizMaterials>", new MaterialsHandler());
        Materials caulk = materials.getItemsList().get(0);
        assertEquals(1, caulk.getId());
        assertEquals(List.of("Caulk", "Color", "Tubes", "Brand"), List.of(caulk.getName(), caulk.getField1Title(),
                caulk.getField2Title(), caulk.getField3Title()));
        assertEquals("Foam", materials.getItemsList().get(1).getName());
        // A one-material reply into the same handler must leave 1 material instead of 3.
        parse("<BizwizMaterials><Material><Id>3</Id></Material></BizwizMaterials>", materials);
        assertEquals(1, materials.getItemsList().size());

        // The id element is spelled MaterialdUsedId in the reply and must still land in
        // getMaterialUsedId, giving 7, next to job 20, project 10 and material 1.
        MaterialsUsedHandler used = parse("<BizwizMaterialsUsed><MaterialsUsed><JobId>20</JobId><ProjectId>10</ProjectId>"
                + "<MaterialdUsedId>7</MaterialdUsedId><MaterialName>Caulk</MaterialName><MaterialId>1</MaterialId>"
                + "<Quantity>2.5</Quantity><Field1Title>Color</Field1Title><Field1Value>White</Field1Value>"
                + "<Field2Title>Tubes</Field2Title><Field2Value>3</Field2Value><Field3Title>Brand</Field3Title>"
                + "<Field3Value>Acme</Field3Value></MaterialsUsed><MaterialsUsed><MaterialName>Foam</MaterialName>"
                + "</MaterialsUsed></BizwizMaterialsUsed>", new MaterialsUsedHandler());
        MaterialsUsed caulkUsed = used.getItemsList().get(0);
        assertEquals(List.of(20, 10, 7, 1), List.of(caulkUsed.getJobId(), caulkUsed.getProjectId(),
                caulkUsed.getMaterialUsedId(), caulkUsed.getMaterialId()));
        // Quantity is read as a double, and 2.5 is exact in binary floating point, so a delta of 0
        // is enough.
        assertEquals(2.5, caulkUsed.getQuantity(), 0);
        // Field titles and values all stay text, so the tube count comes back as the string "3".
        assertEquals(List.of("Caulk", "Color", "White", "Tubes", "3", "Brand", "Acme"), List.of(
                caulkUsed.getMaterialName(), caulkUsed.getField1Title(), caulkUsed.getField1Value(),
                caulkUsed.getField2Title(), caulkUsed.getField2Value(), caulkUsed.getField3Title(),
                caulkUsed.getField3Value()));
        // The second record carries only a material name and is still added at index 1.
        assertEquals("Foam", used.getItemsList().get(1).getMaterialName());
        // Reparsing with one record must drop the two earlier ones, leaving a size of 1.
        parse("<BizwizMaterialsUsed><MaterialsUsed><JobId>1</JobId></MaterialsUsed></BizwizMaterialsUsed>", used);
        assertEquals(1, used.getItemsList().size());
    }
}
