package api

/** The answer of a server call as the call-record sync service holds it: Retrofit's Response. */
typealias ApiResult = retrofit2.Response<*>
