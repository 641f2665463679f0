package net.pelrelin.pelrelin_features.client

import android.util.Log
import app.model.Timestamps
import androidx.compose.ui.graphics.vector.ImageVector as f_2
import net.pelrelin.pelrelin_features.client.extensions.toDto
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi
import net.pelrelin.pelrelin_features.client.models.labels.Label

data class PeopleApi(
 var id: Long,
 var name: String?,
 var phoneNumber: String?,
 var eMail: String?,
 var comment: String?,
 var ownerId: String?,
 val icon: f_2? = null,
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
  * Toggles the label by id: adds it when no label with that id is present, otherwise removes the
  * matching entry. Calling twice with the same label restores the list.
  */
 fun addOrDeleteLabel(label: Label) {
  // A null list is replaced by an empty one so the !! calls below cannot throw.
  if (labels == null) {
   labels = mutableListOf()
  }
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

 fun containsText(searchRequest: String): Boolean {
  val lowerCaseSearchRequest = searchRequest.lowercase()
  // Case-insensitive substring match over four fields; null fields count as no match, so an empty
  // request matches any person with at least one non-null field.
  return name?.lowercase()?.contains(lowerCaseSearchRequest) ?: false ||
   comment?.lowercase()?.contains(lowerCaseSearchRequest) ?: false ||
   phoneNumber?.lowercase()?.contains(lowerCaseSearchRequest) ?: false ||
   eMail?.lowercase()?.contains(lowerCaseSearchRequest) ?: false
 }
}
