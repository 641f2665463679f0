package mappers;

import java.text.NumberFormat;

import app.budget.entity.TransactionEntity;
import media.MediaItem;
import overview.OverviewItem;

/**
 * From a category total of the overview's summary query (TransactionEntity) to its overview row
 * (media.MediaItem): the category, its type, icon and colour, and the period's total formatted by
 * the given formatter (set to the row's currency by the caller).
 */
public final class SummaryMapper {
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    private SummaryMapper() {
    }

    public OverviewItem toOverviewItem(TransactionEntity entity, NumberFormat formatter) {
        MediaItem item = new MediaItem();
        item.setId(entity.getId());
        item.setName(entity.getName());
        item.setTransactionType(entity.getType());
        item.setIconName(entity.getIconName());
        item.setColor(entity.getIconColor() == 0 ? -1 : entity.getIconColor());
        item.setText(formatter.format(entity.getTotalValue()));
        item.setHidden(entity.isHidden());
        return item;
    }
}
