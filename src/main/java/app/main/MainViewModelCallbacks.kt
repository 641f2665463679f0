package app.main

// MainViewModel's success callbacks, joined to the handlers of this package that do the same
// (see MainViewModelHandlers.kt): the list that changed is loaded again.

typealias TemplateDeletedHandler = ResultHandlerD3A
typealias EditTemplateHandler = ResultHandlerH2A
typealias SectionDeletedHandler = ResultHandlerE2B
typealias RefreshAttributesHandler = ResultHandlerI2B
typealias OrdersCallback = OrdersHandler
typealias NotesResponseHandler = NotesHandler
typealias OpenOrderHandler = OpenOrderCallback

// The server calls' success callbacks that MainViewModel names, joined the same way: after a
// change the list it touched is loaded again from the server.
// People (a person or a person's comment changed): the people list, for the search text shown.
typealias CreateCommentCallback = ResultHandlerD2A
typealias PeopleCommentDeletedHandler = ResultHandlerA3A
typealias EditPersonHandler = ResultHandlerA3A
typealias OnPersonDeletedRefresh = ResultHandlerD2A
// Templates, folders, orders.
typealias CreateTemplateCallback = ResultHandlerD3A
typealias EditFolderCallback = ReloadOnSuccessHandler
typealias CreateOrderCallback = ResultHandlerC2B
// Entities and their attributes: the entity list (it carries the attributes).
typealias CreateEntityHandler = ResultHandlerI2B
typealias UpdateCustomEntityCallback = ResultHandlerI2B
typealias CreateAttributeCallback = RefreshOnSuccessHandler
typealias UpdateAttributeCallback = RefreshOnSuccessHandler
// Instances: folders and instances again.
typealias UpdateInstanceCallback = RefreshDetailsHandler
typealias CreateInstanceSuccessRetryHandler = RefreshDetailsHandler
