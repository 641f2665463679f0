/*
 * Stateless singleton () -> Unit whose invoke has an empty body.
 */
package app.tasks

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
