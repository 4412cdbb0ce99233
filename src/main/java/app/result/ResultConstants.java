/*
 * Shared instances of the success and in-progress states, for reuse.
 */
package app.result;

public interface ResultConstants {

    SuccessResult success                 = new SuccessResult();
     InProgressResult inProgressState= new InProgressResult();
}
