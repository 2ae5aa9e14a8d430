/*
 * BinderMapper subclass for this package that declares no methods or fields of its own.
 */
package com.brinefen.shared.feature.video_player;

import android.util.SparseIntArray;

import binding.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
    static {
        new SparseIntArray(0);
    }
}
