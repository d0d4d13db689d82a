/*
 * Maps layout resource ids and root-view tags to generated binding classes for the app's
 * data-binding layouts. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's tag and
 * builds the matching *BindingImpl with the given component. getLayoutId goes the other way, from
 * a tag string to a resource id, and convertBrIdToString turns a binding-variable number into its
 * name; both use nested holder classes whose static tables are filled on first use.
 * collectDependencies returns one further mapper, from the data-binding base adapters library.
 */
package pill.medicine.reminder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pill.medicine.reminder.databinding.AlertDeleteBindingImpl;
import pill.medicine.reminder.databinding.AlertMarkBindingImpl;
import pill.medicine.reminder.databinding.ItemColorBindingImpl;
import pill.medicine.reminder.databinding.ItemCustomSoundBindingImpl;
import pill.medicine.reminder.databinding.ItemDayBindingImpl;
import pill.medicine.reminder.databinding.ItemDayDateBindingImpl;
import pill.medicine.reminder.databinding.ItemDaysBindingImpl;
import pill.medicine.reminder.databinding.ItemManageMedicineBindingImpl;
import pill.medicine.reminder.databinding.ItemMedicineBindingImpl;
import pill.medicine.reminder.databinding.ItemMedicineInnerBindingImpl;
import pill.medicine.reminder.databinding.ItemMedicineTypeBindingImpl;
import pill.medicine.reminder.databinding.ItemReminderBindingImpl;
import pill.medicine.reminder.databinding.ItemRemoveMedicineBindingImpl;
import pill.medicine.reminder.databinding.ItemSettingsBindingImpl;
import pill.medicine.reminder.databinding.ItemSoundBindingImpl;
import pill.medicine.reminder.databinding.ItemTrackBindingImpl;
import pill.medicine.reminder.databinding.ItemTrackInnerBindingImpl;
import pill.medicine.reminder.databinding.ItemTrackMedicineBindingImpl;

