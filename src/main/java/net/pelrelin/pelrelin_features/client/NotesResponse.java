/*
 * Wraps a list of NoteApi items with a separate count; toString serializes the object to JSON with
 * Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NotesResponse {
   public static final int $stable = 8;
   private List<NoteApi> notes;
   private int notesCount;

   public NotesResponse() {
      // A count of -1 means the value was never provided, which keeps it apart from a real zero.
      // An unset response therefore has count -1 and an empty, non-null list.
      this.notesCount = -1;
      this.notes = new ArrayList<>();
   }

   public final List<NoteApi> getNotes() {
      return this.notes;
   }

   public final int getNotesCount() {
      return this.notesCount;
   }

   public final void setNotes(List<NoteApi> notes) {
      Intrinsics.checkNotNullParameter(notes, "<set-?>");
      this.notes = notes;
   }

   public final void setNotesCount(int notesCount) {
      this.notesCount = notesCount;
   }

   @Override
   public String toString() {
      String json = (new Gson()).toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }
}
