/*
 * Declares the binding-variable id table; its single entry, _all, is 0.
 */
package represent.ozonosphere.outrageous;

public class BR {
  public static final int _all = 0;
}
