/*
 * Declares the single binding-variable id, _all, numbered zero.
 */
package com.welsalia.reproductor;

public class BR {
  public static final int _all = 0;
}
