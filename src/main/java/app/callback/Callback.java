/*
 * Declares a single action with no arguments and no result.
 */
package app.callback;

public interface Callback {

    void execute();

}
