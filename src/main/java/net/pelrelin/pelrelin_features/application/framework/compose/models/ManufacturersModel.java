/*
 * Holds one page of a paged list of ManufacturerModelCompose entries with its paging counters. The
 * counters are boxed Integers that stay null until set. copy builds a second page whose item list
 * can be changed without touching this one.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import java.util.ArrayList;
import java.util.List;

public final class ManufacturersModel {
    public static final int $stable = 8;

    // Индекс текущей страницы
    private Integer pageIndex;

    // Общее число страниц
    private Integer totalPages;

    // Количество элементов в ответе
    private Integer currentItems;

    // Общее количество элементов
    private Integer totalItems;

    // Массив элементов
    private List<ManufacturerModelCompose> items;

    /**
     * Starts with an empty, mutable list, so items can be added before setItems is ever called.
     */
    public ManufacturersModel() {
        this.items = new ArrayList<>();
    }

    /**
     * Shallow copy: the list is new but holds the same entry objects. Editing an entry through
     * either model shows in both, while adding or removing items does not. A null list stored
     * through setItems makes addAll throw NullPointerException.
     */
    public final ManufacturersModel copy() {
        // переносим основную модель
        ManufacturersModel model = new ManufacturersModel();
        model.pageIndex = this.pageIndex;
        model.totalPages = this.totalPages;
        model.currentItems = this.currentItems;
        model.totalItems = this.totalItems;
        model.items.addAll(this.items);
        return model;
    }

    public Integer getCurrentItems() {
        return this.currentItems;
    }

    public List<ManufacturerModelCompose> getItems() {
        return this.items;
    }

    public Integer getPageIndex() {
        return this.pageIndex;
    }

    public Integer getTotalItems() {
        return this.totalItems;
    }

    public Integer getTotalPages() {
        return this.totalPages;
    }

    public void setCurrentItems(Integer currentItems) {
        this.currentItems = currentItems;
    }

    public void setItems(List<ManufacturerModelCompose> items) {
        this.items = items;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
