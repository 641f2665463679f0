/*
 * Declares the selection steps a configurator chains, plus the subclass hooks: the api test, the
 * other-api lookup that may return null, the default and the priority rule between them.
 */
package io.evsavia.configuration2.base

import io.evsavia.configuration2.IConfigurator2

interface IBaseConfigurator2<Data, Result> : IConfigurator2<Result> {

    fun configureDeviceByLogic(): Result

    fun configureDevice() : Result

    fun configureByOthersApi() : Result?

    fun configureDeviceDef() : Result

    fun getDataBaseFiltering() : List<Data>

    fun existDevice() : Boolean

    fun equalsApi(api: String) : Boolean

    fun caseByPriority(deviceOtherApi: Result, deviceDef: Result) : Result
}
