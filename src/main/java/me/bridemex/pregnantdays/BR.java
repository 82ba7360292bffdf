/*
 * Holds a single constant, _all, fixed at zero.
 */
package me.bridemex.pregnantdays;

public class BR {
  public static final int _all = 0;
}
