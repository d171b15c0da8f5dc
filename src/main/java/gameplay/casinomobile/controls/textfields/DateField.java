/*
 * Shows one calendar day as text beside an icon and turns that day into millisecond bounds.
 * prepare must run first because it creates time, which setDate and refresh use. Until then,
 * toStartOfDayMillis and toEndOfDayMillis return 0.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.text.format.Time;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

public class DateField extends LinearLayout {
    @InjectView(R.id.icon) ImageView icon;
    @InjectView(R.id.label) TextView label;

    public Time time;

    public DateField(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_datefield, this);
        ButterKnife.inject(this);
    }

    /**
     * Only the first call has an effect. Adding dayOffset can push monthDay out of range, and
     * normalize carries the overflow into the month: on January 31 an offset of 1 gives 32, which
     * becomes February 1, and on the 1st an offset of -1 gives 0, the previous month's last day.
     */
    public void prepare(int dayOffset) {
        if (time == null) {
            time = new Time(Configuration.TIME_ZONE);
            time.setToNow();
            time.monthDay = time.monthDay + dayOffset;
            time.normalize(false);
            refresh();
        }
    }

    public long toStartOfDayMillis() {
        if (time == null) return 0;

        Time tmp = new Time();
        tmp.set(0, 0, 0, time.monthDay, time.month, time.year);

        return tmp.toMillis(true);
    }

    /**
     * The result is 23:59:59 of the day, one second short of the next day's start.
     */
    public long toEndOfDayMillis() {
        if (time == null) return 0;

        Time tmp = new Time();
        tmp.set(59, 59, 23, time.monthDay, time.month, time.year);

        return tmp.toMillis(true);
    }

    /**
     * monthOfYear is 0-based, as Time.month is.
     */
    public void setDate(int year, int monthOfYear, int dayOfMonth) {
        time.set(dayOfMonth, monthOfYear, year);
        refresh();
    }

    public void refresh() {
        // The pattern gives a two-digit day, month and year, separated by slashes.
        label.setText(time.format("%d/%m/%y"));
    }
}
