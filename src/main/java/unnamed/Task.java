/*
 * A single method to finish the work; RepliesTest shows ResultCallback finishing it with null.
 */
package unnamed;

/**
 * Work that is finished with a result; the caller hands it in.
 */
public interface Task {
   void finish(Object result);
}
