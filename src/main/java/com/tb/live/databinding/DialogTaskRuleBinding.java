/*
 * Inflates the dialog_task_rule layout, or takes a root that is already inflated, and resolves its
 * seven required child views into public final fields so callers reach them without their own
 * findViewById calls. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds a non-null reference to each view. A missing child
 * stops binding with a NullPointerException naming that child's resource, and a root that is not a
 * ConstraintLayout fails at the cast.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogTaskRuleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView number1;

  @NonNull
  public final AppCompatImageView number2;

  @NonNull
  public final AppCompatTextView rule1;

  @NonNull
  public final AppCompatTextView rule2;

  @NonNull
  public final AppCompatTextView title;

  private DialogTaskRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull View line, @NonNull AppCompatImageView number1,
      @NonNull AppCompatImageView number2, @NonNull AppCompatTextView rule1,
      @NonNull AppCompatTextView rule2, @NonNull AppCompatTextView title) {
    // Stores references only, with no lookups, so the fields point into the same tree that
    // rootView heads.
    this.rootView = rootView;
    this.close = close;
    this.line = line;
    this.number1 = number1;
    this.number2 = number2;
    this.rule1 = rule1;
    this.rule2 = rule2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are not applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding root, so the addView below is the only attach. Passing attachToParent true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order and id always holds the id of the current lookup. If
      // close and line are found but number1 is not, the break leaves id = R.id.number1 and the
      // message names that resource.
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number1;
      AppCompatImageView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      AppCompatImageView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.rule1;
      AppCompatTextView rule1 = ViewBindings.findChildViewById(rootView, id);
      if (rule1 == null) {
        break missingId;
      }

      id = R.id.rule2;
      AppCompatTextView rule2 = ViewBindings.findChildViewById(rootView, id);
      if (rule2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new DialogTaskRuleBinding((ConstraintLayout) rootView, close, line, number1, number2,
          rule1, rule2, title);
    }
    // getResourceName returns a package:type/entry string, here ending in id/ and the entry name.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
