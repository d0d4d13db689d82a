/*
 * Implements SchedulerProvider with an empty class body.
 */
package pill.medicine.reminder.utils.rx

class RxSchedulerProvider : SchedulerProvider