public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this mapper" in both getDataBinder overloads.
   */
  private static final int LAYOUT_ALERTDELETE = 1;
  private static final int LAYOUT_ALERTMARK = 2;
  private static final int LAYOUT_ITEMCOLOR = 3;
  private static final int LAYOUT_ITEMCUSTOMSOUND = 4;
  private static final int LAYOUT_ITEMDAY = 5;
  private static final int LAYOUT_ITEMDAYDATE = 6;
  private static final int LAYOUT_ITEMDAYS = 7;
  private static final int LAYOUT_ITEMMANAGEMEDICINE = 8;
  private static final int LAYOUT_ITEMMEDICINE = 9;
  private static final int LAYOUT_ITEMMEDICINEINNER = 10;
  private static final int LAYOUT_ITEMMEDICINETYPE = 11;
  private static final int LAYOUT_ITEMREMINDER = 12;
  private static final int LAYOUT_ITEMREMOVEMEDICINE = 13;
  private static final int LAYOUT_ITEMSETTINGS = 14;
  private static final int LAYOUT_ITEMSOUND = 15;
  private static final int LAYOUT_ITEMTRACK = 16;
  private static final int LAYOUT_ITEMTRACKINNER = 17;
  private static final int LAYOUT_ITEMTRACKMEDICINE = 18;
  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_* numbers. The capacity of 18 matches
   * the 18 entries put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);
  
  /**
   * Runs once at class initialization, after the field above is assigned, since static
   * initializers run in textual order. A layout handled here also needs a switch case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup, or the two lookup directions disagree.
   */
  static
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_delete, LAYOUT_ALERTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_mark, LAYOUT_ALERTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_sound, LAYOUT_ITEMCUSTOMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_date, LAYOUT_ITEMDAYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_days, LAYOUT_ITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_medicine, LAYOUT_ITEMMANAGEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicine, LAYOUT_ITEMMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicine_inner, LAYOUT_ITEMMEDICINEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicine_type, LAYOUT_ITEMMEDICINETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remove_medicine, LAYOUT_ITEMREMOVEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_inner, LAYOUT_ITEMTRACKINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_medicine, LAYOUT_ITEMTRACKMEDICINE);
  }
  
  /**
   * Returns null when layoutId is not one of the 18 layouts in the table. Example:
   * R.layout.item_day looks up to 5 and the LAYOUT_ITEMDAY case runs. A tag of "layout/item_day_0"
   * yields a new ItemDayBindingImpl, and any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    int localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 means the resource id is not in the table, so this block is skipped and
    // null is returned.
    if (localLayoutId > 0)
    {
      // Checked before the switch, so a view without a tag fails with the same RuntimeException
      // for every known layout.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localLayoutId)
      {
      // Not reached with the current table, since each stored value from 1 to 18 has its own case;
      // it falls through to the final return null.
      default: 
        break;
      // Each case calls equals on the string literal, so the non-null tag is compared without
      // risk. The whole string, including its _0 ending, must match exactly.
      case LAYOUT_ITEMTRACKMEDICINE: 
        if ("layout/item_track_medicine_0".equals(tag)) {
          return new ItemTrackMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_medicine is invalid. Received: " + tag);
      case LAYOUT_ITEMTRACKINNER: 
        if ("layout/item_track_inner_0".equals(tag)) {
          return new ItemTrackInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_inner is invalid. Received: " + tag);
      case LAYOUT_ITEMTRACK: 
        if ("layout/item_track_0".equals(tag)) {
          return new ItemTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
      case LAYOUT_ITEMSOUND: 
        if ("layout/item_sound_0".equals(tag)) {
          return new ItemSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
      case LAYOUT_ITEMSETTINGS: 
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      case LAYOUT_ITEMREMOVEMEDICINE: 
        if ("layout/item_remove_medicine_0".equals(tag)) {
          return new ItemRemoveMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remove_medicine is invalid. Received: " + tag);
      case LAYOUT_ITEMREMINDER: 
        if ("layout/item_reminder_0".equals(tag)) {
          return new ItemReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
      case LAYOUT_ITEMMEDICINETYPE: 
        if ("layout/item_medicine_type_0".equals(tag)) {
          return new ItemMedicineTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medicine_type is invalid. Received: " + tag);
      case LAYOUT_ITEMMEDICINEINNER: 
        if ("layout/item_medicine_inner_0".equals(tag)) {
          return new ItemMedicineInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medicine_inner is invalid. Received: " + tag);
      case LAYOUT_ITEMMEDICINE: 
        if ("layout/item_medicine_0".equals(tag)) {
          return new ItemMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medicine is invalid. Received: " + tag);
      case LAYOUT_ITEMMANAGEMEDICINE: 
        if ("layout/item_manage_medicine_0".equals(tag)) {
          return new ItemManageMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_medicine is invalid. Received: " + tag);
      case LAYOUT_ITEMDAYS: 
        if ("layout/item_days_0".equals(tag)) {
          return new ItemDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_days is invalid. Received: " + tag);
      case LAYOUT_ITEMDAYDATE: 
        if ("layout/item_day_date_0".equals(tag)) {
          return new ItemDayDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_date is invalid. Received: " + tag);
      case LAYOUT_ITEMDAY: 
        if ("layout/item_day_0".equals(tag)) {
          return new ItemDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
      case LAYOUT_ITEMCUSTOMSOUND: 
        if ("layout/item_custom_sound_0".equals(tag)) {
          return new ItemCustomSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_sound is invalid. Received: " + tag);
      case LAYOUT_ITEMCOLOR: 
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      case LAYOUT_ALERTMARK: 
        if ("layout/alert_mark_0".equals(tag)) {
          return new AlertMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_mark is invalid. Received: " + tag);
      case LAYOUT_ALERTDELETE: 
        if ("layout/alert_delete_0".equals(tag)) {
          return new AlertDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_delete is invalid. Received: " + tag);
      }
    }
    // Reached for resource ids outside the table.
    return null;
  }
  
  /**
   * For a known layout with at least one view, this overload only checks that views[0] carries a
   * tag and throws RuntimeException if it does not. In every other case, and after a check that
   * passes, it returns null, so no binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    // The short-circuit order tests views for null and emptiness before views[0] is read, so a
    // null or empty array returns null.
    if ((views != null) && (views.length != 0) && (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)
        && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag)
  {
    // Returns 0 both for a null tag and for a tag that is not in InnerLayoutIdLookup. For example,
    // "layout/item_sound_0" gives R.layout.item_sound, while "layout/item_sound" without the
    // ending gives 0.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so its 18-entry map is
    // built only when a tag lookup is first needed.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    if (layoutId != null) {
      return layoutId.intValue();
    }
    return 0;
  }
  
  @Override
  public String convertBrIdToString(int localId)
  {
    // Gives the name for ids 0 to 13, which match the BR constants; for example, 7 gives
    // "medicine". Any other id returns null, since SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    // Capacity 1 fits the single mapper added. A new list is built on each call, so one caller's
    // changes to it do not carry over to later calls.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }
  
  /**
   * Each key here equals the BR constant of the same name, so this table and BR must change
   * together.
   */
  private static class InnerBrLookup
  {
    static final SparseArray<String> sKeys = new SparseArray<>(14);
    
    static
    {
      sKeys.put(0, "_all");
      sKeys.put(1, "alarmInfo");
      sKeys.put(2, "calendar");
      sKeys.put(3, "day");
      sKeys.put(4, "daysItem");
      sKeys.put(5, "list");
      sKeys.put(6, "listener");
      sKeys.put(7, "medicine");
      sKeys.put(8, "medicineData");
      sKeys.put(9, "medicineInfo");
      sKeys.put(10, "medicineInnerItem");
      sKeys.put(11, "position");
      sKeys.put(12, "reminderItem");
      sKeys.put(13, "settingsItem");
    }
  }
  
  /**
   * Keys are the same tag strings tested in getDataBinder, and values are the R.layout ids used as
   * keys of INTERNAL_LAYOUT_ID_LOOKUP, so this map reaches those ids from tags.
   */
  private static class InnerLayoutIdLookup
  {
    static final HashMap<String, Integer> sKeys = new HashMap<>(18);
    
    static
    {
      sKeys.put("layout/alert_delete_0", R.layout.alert_delete);
      sKeys.put("layout/alert_mark_0", R.layout.alert_mark);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_custom_sound_0", R.layout.item_custom_sound);
      sKeys.put("layout/item_day_0", R.layout.item_day);
      sKeys.put("layout/item_day_date_0", R.layout.item_day_date);
      sKeys.put("layout/item_days_0", R.layout.item_days);
      sKeys.put("layout/item_manage_medicine_0", R.layout.item_manage_medicine);
      sKeys.put("layout/item_medicine_0", R.layout.item_medicine);
      sKeys.put("layout/item_medicine_inner_0", R.layout.item_medicine_inner);
      sKeys.put("layout/item_medicine_type_0", R.layout.item_medicine_type);
      sKeys.put("layout/item_reminder_0", R.layout.item_reminder);
      sKeys.put("layout/item_remove_medicine_0", R.layout.item_remove_medicine);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_sound_0", R.layout.item_sound);
      sKeys.put("layout/item_track_0", R.layout.item_track);
      sKeys.put("layout/item_track_inner_0", R.layout.item_track_inner);
      sKeys.put("layout/item_track_medicine_0", R.layout.item_track_medicine);
    }
  }
}
