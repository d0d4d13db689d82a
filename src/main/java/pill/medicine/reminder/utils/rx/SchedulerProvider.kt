/*
 * Interface with no methods, used as the scheduler dependency type.
 */
package pill.medicine.reminder.utils.rx

interface SchedulerProvider
