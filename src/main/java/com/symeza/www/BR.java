/*
 * Integer ids for bound data variables: _all is 0, and the others run from 1 to 9 in alphabetical
 * order.
 */
package com.symeza.www;

public class BR {
  public static final int _all = 0;
  public static final int addrItem = 1;
  public static final int bankItem = 2;
  public static final int cardItem = 3;
  public static final int curItem = 4;
  public static final int item = 5;
  public static final int itemUser = 6;
  public static final int sellerItem = 7;
  public static final int userInfo = 8;
  public static final int yzItem = 9;
}
