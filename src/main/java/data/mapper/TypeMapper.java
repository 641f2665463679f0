package data.mapper;

import app.model3.Item;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import models.CategoryModel;

public class TypeMapper {

    public TypeMapper() {
    }

    public CategoryModel toModel(Item type) {
        return new CategoryModel(
                type.getId(),
                type.getName(),
                type.getCode(),
                type.getDueDate(),
                type.getLabel(),
                type.getCreatedAt()
        );
    }

    public Item toDomain(CategoryModel type) {
        Item item = new Item();
        item.setId(type.getId());
        item.setName(type.getName());
        item.setCode(type.getCode());
        // The first non-blank line becomes the unit, the next different non-blank line the note
        if (StringsKt.lines(type.getCode()).size() > 0) {
            for (String it : StringsKt.lines(type.getCode())) {
                // The unit is set only while it is still empty, and it is stored untrimmed. A line
                // counts as non-blank when characters remain after trimming.
                if (StringsKt.trim(it).toString().length() > 0 && item.getUnit().length() == 0) {
                    item.setUnit(it);
                }
                // Example, starting from an empty unit and note: code "kg\n\nkg\nbox" gives the
                // unit "kg", skips the blank line and the repeated "kg", and takes "box" as the
                // note.
                if (StringsKt.trim(it).toString().length() > 0 && !Intrinsics.areEqual(it, item.getUnit()) && item.getNote().length() == 0) {
                    item.setNote(it);
                }
                if (item.getUnit().length() > 0 && item.getNote().length() <= 0) {
                }
            }
        }
        // When there is no second distinct line, as with code "kg", the note copies the unit.
        if (item.getNote().length() == 0) {
            item.setNote(item.getUnit());
        }
        item.setLabel(type.getLabel());
        item.setDueDate(type.getDueDate());
        item.setCreatedAt(type.getCreatedAt());
        return item;
    }
}
