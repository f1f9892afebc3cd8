package app.snapshot;

public interface StateObject {
  public abstract StateRecord firstRecord();

  /**
   * Merges conflicting records; returns null by default.
   */
  default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
    // Implementations override this to resolve a write conflict; this default resolves none.
    return null;
  }

  public void prependRecord(StateRecord value);
}
