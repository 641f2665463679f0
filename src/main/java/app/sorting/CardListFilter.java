/*
 * Selects and reorders lists of cards by state and deadline. A card counts as open when it is
 * neither archived nor completed; filter and activeCards keep those cards, and cardsWithDeadline
 * also drops cards without a deadline. prioritizeByDeadline sorts that subset with
 * CardDeadlineComparator and moves it to the head of the caller's list in place.
 */
package app.sorting;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;

import kotlin.collections.CollectionsKt;

public final class CardListFilter {
    public static final CardListFilter INSTANCE = new CardListFilter();

    private CardListFilter() {
    }

    // Moves the open cards that have a deadline to the front, earliest deadline first.
    public final void prioritizeByDeadline(List<? extends BaseCard> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<BaseCard> deadlineCards = sortByDeadline(cardsWithDeadline(list));
        // removeAll matches by equals, so every entry equal to a moved card is removed, including
        // duplicates. addAll at index 0 then puts the sorted cards first, and the rest keep their
        // relative order. Example: [A with no deadline, B due day 5, C due day 2] becomes [C, B,
        // A].
        TypeIntrinsics.asMutableList(list).removeAll(deadlineCards);
        TypeIntrinsics.asMutableList(list).addAll(0, deadlineCards);
    }

    public final List<BaseCard> activeCards(List<? extends BaseCard> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            BaseCard baseCard = (BaseCard) obj;
            if (!baseCard.getArchived() && !baseCard.getCompleted()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final List<BaseCard> cardsWithDeadline(List<? extends BaseCard> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            BaseCard baseCard = (BaseCard) obj;
            if (baseCard.getDeadlineDate() != null && !baseCard.getArchived() && !baseCard.getCompleted()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final List<BaseCard> sortByDeadline(List<? extends BaseCard> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Returns a new sorted list and leaves the input order as it was; sortedWith is stable, so
        // cards with equal deadlines keep their input order.
        return CollectionsKt.sortedWith(list, new CardDeadlineComparator());
    }

    // The list a screen counts as filtered: the open entries (neither archived nor completed).
    public final List<BaseCard> filter(List<? extends BaseCard> list) {
        return activeCards(list);
    }
}

