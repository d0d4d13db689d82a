/*
 * Declares an empty public class that has no fields or methods.
 */
package pill.medicine.reminder;

public class DataBindingTriggerClass {}
