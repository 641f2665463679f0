package net.pelrelin.pelrelin_features.client.models.templates;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import org.junit.Test;

/** The list search of templates and entities (BaseItem.containsText and Template's override). */
public class TemplateSearchTest {
    @Test
    public void templateMatchesTitleContentAndFolderIgnoringCase() {
        Template template = new Template();
        template.setTitle("Greeting");
        template.setContent("Dear CUSTOMER, thank you");
        template.setFolderName("Letters");
        assertTrue(template.containsText("greet"));
        assertTrue(template.containsText("customer"));
        assertTrue(template.containsText("LETTERS"));
        assertTrue(template.containsText(""));
        assertFalse(template.containsText("invoice"));
    }

    @Test
    public void templateWithoutFolderAndEntityMatchOnlyTheirOwnText() {
        Template template = new Template();
        template.setTitle("Offer");
        assertFalse(template.containsText("letters"));

        Entity entity = new Entity();
        entity.setTitle("Ceiling");
        entity.setDescription("Stretch fabric");
        assertTrue(entity.containsText("FABRIC"));
        assertFalse(entity.containsText("offer"));
    }
}
