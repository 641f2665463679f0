/*
 * Holds one person's contact details, owner, section and linked attributes, comments, orders,
 * tasks and labels, with further state inherited from Timestamps. The two behaviours both work on
 * this state: addOrDeleteLabel toggles a label in labels, and containsText runs a case-insensitive
 * substring search over four text fields. Most properties are var, so callers edit a record in
 * place.
 */
package net.pelrelin.pelrelin_features.client

import android.util.Log
import app.model.Timestamps
import androidx.compose.ui.graphics.vector.ImageVector
import net.pelrelin.pelrelin_features.client.extensions.toDto
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi
import net.pelrelin.pelrelin_features.client.models.labels.Label

/**
 * The generated equals, hashCode and copy use only these primary-constructor properties, not
 * anything inherited from Timestamps.
 */
data class PeopleApi(
 var id: Long,
 var name: String?,
 var phoneNumber: String?,
 var eMail: String?,
 var comment: String?,
 var ownerId: String?,
 val icon: ImageVector? = null,
 var guid: String? = null,
 var sectionId: String? = null,
 var sectionName: String? = null,
 var attributes: List<AttributeApi> = mutableListOf(),
 var comments: List<CommentApi> = mutableListOf(),
 var orders: List<OrderApi>? = mutableListOf(),
 var tasks: List<TaskApi> = mutableListOf(),
 var labels: MutableList<LabelDto>? = mutableListOf(),
) : Timestamps() {
 /**
  * The constructor that decompiled Java callers name (PersonEditPreview): each set bit i of mask
  * (6 to 14) puts the default of the i-th parameter in place of the argument; marker is unused.
  */
 constructor(id: Long, name: String?, phoneNumber: String?, eMail: String?, comment: String?, ownerId: String?, icon: ImageVector?,
  guid: String?, sectionId: String?, sectionName: String?, attributes: List<AttributeApi>?, comments: List<CommentApi>?,
  orders: List<OrderApi>?, tasks: List<TaskApi>?, labels: MutableList<LabelDto>?, mask: Int, marker: Any?) : this(
  id, name, phoneNumber, eMail, comment, ownerId, if (mask and 64 != 0) null else icon, if (mask and 128 != 0) null else guid,
  if (mask and 256 != 0) null else sectionId, if (mask and 512 != 0) null else sectionName,
  if (mask and 1024 != 0 || attributes == null) mutableListOf() else attributes,
  if (mask and 2048 != 0 || comments == null) mutableListOf() else comments,
  if (mask and 4096 != 0) mutableListOf() else orders,
  if (mask and 8192 != 0 || tasks == null) mutableListOf() else tasks,
  if (mask and 16384 != 0) mutableListOf() else labels)

 fun addOrDeleteLabel(label: Label) {
  // labels is nullable, so it is created here first; after this the !! calls below cannot throw.
  if (labels == null) {
   labels = mutableListOf()
  }
  // Matches by id only, so a label with the same id but other content counts as present and gets
  // removed.
  val existingLabel = labels?.firstOrNull { it.id == label.id }

  if (existingLabel == null) {
   labels!!.add(label.toDto())
   Log.d("Data", "Label added to list")
  } else {
   labels!!.remove(existingLabel)
   Log.d("Data", "Label removed from list")
  }

  Log.d("Data", "Labels count: ${labels?.size}")
 }

 /**
  * Example: "ann" matches name "Anna"; a person whose four fields are all null never matches.
  */
 fun containsText(searchRequest: String): Boolean {
  val lowerCaseSearchRequest = searchRequest.lowercase()
  // A null field counts as no match through ?: false.
  return name?.lowercase()?.contains(lowerCaseSearchRequest) ?: false ||
   comment?.lowercase()?.contains(lowerCaseSearchRequest) ?: false ||
   phoneNumber?.lowercase()?.contains(lowerCaseSearchRequest) ?: false ||
   eMail?.lowercase()?.contains(lowerCaseSearchRequest) ?: false
 }
}
