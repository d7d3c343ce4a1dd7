/*
 * Named function types that the code's callback classes implement (Java classes among them, which
 * need a plain interface to implement): each is one of Kotlin's function types of its arity, so
 * instances can also be passed wherever a plain lambda of that shape is taken.
 */
package functions

/** A function of one argument. */
interface UnaryFunction : (Any?) -> Any?

/** A function of one argument, used for click and result callbacks. */
interface ClickCallback : (Any?) -> Any?

/** A function of no arguments. */
interface AgencyConfirmCallback : () -> Any?

/** A function of no arguments. */
interface Lambda0 : () -> Any?

/** A function of no arguments. */
interface ZeroArgSupplier : () -> Any?

/** A function of two arguments (for suspend callbacks the second is the continuation). */
interface FilterSelectListener : (Any?, Any?) -> Any?

/** A function of four arguments. */
interface Lambda4 : (Any?, Any?, Any?, Any?) -> Any?
