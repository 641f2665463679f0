package app.parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import accessors.Titled;

import org.junit.Test;

public class ParameterHolderTest {
    private static final Titled<String> STRINGS = new Titled<String>() {
        @Override
        public boolean accepts(Object value) {
            return value instanceof String;
        }

        @Override
        public String getTitle() {
            return "String";
        }
    };

    @Test
    public void theFirstValueOfTheAskedKindIsFound() {
        ParameterHolder holder = ParameterHolderFactory.createEmptyParameters().addValue(7).addValue("a").addValue("b");
        assertEquals("a", holder.<String>findFirstMatching(STRINGS));
        assertEquals("DefinitionParameters[7, a, b]", holder.toString());
    }

    @Test
    public void eachEmptyHolderHasItsOwnList() {
        ParameterHolderFactory.createEmptyParameters().addValue("x");
        assertNull(ParameterHolderFactory.createEmptyParameters().findFirstMatching(STRINGS));
    }
}
