/*
 * Shared no-argument function value that always returns null.
 */
package app.function

val NullSupplier: () -> Any? = { null }
