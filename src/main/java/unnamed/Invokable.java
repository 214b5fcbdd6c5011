/*
 * A one-method callback whose argument and result are both untyped.
 */
package unnamed;

/**
 * A callback that takes one argument and returns a result.
 */
public interface Invokable {
   Object invoke(Object argument);
}
