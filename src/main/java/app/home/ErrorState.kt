/*
 * Failure state of the home screen, carrying a readable error message.
 */
package app.home

data class Error(val message: String) : HomeResult
