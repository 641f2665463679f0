/*
 * Builds the starter data for a new budget: default cards as Transaction objects, default expense
 * and income types as EditableItem objects, and a currency list. The card and type sets depend on
 * the string resource ResourceIds.appFlavor. "ceilings" picks a three-card set and nine expense
 * types, while "personal" or any other value picks a two-card set and eight expense types; each
 * type set ends with one income type. Each public entry point creates a new ArrayList, lets a
 * private helper on INSTANCE append fixed entries, and returns it. Names, icon entry names and
 * colors are read from the given Context on every call.
 */
package app.defaults;

import android.content.Context;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.budget.entity.CurrencyItem;
import app.budget.entity.EditableItem;
import app.budget.entity.Transaction;
import model.TransactionType;

import resources.ColorRes;
import resources.DrawableRes;
import resources.ResourceIds;

import util.CollectionUtils;

public final class DefaultsProvider {
    /**
     * Shared stateless instance; the static entry points reach the private helpers through it.
     */
    public static final DefaultsProvider INSTANCE = new DefaultsProvider();

    private DefaultsProvider() {
    }

    /**
     * Returns the default cards tied to accountId; card ids are fixed literals, so two calls yield
     * entries with the same ids.
     */
    public static final List<Transaction> defaultItemsFor(Context context, long accountId) {
        // Throws at once on a null context, before any resource is read.
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        // The defaults depend on the flavor named in the string resources.
        if (Intrinsics.areEqual(context.getString(ResourceIds.appFlavor), "personal")) {
            INSTANCE.addPersonalCards(arrayList, context, accountId);
        } else if (Intrinsics.areEqual(context.getString(ResourceIds.appFlavor), "ceilings")) {
            INSTANCE.addCeilingCards(arrayList, context, accountId);
        } else {
            // Any flavor string other than the two named ones falls back to the personal cards.
            INSTANCE.addPersonalCards(arrayList, context, accountId);
        }
        return arrayList;
    }

    /**
     * Appends three cards with ids 1, 2 and 3, all carrying accountId; only the first passes true
     * as the ninth constructor argument and a different trailing int, which sets it apart from the
     * other two.
     */
    private final void addCeilingCards(List<Transaction> list, Context context, long accountId) {
        list.addAll(CollectionUtils.listOf(new Transaction[]{new Transaction(1L, null, (String) context.getString(ResourceIds.firstCardName), 0, accountId, null, false, false, true, null, null, 0L, 0L, 0.0, 16106, null), new Transaction(2L, null, context.getString(ResourceIds.secondCardName), 0, accountId, null, false, false, false, null, null, 0L, 0L, 0.0, 16362, null), new Transaction(3L, null, context.getString(ResourceIds.thirdCardName), 0, accountId, null, false, false, false, null, null, 0L, 0L, 0.0, 16362, null)}));
    }

    /**
     * Returns the default transaction types for the flavor, with a position set on each entry
     * after the helper has filled the list.
     */
    public static final List<EditableItem> defaultTransactionTypes(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        if (Intrinsics.areEqual(context.getString(ResourceIds.appFlavor), "personal")) {
            INSTANCE.addDefaultExpenseTypes(context, arrayList);
        } else if (Intrinsics.areEqual(context.getString(ResourceIds.appFlavor), "ceilings")) {
            INSTANCE.addExpenseTypes(context, arrayList);
        } else {
            INSTANCE.addDefaultExpenseTypes(context, arrayList);
        }
        // Positions are numbered from 1 in list order.
        int i = 0;
        // Example: with the ceilings flavor the list holds ten entries, so positions run from 1 to
        // 10 and the income type, appended last, gets 10; with the personal set it gets 9.
        for (Object obj : arrayList) {
            int i2 = i + 1;
            // Throws only if the counter has wrapped past Integer.MAX_VALUE into negative values.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            ((EditableItem) obj).setPosition(i2);
            i = i2;
        }
        return arrayList;
    }

