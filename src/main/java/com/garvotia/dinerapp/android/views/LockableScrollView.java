package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView
{
    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean scrollingEnabled = true;

    public LockableScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean scrollingEnabled)
    {
        // the requested value is ignored; scrolling always stays enabled
        this.scrollingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // Only ACTION_DOWN checks scrollingEnabled. Returning false there makes the view skip the
        // rest of that gesture, while every other action goes straight to ScrollView.
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                if (this.scrollingEnabled)
                    return super.onTouchEvent(ev);
                else
                    return false;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
