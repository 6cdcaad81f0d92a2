/*
 * Open subclass that adds nothing, inheriting everything from BaseLayoutAdapter unchanged.
 */
package unnamed

open class DefaultLayoutAdapter : BaseLayoutAdapter()