    /**
     * Appends nine expense types followed by one income type for the ceilings flavor; every entry
     * has id 0, and several entries reuse the same icon or color resource, so neither the icon nor
     * the color identifies a type.
     */
    private final void addExpenseTypes(Context context, List<EditableItem> list) {
        Iterator it = CollectionUtils.mutableListOf(new EditableItem[]{new EditableItem(0L, context.getString(ResourceIds.firstExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.firstCategoryIcon), context.getResources().getColor(ColorRes.firstCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.ceilingSecondExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.ceilingSecondCategoryIcon), context.getResources().getColor(ColorRes.secondCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.ceilingThirdExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.ceilingSecondCategoryIcon), context.getResources().getColor(ColorRes.thirdCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.ceilingFourthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.ceilingSecondCategoryIcon), context.getResources().getColor(ColorRes.fourthCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.ceilingFifthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.personalThirdCategoryIcon), context.getResources().getColor(ColorRes.fifthCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.ceilingSixthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.ceilingSixthCategoryIcon), context.getResources().getColor(ColorRes.sixthCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.ceilingSeventhExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.firstCategoryIcon), context.getResources().getColor(ColorRes.seventhCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.ceilingEighthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.ceilingSixthCategoryIcon), context.getResources().getColor(ColorRes.eighthCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.ceilingNinthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.ceilingNinthCategoryIcon), context.getResources().getColor(ColorRes.eighthCategoryColor), 0.0, 0L, false, 7416, null)}).iterator();
        // Copies entries in array order, and this order becomes the position order.
        while (it.hasNext()) {
            list.add((EditableItem) it.next());
        }
        // The income type is appended after all expense types, which puts it last in the
        // numbering.
        Iterator it2 = CollectionUtils.mutableListOf(new EditableItem[]{new EditableItem(0L, context.getString(ResourceIds.ceilingIncomeTypeName), TransactionType.Income.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.incomeCategoryIcon), context.getResources().getColor(ColorRes.incomeCategoryColor), 0.0, 0L, false, 7416, null)}).iterator();
        while (it2.hasNext()) {
            list.add((EditableItem) it2.next());
        }
    }

    /**
     * Appends eight expense types, each with its own icon and color resource, then one income
     * type; as in the ceilings set, every id is 0.
     */
    private final void addDefaultExpenseTypes(Context context, List<EditableItem> list) {
        Iterator it = CollectionUtils.mutableListOf(new EditableItem[]{new EditableItem(0L, context.getString(ResourceIds.firstExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.firstCategoryIcon), context.getResources().getColor(ColorRes.firstCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.personalSecondExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.personalSecondCategoryIcon), context.getResources().getColor(ColorRes.secondCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.personalThirdExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.personalThirdCategoryIcon), context.getResources().getColor(ColorRes.thirdCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.personalFourthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.personalFourthCategoryIcon), context.getResources().getColor(ColorRes.fourthCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.personalFifthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.personalFifthCategoryIcon), context.getResources().getColor(ColorRes.fifthCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.personalSixthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.personalSixthCategoryIcon), context.getResources().getColor(ColorRes.sixthCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.personalSeventhExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.personalSeventhCategoryIcon), context.getResources().getColor(ColorRes.seventhCategoryColor), 0.0, 0L, false, 7416, null), new EditableItem(0L, context.getString(ResourceIds.personalEighthExpenseTypeName), TransactionType.Expense.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.personalEighthCategoryIcon), context.getResources().getColor(ColorRes.eighthCategoryColor), 0.0, 0L, false, 7416, null)}).iterator();
        while (it.hasNext()) {
            list.add((EditableItem) it.next());
        }
        // Income comes last here too, so the personal positions are 1 to 8 for expenses and 9 for
        // income.
        Iterator it2 = CollectionUtils.mutableListOf(new EditableItem[]{new EditableItem(0L, context.getString(ResourceIds.personalIncomeTypeName), TransactionType.Income.ordinal(), 0, null, null, false, 0L, context.getResources().getResourceEntryName(DrawableRes.incomeCategoryIcon), context.getResources().getColor(ColorRes.incomeCategoryColor), 0.0, 0L, false, 7416, null)}).iterator();
        while (it2.hasNext()) {
            list.add((EditableItem) it2.next());
        }
    }

    /**
     * Returns the same two currencies for every flavor, with ids 1 and 2; 840 and 978 are the ISO
     * 4217 numeric codes matching USD and EUR, and only the display names come from resources.
     */
    public static final List<CurrencyItem> defaultCurrencies(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(CollectionUtils.listOf(new CurrencyItem[]{new CurrencyItem(1L, "", "USD", 840, 2, context.getString(ResourceIds.usdCurrencyName)), new CurrencyItem(2L, "", "EUR", 978, 2, context.getString(ResourceIds.eurCurrencyName))}));
        return arrayList;
    }

    /**
     * Appends two cards with ids 1 and 2, built exactly like the first two ceilings cards, so the
     * ceilings set is this one plus a third card.
     */
    private final void addPersonalCards(List<Transaction> list, Context context, long accountId) {
        list.addAll(CollectionUtils.listOf(new Transaction[]{new Transaction(1L, null, (String) context.getString(ResourceIds.firstCardName), 0, accountId, null, false, false, true, null, null, 0L, 0L, 0.0, 16106, null), new Transaction(2L, null, context.getString(ResourceIds.secondCardName), 0, accountId, null, false, false, false, null, null, 0L, 0L, 0.0, 16362, null)}));
    }
}
