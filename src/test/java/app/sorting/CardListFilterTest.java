package app.sorting;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;

import org.junit.Test;

public class CardListFilterTest {
    private static BaseCard card(long id, Long deadline, boolean completed) {
        BaseCard c = new BaseCard();
        c.setId(id);
        c.setDeadlineDate(deadline == null ? null : new Date(deadline));
        c.setCompleted(completed);
        return c;
    }

    @Test
    public void openCardsWithADeadlineComeFirstEarliestFirst() {
        BaseCard none = card(1, null, false);
        BaseCard late = card(2, 2000L, false);
        BaseCard done = card(3, 500L, true);
        BaseCard early = card(4, 1000L, false);
        List<BaseCard> list = new ArrayList<>(Arrays.asList(none, late, done, early));

        CardListFilter.INSTANCE.prioritizeByDeadline(list);

        assertEquals(Arrays.asList(early, late, none, done), list);
    }

    @Test
    public void activeCardsDropsArchivedAndCompletedAndLeavesTheInputAlone() {
        BaseCard open = card(1, null, false);
        BaseCard done = card(2, null, true);
        BaseCard archived = card(3, null, false);
        archived.setArchived(true);
        List<BaseCard> list = Arrays.asList(open, done, archived);

        assertEquals(Arrays.asList(open), CardListFilter.INSTANCE.activeCards(list));
        assertEquals(3, list.size());
    }
}
