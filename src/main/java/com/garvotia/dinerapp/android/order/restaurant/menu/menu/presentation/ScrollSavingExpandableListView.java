/*
 * On save, the adapter position of the first visible row and that row's top pixel offset are
 * stored next to the parent's state. On restore, they are unpacked and passed to
 * setSelectionFromTop. SavedState carries both ints through a Parcel, written and read in the same
 * order.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that saves and restores its scroll position.
 */
public class ScrollSavingExpandableListView extends ExpandableListView {

    public ScrollSavingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        int firstVisiblePosition = getFirstVisiblePosition();
        View topView = getChildAt(0);
        // An empty or unlaid-out list has no child, so the offset falls back to 0. A row scrolled
        // 40 px above the top gives -40, and restoring places it at -40 again.
        int topOffset = topView == null ? 0 : topView.getTop();
        return new SavedState(superState, firstVisiblePosition, topOffset);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from this class's onSaveInstanceState; any other
        // Parcelable throws ClassCastException. The parent state must be restored first.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setSelectionFromTop(savedState.getFirstVisiblePosition2(), savedState.getTopOffset());
    }

    static class SavedState extends BaseSavedState {
        private final int firstVisiblePosition;
        private final int topOffset;

        private SavedState(Parcelable state, int firstVisiblePosition, int topOffset) {
            super(state);
            this.firstVisiblePosition = firstVisiblePosition;
            this.topOffset = topOffset;
        }

        /**
         * The read order must match writeToParcel: position first, then offset.
         */
        SavedState(Parcel in) {
            super(in);
            firstVisiblePosition = in.readInt();
            topOffset = in.readInt();
        }

        public int getFirstVisiblePosition2() {
            return firstVisiblePosition;
        }

        public int getTopOffset() {
            return topOffset;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(firstVisiblePosition);
            out.writeInt(topOffset);
        }

        /**
         * Parcelable needs this CREATOR to rebuild SavedState from a Parcel, using the Parcel
         * constructor.
         */
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
