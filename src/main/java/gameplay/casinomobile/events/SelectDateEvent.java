/*
 * Carries the DateField that the event concerns, kept in a final field.
 */
package gameplay.casinomobile.events;

import gameplay.casinomobile.controls.textfields.DateField;

public class SelectDateEvent {
    public final DateField dateField;

    public SelectDateEvent(DateField dateField) {
        this.dateField = dateField;
    }
}
