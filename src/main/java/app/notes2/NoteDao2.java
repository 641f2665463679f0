/*
 * Note storage operations on CategoryModel: a coroutine insert that yields a row id, observable
 * reads of one note or of all notes, and updates and deletes that return counts.
 */
package app.notes2;

import androidx.lifecycle.LiveData;

import java.util.List;

import models.CategoryModel;

import kotlin.coroutines.Continuation;

public interface NoteDao2 {

    Object insert(CategoryModel model, Continuation<? super Long> $completion);

    LiveData<CategoryModel> getNoteById(int id);

    int updateAll(CategoryModel... toArray);

    int delete(int id);

    LiveData<List<CategoryModel>> getAll();
}
