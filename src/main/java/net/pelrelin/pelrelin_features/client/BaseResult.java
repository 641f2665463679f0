/*
 * Generic paging envelope holding the items of one page plus counters for the page position and
 * the totals. The class is public and not final, so other classes can extend it for a specific
 * item type.
 */
package net.pelrelin.pelrelin_features.client;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class BaseResult<TItem> {
   public static final int $stable = 8;
   /**
    * The counters are nullable Integers with no defaults, so null means the value was never set,
    * and unboxing one without a check can throw.
    */
   private Integer currentItems;
   private List<TItem> items;
   private Integer pageIndex;
   private Integer totalItems;
   private Integer totalPages;

   public BaseResult() {
      // Starts with an empty list, so getItems returns a non-null list before any setItems call;
      // setItems also rejects null.
      this.items = new ArrayList<>();
   }

   public final Integer getCurrentItems() {
      return this.currentItems;
   }

   public final List<TItem> getItems() {
      return this.items;
   }

   public final Integer getPageIndex() {
      return this.pageIndex;
   }

   public final Integer getTotalItems() {
      return this.totalItems;
   }

   public final Integer getTotalPages() {
      return this.totalPages;
   }

   public final void setCurrentItems(Integer currentItems) {
      this.currentItems = currentItems;
   }

   public final void setItems(List<TItem> items) {
      Intrinsics.checkNotNullParameter(items, "<set-?>");
      this.items = items;
   }

   public final void setPageIndex(Integer pageIndex) {
      this.pageIndex = pageIndex;
   }

   public final void setTotalItems(Integer totalItems) {
      this.totalItems = totalItems;
   }

   public final void setTotalPages(Integer totalPages) {
      this.totalPages = totalPages;
   }
}
