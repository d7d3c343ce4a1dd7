/*
 * Binds item_message_incoming_html: a ConstraintLayout root with a LinearLayoutCompat and a
 * TextView under the ids ll_content and tv_content. The inflate overloads create the layout and
 * pass it to bind. bind resolves both ids before it builds the object and otherwise throws with
 * the missing id's name. The ids and field types are the same as in the call-duration binding, so
 * code that uses llContent and tvContent works against either binding's fields.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ItemMessageIncomingHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public static ItemMessageIncomingHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until a container adds it, so its layout_*
    // sizes do not apply yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageIncomingHtmlBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only if attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_incoming_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageIncomingHtmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first id that is not found. For example, a layout lacking only
    // tv_content passes the ll_content step and then breaks with id set to R.id.tv_content.
    missingId: {
      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; if the root has any other type, this throws a
      // ClassCastException.
      return new ItemMessageIncomingHtmlBinding((ConstraintLayout) rootView, llContent, tvContent);
    }
    // This line runs only after a break, and it reports the resource name of the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemMessageIncomingHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
