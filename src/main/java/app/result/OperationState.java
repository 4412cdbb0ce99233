package app.result;

/**
 * The common base of the operation states (success, failure, in progress), in the place of
 * WorkManager's Operation.State, which is not on the class path.
 */
public abstract class OperationState {
}
