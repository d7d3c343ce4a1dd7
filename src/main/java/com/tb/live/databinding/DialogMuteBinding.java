/*
 * Binds the dialog_mute layout, a LinearLayoutCompat root with three EditTexts, a time row and
 * twelve TextViews, to non-null public fields. bind casts the root to fill both rootView and
 * clMain, then resolves the sixteen children one by one. The first missing id ends the labeled
 * block and is reported through its resource name. The constructor takes eighteen arguments
 * positionally, so bind's argument list and the constructor's parameter list must stay in the same
 * order.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class DialogMuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView; bind fills both from the cast root.
   */
  @NonNull
  public final LinearLayoutCompat clMain;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv60;

  @NonNull
  public final TextView tv720;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUnlimited;

  /**
   * tv15 through tv12h are declared after tvUnlimited rather than sorted, and that order is
   * repeated in the constructor and in bind. Keep all three in step when adding a view.
   */
  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv1m;

  @NonNull
  public final TextView tv1h;

  @NonNull
  public final TextView tv1d;

  @NonNull
  public final TextView tv12h;

  /**
   * Twelve of the parameters are TextViews, so swapping two of them still compiles and silently
   * binds the wrong view to a field.
   */
  private DialogMuteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clMain, @NonNull EditText etDay, @NonNull EditText etHour,
      @NonNull EditText etMin, @NonNull LinearLayoutCompat llTime, @NonNull TextView tv10,
      @NonNull TextView tv60, @NonNull TextView tv720, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvUnlimited,
      @NonNull TextView tv15,
      @NonNull TextView tv30,
      @NonNull TextView tv1m,
      @NonNull TextView tv1h,
      @NonNull TextView tv1d,
      @NonNull TextView tv12h) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.etDay = etDay;
    this.etHour = etHour;
    this.etMin = etMin;
    this.llTime = llTime;
    this.tv10 = tv10;
    this.tv60 = tv60;
    this.tv720 = tv720;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUnlimited = tvUnlimited;
    this.tv15 = tv15;
    this.tv30 = tv30;
    this.tv1m = tv1m;
    this.tv1h = tv1h;
    this.tv1d = tv1d;
    this.tv12h = tv12h;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMuteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // The cast happens inside the block before any lookup, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException before any id is checked.
      LinearLayoutCompat clMain = (LinearLayoutCompat) rootView;

      // id is assigned before each lookup so that the value left after a break names the view that
      // failed. For example, if et_hour is absent, the block exits with id equal to R.id.et_hour
      // and et_min is never searched.
      id = R.id.et_day;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_hour;
      EditText etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.ll_time;
      // llTime is only checked for presence. The EditTexts above are searched from the root, not
      // within llTime, so bind does not require them to sit inside it.
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_60;
      TextView tv60 = ViewBindings.findChildViewById(rootView, id);
      if (tv60 == null) {
        break missingId;
      }

      id = R.id.tv_720;
      TextView tv720 = ViewBindings.findChildViewById(rootView, id);
      if (tv720 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_30;
      TextView tv30 = ViewBindings.findChildViewById(rootView, id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv_1m;
      TextView tv1m = ViewBindings.findChildViewById(rootView, id);
      if (tv1m == null) {
        break missingId;
      }

      id = R.id.tv_1h;
      TextView tv1h = ViewBindings.findChildViewById(rootView, id);
      if (tv1h == null) {
        break missingId;
      }

      id = R.id.tv_1d;
      TextView tv1d = ViewBindings.findChildViewById(rootView, id);
      if (tv1d == null) {
        break missingId;
      }

      id = R.id.tv_12h;
      TextView tv12h = ViewBindings.findChildViewById(rootView, id);
      if (tv12h == null) {
        break missingId;
      }

      // The binding is built only when all sixteen lookups returned non-null, which is what lets
      // every field carry @NonNull.
      return new DialogMuteBinding((LinearLayoutCompat) rootView, clMain, etDay, etHour, etMin,
          llTime, tv10, tv60, tv720, tvCancel, tvConfirm, tvUnlimited,
          tv15,
          tv30,
          tv1m,
          tv1h,
          tv1d,
          tv12h);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no name in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
