package com.prilemex.peoplesyncclient;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * 0 addresses every bindable variable at once, for example to refresh the whole binding.
   */
  public static final int _all = 0;

  public static final int details = 1;

  public static final int model = 2;
}
