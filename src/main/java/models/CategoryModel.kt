package models

import java.util.Date

/**
 * A row of the space notes' table `notes` (NotesDatabase): the id (0 for a new row, which SQLite
 * then assigns), the server id gId, the note's text, the publication date, the link of its photo
 * and when it was made. Room reads and writes it through NoteDaoImpl, by these column names.
 */
data class CategoryModel(
    val id: Int,
    val gId: String?,
    val text: String?,
    val publicationDate: Date?,
    val linkPhoto: String?,
    val createdDate: Date?,
) {
    // The names the notes' mapper (data.mapper.TypeMapper) reads: a note as an app.model3.Item
    // keeps the server id as its name, the text as its code, the publication date as its due date,
    // the photo link as its label and when it was made as its creation time.
    val name: String? get() = gId
    val code: String? get() = text
    val dueDate: Date? get() = publicationDate
    val label: String? get() = linkPhoto
    val createdAt: Date? get() = createdDate
}
