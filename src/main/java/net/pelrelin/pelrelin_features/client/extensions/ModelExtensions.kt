package net.pelrelin.pelrelin_features.client.extensions

import android.content.Context
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.client.AddressApi
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.FolderDetailsResponse
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.pelrelin_features.client.CreateAttributeDto
import net.pelrelin.pelrelin_features.client.CreateCustomEntityDto
import net.pelrelin.pelrelin_features.client.CreateInstanceDto
import net.pelrelin.pelrelin_features.client.CreateInstanceValue
import net.pelrelin.pelrelin_features.client.InstanceDto
import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.ProfileApi
import net.pelrelin.pelrelin_features.client.SectionDto
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.client.models.templates.TemplateApi
import net.pelrelin.vp.db.entity.ProfileModel

// Conversions between the server's models (client package) and the app's models, both ways.
// The server id of an app model is its gId.

/** An instance as the create/update request sends it: one value per attribute, keyed by the attribute's id. */
fun Instance.toCreateApi(): CreateInstanceDto = CreateInstanceDto(
    id = gId,
    entityId = entityId,
    parentId = parentId,
    createInstanceValues = attributes.mapTo(ArrayList()) { CreateInstanceValue(it.gId, it.value ?: "") },
)

fun Attribute.toCreateApi(): CreateAttributeDto =
    CreateAttributeDto(gId, key, title, description, ArrayList(usedInEntities))

fun Entity.toCreateApi(): CreateCustomEntityDto = CreateCustomEntityDto(gId, title, description, parentId)

fun Template.toApi(): TemplateApi = TemplateApi(gId, title, description, content)

/** The label as the app shows it; missing fields of the server's label become empty. */
fun LabelDto.toView(): Label =
    Label(id ?: "", key ?: "", name ?: "", description ?: "", ArrayList(usedInEntities))

fun AttributeApi.toView(): Attribute = Attribute().also {
    it.gId = id
    it.title = title
    it.description = description
    it.typeAttribute = typeAttribute
    it.key = key
    it.isSystem = isSystem
    it.usedInEntities = ArrayList(usedInEntities)
    it.value = value
    it.parentId = parentId
}

fun InstanceDto.toView(): Instance = Instance().also {
    it.gId = id ?: ""
    it.entityId = entityId ?: ""
    it.entityTitle = entityTitle ?: ""
    it.parentId = parentId
    it.title = title ?: ""
    it.description = description ?: ""
    it.attributes = attributes.mapTo(ArrayList()) { a -> a.toView() }
}

/** A section of the server's list; it has a context menu, no icon and no tint until the screen sets them. */
fun SectionDto.toView(): Section = Section(title, id, entityId, folderId, true, null, null, 0, null)

/** The profile as the server takes it: the number and mail go as phone and e-mail, the address as one part. */
fun ProfileModel.toProfileApi(): ProfileApi = ProfileApi(
    id = uId,
    name = name,
    description = comment,
    categories = categories,
    phoneNumber = number,
    eMail = mail,
    addressDto = AddressApi("", country, region, city, street, house, room, level),
)

fun ProfileApi.toProfileModel(): ProfileModel = ProfileModel().also {
    it.uId = id ?: ""
    it.name = name ?: ""
    it.comment = description ?: ""
    it.categories = categories ?: ArrayList()
    it.number = phoneNumber ?: ""
    it.mail = eMail ?: ""
    addressDto?.let { a ->
        it.country = a.country ?: ""
        it.region = a.region ?: ""
        it.city = a.city ?: ""
        it.street = a.street ?: ""
        it.house = a.house ?: ""
        it.room = a.room ?: ""
        it.level = a.level ?: ""
    }
}

/** A page of profiles (manufacturers, providers) as the list screen shows it, with the paging numbers kept. */
@Suppress("UNUSED_PARAMETER")
fun BaseResult<ProfileApi>.toUiModel(context: Context): ManufacturersModel = ManufacturersModel().also { model ->
    model.pageIndex = pageIndex
    model.totalPages = totalPages
    model.currentItems = currentItems
    model.totalItems = totalItems
    model.items = items.orEmpty().mapTo(ArrayList()) { p ->
        ManufacturerModelCompose().also {
            it.uId = p.id ?: ""
            it.gId = p.id ?: ""
            it.name = p.name ?: ""
            it.fullName = p.name ?: ""
            it.title = p.name ?: ""
            it.description = p.description ?: ""
            it.comment = p.description ?: ""
            it.number = p.phoneNumber ?: ""
            it.mail = p.eMail ?: ""
            val a = p.addressDto
            it.city = a?.city ?: ""
            it.street = a?.street ?: ""
            it.house = a?.house ?: ""
            it.room = a?.room ?: ""
            it.storey = a?.level ?: ""
            it.fullAddress = listOfNotNull(a?.city, a?.street, a?.house, a?.room)
                .filter { s -> s.isNotBlank() }.joinToString(", ")
        }
    }
}

/** A server folder as the notes screens list it: the server's id is its guid, the counts as sent. */
fun FolderDetailsResponse.toFolderDetails(): FolderDetails = FolderDetails(
    guid = id,
    title = title,
    description = description ?: "",
    completed = completed,
    archived = archived,
    favorite = favorite,
    startDate = startDate,
    deadlineDate = deadlineDate,
    notesCount = notesCount,
    notesCompletedCount = notesCompletedCount,
    tasksCount = tasksCount,
    tasksCompletedCount = tasksCompletedCount,
)

/** The attribute as the instance editor collects its edited value (AttributeApi, the reverse of toView). */
fun Attribute.toApi(): AttributeApi = AttributeApi().also {
    it.id = gId
    it.title = title
    it.description = description
    it.typeAttribute = typeAttribute
    it.key = key
    it.isSystem = isSystem
    it.usedInEntities = ArrayList(usedInEntities)
    it.value = value
    it.parentId = parentId
}

/** The edited attributes back as the instance's attributes. */
fun List<AttributeApi>.toListView(): List<Attribute> = map { it.toView() }
