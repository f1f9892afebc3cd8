/*
 * Holds one shared CompositionLocal, created with NullSupplier.DEFAULT as its default.
 */
package app.function;

import runtime.CompositionLocal;

public abstract class Locals {
    public static final CompositionLocal localValue = new CompositionLocal(NullSupplier.DEFAULT);
}
