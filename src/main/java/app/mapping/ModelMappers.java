/*
 * Maps budget and transaction data between remote and domain models. toRemote and toModel convert
 * single records, and toModels maps a whole list in order. groupByIdToModels merges rows that
 * share an id into one Amount2 each. Header fields and rate come from the first row of each group,
 * and each row adds one Amount.
 */
package app.mapping;

import collections.Intrinsics;

import util.CollectionUtils;

import domain.Amount;
import domain.Amount2;
import domain.Transaction;

import remote.CategoryBudget;
import remote.TransactionEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModelMappers {
    public static final CategoryBudget toRemote(CategoryBudget.Companion companion, Transaction model) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        // Copies the id, category id, title, price and rate into the remote record.
        return new CategoryBudget(model.getId(), model.getCategoryId(), model.getTitle(), model.getPrice(), model.getRate());
    }

    /**
     * Rows with ids 5, 7 and 5 give two results in that order: id 5 with two amounts and id 7 with
     * one. An empty input gives an empty list.
     */
    public static final List<Amount2> groupByIdToModels(List<TransactionEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "<this>");
        List<Amount2> result = new ArrayList<>();
        // Group entities by id, keeping the order in which ids first appear
        Map<Long, List<TransactionEntity>> groups = new LinkedHashMap<>();
        for (TransactionEntity entity : entities) {
            Long key = entity.getId().longValue();
            List<TransactionEntity> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(entity);
        }

        for (Map.Entry<Long, List<TransactionEntity>> entry : groups.entrySet()) {
            // A group is created only when its first row arrives, so it is never empty and first
            // cannot fail.
            TransactionEntity first = (TransactionEntity) CollectionUtils.first(entry.getValue());
            long id = first.getId();
            String gId = first.getGId();
            String name = first.getName();
            int type = first.getType();
            String unit = first.getUnit();
            long quantity = first.getQuantity();
            long position = first.getPosition();
            Date createdAt = first.getCreatedAt();
            Date updatedAt = first.getUpdatedAt();
            Integer userId = first.getUserId();
            boolean active = first.isActive();
            Amount2 idx = new Amount2(id, gId, name, type, position, unit, quantity, createdAt, updatedAt, userId, active, null, null, 0L, 0, 0, 0.0, 0.0, 0.0, 522240, null);

            for (TransactionEntity entity : entry.getValue()) {
                String note = entity.getNote();
                // A null note becomes an empty string, and amounts are added in input order.
                idx.addAmount(new Amount(entity.getAmountId(), note != null ? note : ""));
            }

            // The rate comes only from the first row, so rates on later rows of the group are not
            // used.
            idx.getSummary().setRate(first.getRate());
            result.add(idx);
        }

        return result;
    }

    public static final Transaction toModel(CategoryBudget budget) {
        Intrinsics.checkNotNullParameter(budget, "<this>");
        long id = budget.getId();
        long categoryId = budget.getCategoryId();
        int year = budget.getYear();
        int month = budget.getMonth();
        double amount = budget.getAmount();
        // Only the id, category, amount, year and month come from the budget; the third argument
        // is null and the next two are zero.
        return new Transaction(id, categoryId, null, amount, 0.0, 0.0, year, month, 52, null);
    }

    /**
     * The result has the same size and order as the input.
     */
    public static final List<Transaction> toModels(List<CategoryBudget> budgets) {
        Intrinsics.checkNotNullParameter(budgets, "<this>");
        List<Transaction> result = new ArrayList<>();
        for (CategoryBudget budget : budgets) {
            result.add(toModel(budget));
        }

        return result;
    }
}
