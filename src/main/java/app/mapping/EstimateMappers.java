/*
 * Converts the estimate model to and from its remote EditableItem form, field by field. toRemote
 * flattens the measure, amount and totals into scalar fields. toModel rebuilds those nested
 * objects and carries only the price back into the totals.
 */
package app.mapping;

import domain.Amount;
import domain.DatabaseHelper;
import domain.Measure;

import collections.Intrinsics;

import remote.EditableItem;

public final class EstimateMappers {
    public static final EditableItem toRemote(EditableItem.Companion companion, DatabaseHelper model) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        long id = model.getId();
        String title = model.getTitle();
        int type = model.getType();
        // The measure code must be numeric text, otherwise parseInt throws NumberFormatException.
        int unitCode = Integer.parseInt(model.getMeasure().getCode());
        Integer parentId = model.getParentId();
        boolean done = model.isDone();
        long amountId = model.getAmount().getId();
        String amountName = model.getAmount().getName();
        // amountValue is taken from the amount's order.
        long amountValue = model.getAmount().getOrder();

        // The measure type widens from int to long for the remote field.
        long unitType = (long) model.getMeasure().getType();

        boolean completed = model.isCompleted();
        double price = model.getTotals().getTotalValue();
        return new EditableItem(id, title, type, unitCode, parentId, null, done, amountId, amountName, amountValue, price, unitType, completed, 32, null);
    }

    public static final DatabaseHelper toModel(EditableItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        long id = item.getId();
        String title = item.getTitle();
        int type = item.getType();
        Integer parentId = item.getParentId();
        boolean done = item.isDone();
        Measure measure = new Measure(item.getUnitCode(), item.getUnitType(), item.getUnitName());
        // The amount's text is the decimal form of amountValue, so 3 becomes "3"; amountName is
        // not read here.
        Amount amount = new Amount(item.getAmountId(), String.valueOf(item.getAmountValue()));
        boolean completed = item.isCompleted();
        // Only the price is set from the item; the other totals arguments are zero.
        DatabaseHelper.Factory totals = new DatabaseHelper.Factory(0L, 0, item.getPrice(), 3, null);
        return new DatabaseHelper(id, title, type, parentId, done, measure, amount, totals, completed);
    }
}
