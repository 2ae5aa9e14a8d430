// Stand-in for DragSortListView of the drag-sort-listview library (com.mobeta.android.dslv, not
// served by any registry): a ListView whose rows are reordered by a long press and a drag. It tells
// its drop listener where the row was let go, and scrolls at the speed of the drag-scroll profile
// while the finger is near the top or bottom edge. No row is removed here, so the remove listener is
// never told.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class DragSortListView extends ListView {

    /**
     * No drag listener can be set here, so none is ever told of a move, unlike DragSortListView,
     * whose setDragListener reports each change of the row under the finger.
     */
    public interface DragListener {
        void drag(int from, int to);
    }

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    public interface DragScrollProfile {
        float getSpeed(float w, long t);
    }

    // the part of the height at each edge in which a drag scrolls the list
    private static final float SCROLL_REGION = 1f / 3f;

    private DropListener dropListener;
    private DragScrollProfile scrollProfile = new DragScrollProfile() {
        @Override
        public float getSpeed(float w, long t) {
            return 0.5f * w;
        }
    };

    // adapter positions of the dragged row and of the row under the finger; -1 when not dragging
    private int dragFrom = -1;
    private int dragTo = -1;
    private long lastMoveTime;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int item = position - getHeaderViewsCount();
                if (item < 0 || getAdapter() == null || item >= getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
                    return false;
                }
                startDrag(item);
                return true;
            }
        });
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
    }

    public void setDragScrollProfile(DragScrollProfile profile) {
        if (profile != null) {
            scrollProfile = profile;
        }
    }

    /** Starts dragging the row at the given adapter position (headers not counted). */
    public void startDrag(int position) {
        // Only the positions are kept: no floating copy of the row is drawn and no rows shift,
        // unlike DragSortListView, which floats the row under the finger.
        dragFrom = position;
        dragTo = position;
        lastMoveTime = System.currentTimeMillis();
    }

    private boolean isDragging() {
        return dragFrom >= 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isDragging() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(ev.getX(), ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(ev.getX(), ev.getY());
                stopDrag(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopDrag(false);
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position != INVALID_POSITION) {
            int item = position - getHeaderViewsCount();
            int last = getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount() - 1;
            item = Math.max(0, Math.min(item, last));
            dragTo = item;
        }
        long now = System.currentTimeMillis();
        int height = getHeight();
        if (height > 0) {
            float region = height * SCROLL_REGION;
            float w = 0f;
            int direction = 0;
            if (y < region) {
                w = (region - y) / region;
                direction = -1;
            } else if (y > height - region) {
                w = (y - (height - region)) / region;
                direction = 1;
            }
            if (direction != 0) {
                // the profile gives pixels per millisecond
                float speed = scrollProfile.getSpeed(Math.min(w, 1f), now - lastMoveTime);
                // The list scrolls only when a move event arrives, unlike DragSortListView, whose
                // drag scroller keeps posting itself while the finger rests near an edge.
                scrollListBy(direction * Math.round(speed * Math.max(1, now - lastMoveTime)));
            }
        }
        lastMoveTime = now;
    }

    private void stopDrag(boolean drop) {
        int from = dragFrom;
        int to = dragTo;
        dragFrom = -1;
        dragTo = -1;
        if (drop && dropListener != null && from >= 0) {
            dropListener.drop(from, to);
        }
    }
}
