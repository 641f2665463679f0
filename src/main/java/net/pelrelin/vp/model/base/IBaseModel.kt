package net.pelrelin.vp.model.base

/**
 * What every stored ceilings item has: the local row id and the id it carries on the company's
 * server (gId).
 */
interface IBaseModel {
    var id: Int
    var gId: String
}
