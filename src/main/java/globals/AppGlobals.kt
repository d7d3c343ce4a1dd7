/*
 * The application context and default store under the name the dialogs import: see
 * appcontext.AppContextHolder.
 */
package globals

typealias AppGlobals = appcontext.AppContextHolder
