package io.evsavia.configuration2

/**
 * A contract for configurators
 */
interface IConfigurator2<T> {
    /**
     * Returns the configuration result
     */
    fun configure(): T
}
