/*
 * Declares a one-method test that says whether a value of type T matches.
 */
package droidninja.filepicker.views;

public interface Predicate<T> {
  boolean apply(T type);
}
