/*
 * Wraps the adapter_daily_task layout, exposing seven child views of a ConstraintLayout root,
 * among them a nested RecyclerView and a ProgressBar. Inflation produces the root, and bind
 * resolves each child by id in a fixed order. It constructs the binding only after every lookup
 * succeeds; otherwise it throws with the name of the first missing id. The binding only holds
 * references and sets no data on the nested list or the progress bar.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class AdapterDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dailyTaskBtn;

  @NonNull
  public final AppCompatImageView dailyTaskDone;

  /**
   * Held as a plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View dailyTaskDoneMask;

  @NonNull
  public final AppCompatImageView dailyTaskIcon;

  @NonNull
  public final AppCompatTextView dailyTaskName;

  /**
   * Bind only finds this RecyclerView; giving it a layout manager and adapter is left to the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView dailyTaskNode;

  @NonNull
  public final ProgressBar dailyTaskProgressBar;

  private AdapterDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dailyTaskBtn, @NonNull AppCompatImageView dailyTaskDone,
      @NonNull View dailyTaskDoneMask, @NonNull AppCompatImageView dailyTaskIcon,
      @NonNull AppCompatTextView dailyTaskName, @NonNull RecyclerView dailyTaskNode,
      @NonNull ProgressBar dailyTaskProgressBar) {
    this.rootView = rootView;
    this.dailyTaskBtn = dailyTaskBtn;
    this.dailyTaskDone = dailyTaskDone;
    this.dailyTaskDoneMask = dailyTaskDoneMask;
    this.dailyTaskIcon = dailyTaskIcon;
    this.dailyTaskName = dailyTaskName;
    this.dailyTaskNode = dailyTaskNode;
    this.dailyTaskProgressBar = dailyTaskProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_daily_task, parent, false);
    // With attachToParent true the root is added as the last child of parent, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labeled block lets each failed lookup exit with one break while id keeps the failing
      // value. If dailyTaskBtn through dailyTaskName are found but dailyTaskNode is not, id is
      // R.id.dailyTaskNode when control reaches the error.
      id = R.id.dailyTaskBtn;
      AppCompatTextView dailyTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskBtn == null) {
        break missingId;
      }

      id = R.id.dailyTaskDone;
      AppCompatImageView dailyTaskDone = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskDone == null) {
        break missingId;
      }

      id = R.id.dailyTaskDoneMask;
      View dailyTaskDoneMask = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskDoneMask == null) {
        break missingId;
      }

      id = R.id.dailyTaskIcon;
      AppCompatImageView dailyTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskIcon == null) {
        break missingId;
      }

      id = R.id.dailyTaskName;
      AppCompatTextView dailyTaskName = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskName == null) {
        break missingId;
      }

      id = R.id.dailyTaskNode;
      RecyclerView dailyTaskNode = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskNode == null) {
        break missingId;
      }

      id = R.id.dailyTaskProgressBar;
      ProgressBar dailyTaskProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskProgressBar == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a ConstraintLayout.
      return new AdapterDailyTaskBinding((ConstraintLayout) rootView, dailyTaskBtn, dailyTaskDone,
          dailyTaskDoneMask, dailyTaskIcon, dailyTaskName, dailyTaskNode, dailyTaskProgressBar);
    }
    // Reached only through a break, so id is always the first absent view's id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
