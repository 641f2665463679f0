package net.pelrelin.pelrelin_features.notes.models

/** A stored notes item: its local id and its id on the server (gId). */
interface IBaseModel {
    var id: Long
    var gId: String
}
