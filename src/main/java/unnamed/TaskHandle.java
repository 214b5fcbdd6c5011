package unnamed;

/**
 * A handle on a Task, passed beside it to ResultCallback, which does not keep it.
 */
public interface TaskHandle {
}
