/*
 * Adds nothing to DataBinderMapper; its static block creates a zero-capacity SparseIntArray
 * without keeping it.
 */
package com.brinefen.mobile.weather.feature.widgets;

import android.util.SparseIntArray;

import p4.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }
}
