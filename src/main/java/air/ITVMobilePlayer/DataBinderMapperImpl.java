/*
 * Answers binding lookups for this module by flag, layout tag and property id. bindingFlags and
 * LayoutIds start empty, so getDataBinder never returns a binding, only null or an exception from
 * its tag check, and getLayoutId returns 0. Real bindings are left to the mappers returned by
 * collectDependencies.
 */
package air.ITVMobilePlayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, and only values above 0 trigger the tag check,
   * so an empty array skips it for every flag.
   */
  public static final SparseIntArray bindingFlags;

  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] arrayViews,
      int bindingFlag) {
    // Only the first view's tag is checked; a null or empty array skips the check and falls
    // through to null.
    if (arrayViews != null && arrayViews.length != 0 && bindingFlags.get(bindingFlag) > 0) {
      Object tag = arrayViews[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int bindingFlag) {
    // With no flag entry, the view is never read and null is returned.
    if (bindingFlags.get(bindingFlag) > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    } else {
      Integer tmpVal = LayoutIds.layoutIds.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  public String convertBrIdToString(int id) {
    // An id outside 0 to 21, such as 22, is absent from BrNames and returns null.
    return BrNames.names.get(id);
  }

  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valbelio.itvplayer.ui.DataBinderMapperImpl());
    return result;
  }

  public static final class BrNames {
    /**
     * Keys mirror the BR constants; for example, 21 maps to viewModel.
     */
    public static final SparseArray<String> names = new SparseArray<>(22);

    static {
      names.put(0, "_all");
      names.put(1, "background");
      names.put(2, "color");
      names.put(3, "currentProfile");
      names.put(4, "isBold");
      names.put(5, "isCurrentFragmentTopLevel");
      names.put(6, "isCurrentProfileLoading");
      names.put(7, "maxLines");
      names.put(8, "minHeight");
      names.put(9, "minWidth");
      names.put(10, "padding");
      names.put(11, "paddingBottom");
      names.put(12, "paddingEnd");
      names.put(13, "paddingStart");
      names.put(14, "paddingTop");
      names.put(15, "scaleType");
      names.put(16, "size");
      names.put(17, "staticText");
      names.put(18, "textAlign");
      names.put(19, "textAllCaps");
      names.put(20, "title");
      names.put(21, "viewModel");
    }
  }

  public static final class LayoutIds {
    /**
     * No entries are added, so every lookup misses.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  static {
    // Created empty with capacity 0.
    bindingFlags = new SparseIntArray(0);
  }
}
