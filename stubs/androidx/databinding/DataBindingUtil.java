// Stand-in for the data binding runtime (not on Maven Central): inflates layouts and binds them
// through the app's DataBinderMapperImpl and the mappers it depends on.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
  // Data binding's compiler would generate this merged mapper; here it is built when this class loads.
  private static final List<DataBinderMapper> sMappers = new ArrayList<>();
  private static DataBindingComponent sDefaultComponent = null;

  static {
    addMapper(new pill.medicine.reminder.DataBinderMapperImpl());
  }

  private static void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper m : sMappers) {
      if (m.getClass() == mapper.getClass()) {
        return;
      }
    }
    sMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    View view = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(bindingComponent, view, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    for (DataBinderMapper mapper : sMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }
}
