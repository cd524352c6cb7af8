/*
 * Connects SeekFragment's annotated fields to the views found in the inflated layout, and routes
 * clicks on the knowledge image and the search button to onViewClicked through debouncing
 * listeners. The constructor throws if a required view is missing or has the wrong type. unbind
 * clears the fragment's view fields and both listeners, and a second call throws.
 */
package rennozo.li.com.garbagesoringguide.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hao91.baoceshi001.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SeekFragment_ViewBinding implements Unbinder {
  private SeekFragment target;

  /**
   * Kept so unbind can detach the click listener from the knowledge image.
   */
  private View view2131296447;

  private View view2131296445;

  @UiThread
  public SeekFragment_ViewBinding(final SeekFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, because the same view receives both the field assignment and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.seek_knowledge, "field 'seekKnowledge' and method 'onViewClicked'");
    target.seekKnowledge = Utils.castView(view, R.id.seek_knowledge, "field 'seekKnowledge'", ImageView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.seekBigtitle = Utils.findRequiredViewAsType(source, R.id.seek_bigtitle, "field 'seekBigtitle'", TextView.class);
    target.seekEdit = Utils.findRequiredViewAsType(source, R.id.seek_edit, "field 'seekEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seek_button, "field 'seekButton' and method 'onViewClicked'");
    target.seekButton = Utils.castView(view, R.id.seek_button, "field 'seekButton'", Button.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.seekTitle = Utils.findRequiredViewAsType(source, R.id.seek_title, "field 'seekTitle'", TextView.class);
    target.seekResultName = Utils.findRequiredViewAsType(source, R.id.seek_result_name, "field 'seekResultName'", TextView.class);
    target.seekResultContet = Utils.findRequiredViewAsType(source, R.id.seek_result_contet, "field 'seekResultContet'", TextView.class);
    target.avloading = Utils.findRequiredViewAsType(source, R.id.avloading, "field 'avloading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekFragment target = this.target;
    // A null target means unbind already ran, so the second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekKnowledge = null;
    target.seekBigtitle = null;
    target.seekEdit = null;
    target.seekButton = null;
    target.seekTitle = null;
    target.seekResultName = null;
    target.seekResultContet = null;
    target.avloading = null;

    // Removing the listeners stops the detached views from calling back into the fragment after
    // unbinding.
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
