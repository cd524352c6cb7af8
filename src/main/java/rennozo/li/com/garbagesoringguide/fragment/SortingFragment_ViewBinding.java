package rennozo.li.com.garbagesoringguide.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hao91.baoceshi001.R;

/**
 * Binds SortingFragment's four category buttons and its RecyclerView to views in the inflated
 * layout, and sends each button's clicks through a debouncing listener to the shared
 * onViewClicked. The constructor throws if any required view is missing or has the wrong type.
 * unbind nulls the fragment's fields, removes all four listeners, and throws if called a second
 * time.
 */
public class SortingFragment_ViewBinding implements Unbinder {
  private SortingFragment target;

  /**
   * The four view fields hold the clickable buttons so unbind can detach their listeners.
   */
  private View view2131296366;

  private View view2131296522;

  private View view2131296453;

  private View view2131296343;

  @UiThread
  public SortingFragment_ViewBinding(final SortingFragment target, View source) {
    this.target = target;

    View view;
    // Each button is found once as a View, because the same view receives both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.kehuishoubt, "field 'kehuishoubt' and method 'onViewClicked'");
    target.kehuishoubt = Utils.castView(view, R.id.kehuishoubt, "field 'kehuishoubt'", Button.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhaibt, "field 'youhaibt' and method 'onViewClicked'");
    target.youhaibt = Utils.castView(view, R.id.youhaibt, "field 'youhaibt'", Button.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shilajibt, "field 'shilajibt' and method 'onViewClicked'");
    target.shilajibt = Utils.castView(view, R.id.shilajibt, "field 'shilajibt'", Button.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ganlajibt, "field 'ganlajibt' and method 'onViewClicked'");
    target.ganlajibt = Utils.castView(view, R.id.ganlajibt, "field 'ganlajibt'", Button.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list has no click handler, so it is looked up and cast in one step.
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortingFragment target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kehuishoubt = null;
    target.youhaibt = null;
    target.shilajibt = null;
    target.ganlajibt = null;
    target.recyleview = null;

    // Detaching the listeners keeps clicks on old views from reaching a fragment whose fields are
    // now null.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
