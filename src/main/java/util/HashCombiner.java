package util;

/**
 * Folding step of a data-class hashCode, as the model classes call it: adds the next field's
 * hash to the running hash, then multiplies by the factor (31).
 */
public final class HashCombiner {
  private HashCombiner() {}

  public static int combine(int value, int hash, int factor) {
    return (hash + Integer.hashCode(value)) * factor;
  }
}
