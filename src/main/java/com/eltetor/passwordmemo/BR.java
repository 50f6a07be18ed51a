/*
 * Integer ids 0–6 for data-binding variable names; DataBinderMapperImpl's InnerBrLookup maps each
 * id back to its name.
 */
package com.eltetor.passwordmemo;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int groupEntity = 2;

  public static final int groupListViewModel = 3;

  public static final int loginViewModel = 4;

  public static final int passwordEntity = 5;

  public static final int passwordListViewModel = 6;
}
