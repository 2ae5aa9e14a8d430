/*
 * Maps a TrackInfo to an ImmutableList built from its group items, each transformed by a
 * BooleanHashHelper.
 */
package app.bridge;

import collect.ImmutableList;
import collect.Lists;

import runtime.BooleanHashHelper;

import tracks.TrackInfo;

public final class ContextNameProvider implements base.Function {
    @Override
    public Object apply(Object t) {
        return ImmutableList.copyOf(Lists.transform(((TrackInfo) t).getGroups().items, new BooleanHashHelper()));
    }
}
