/*
 * TextView showing a clock that moves forward once a second while the view is attached to a
 * window. The time is a Calendar that starts at the current moment in Configuration.TIME_ZONE.
 * Each tick adds one second to it and redraws it with format, and setMillis and setTime move it to
 * a new moment. The ticker counts seconds instead of reading the system clock, so the shown time
 * is the last set value plus the elapsed ticks.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeField extends TextView {

    public Calendar time;
    public String format;

    public TimeField(Context context, AttributeSet attrs) {
        super(context,attrs);

        initialize(context, attrs);
    }

    public TimeField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray att = context.obtainStyledAttributes(attrs, R.styleable.TimeField);
        // Reads attribute 0 of TimeField. A missing or blank value falls back to a pattern of day,
        // month and two-digit year, 12-hour time with seconds, and the zone name.
        format = att.getString(0);
        if ((format == null) || (format.trim().length() == 0))
            format = "dd/MM/yy hh:mm:ss(z)";
        att.recycle();

        setTime(Calendar.getInstance(TimeZone.getTimeZone(Configuration.TIME_ZONE)));
    }

    public void setMillis(long millis) {
        time.setTimeInMillis(millis);
        refresh();
    }

    /**
     * The Calendar is kept by reference, so each tick and each setMillis also changes the caller's
     * object.
     */
    public void setTime(Calendar time) {
        this.time = time;
        refresh();
    }

    /**
     * Guards against posting a second ticker on a repeated attach. startTicker sets it, and
     * onDetachedFromWindow clears it after removing the pending callback.
     */
    private boolean started = false;

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTicker();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(started) {
            getHandler().removeCallbacks(mTicker);
            started = false;
        }
    }

    private void startTicker() {
        if(!started) {
            started = true;
            this.postDelayed(mTicker, 1000);
        }
    }

    /**
     * Reposts itself after every run, so a single post keeps the loop going until the callback is
     * removed on detach.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            increase();
            TimeField.this.postDelayed(mTicker, 1000);
        }
    };

    private void increase() {
        // Skips the update when time is null, while the ticker loop keeps running.
        if (time == null) return;

        time.add(Calendar.SECOND, 1);
        refresh();
    }

    private void refresh() {
        setText(DateFormat.format(format, time));
    }
}
