/*
 * Declares an empty public class with no fields or methods.
 */
package pill.medicine.reminder.ui.addmedicine;

public class ReminderItem_$$ExternalSynthetic0 {
    }
